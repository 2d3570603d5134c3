/*
 * Adapts the core networking refresh callback to the login kit's AccessTokenListener. A new token
 * is passed straight through to the listener. An error is translated into an AccessTokenException
 * carrying the matching status.
 */
package com.belrorix.loginkit.internal;

import androidx.annotation.NonNull;

import com.belrorix.corekit.networking.RefreshAccessTokenCallback;
import com.belrorix.corekit.networking.RefreshAccessTokenResultError;
import com.belrorix.loginkit.AccessTokenListener;
import com.belrorix.loginkit.exceptions.AccessTokenException;
import com.belrorix.loginkit.exceptions.AccessTokenException.Status;

class AccessTokenCallback implements RefreshAccessTokenCallback {

  public final AccessTokenListener listener;

  public AccessTokenCallback(final LoginManager loginManager, AccessTokenListener listener) {
    this.listener = listener;
  }

  @Override
  public void onSuccess(@NonNull String accessToken) {
    listener.onSuccess(accessToken);
  }

  @Override
  public void onError(@NonNull RefreshAccessTokenResultError error) {
    Status errorStatus;
    // Each known core error maps to the Status of the same name. Any other value falls to
    // UNKNOWN_ERROR, so the listener still receives a failure.
    switch (error) {
      case NETWORK_ERROR:
        errorStatus = Status.NETWORK_ERROR;
        break;
      case REVOKED_SESSION:
        errorStatus = Status.REVOKED_SESSION;
        break;
      case NO_REFRESH_TOKEN:
        errorStatus = Status.NO_REFRESH_TOKEN;
        break;
      case BUSY:
        errorStatus = Status.BUSY;
        break;
      default:
        errorStatus = Status.UNKNOWN_ERROR;
        break;
    }
    listener.onFailure(new AccessTokenException(errorStatus));
  }
}
