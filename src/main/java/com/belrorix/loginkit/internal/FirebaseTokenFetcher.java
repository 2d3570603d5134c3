/*
 * Turns one OAuth round trip into a LoginCallback result. login stores the callback, registers
 * this object with the OAuth controller and asks the network handler to refresh the access token.
 * The controller then calls onSuccess or onFailure. Each outcome unregisters this listener before
 * notifying the stored callback.
 */
package com.belrorix.loginkit.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrorix.corekit.controller.OAuthController;
import com.belrorix.corekit.controller.OAuthFailureReason;
import com.belrorix.corekit.networking.NetworkHandler;
import com.belrorix.loginkit.LoginCallback;
import com.belrorix.loginkit.exceptions.FirebaseCustomTokenException;
import com.belrorix.loginkit.exceptions.FirebaseCustomTokenException.Status;

import javax.inject.Inject;

public final class FirebaseTokenFetcher implements OAuthController.OAuthListener {

  public @Nullable
  LoginCallback callback;

  public final OAuthController oauthController;

  public final NetworkHandler networkHandler;

  @Inject
  public FirebaseTokenFetcher(@NonNull final NetworkHandler networkHandler,
      @NonNull final OAuthController oauthController) {
    this.networkHandler = networkHandler;
    this.oauthController = oauthController;
  }

  public void login(@NonNull final LoginCallback callback) {
    // The callback is held in a single field, so a second login before the first result arrives
    // replaces the callback that will be notified.
    this.callback = callback;
    oauthController.addOAuthListener(this);
    networkHandler.refreshAccessToken();
  }

  @Override
  public void onSuccess(@NonNull String accessToken) {
    oauthController.removeOAuthListener(this);
    callback.onSuccess(accessToken);
  }

  @Override
  public void onFailure(@NonNull OAuthFailureReason reason) {
    oauthController.removeOAuthListener(this);

    Status exceptionReason;

    // INVALID_OAUTH_RESPONSE and FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE have their own statuses;
    // every other reason becomes UNKNOWN_ERROR.
    switch (reason) {
      case INVALID_OAUTH_RESPONSE:
        exceptionReason = Status.AUTHORIZATION_FAILURE;
        break;

      case FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE:
        exceptionReason = Status.CUSTOM_TOKEN_FETCH_FAILURE;
        break;

      default:
        exceptionReason = Status.UNKNOWN_ERROR;
    }

    // When there is no description, extras is set back to null, so detail from an earlier failure
    // on the same status constant does not enter this message.
    if (reason.errorDescription != null) {
      exceptionReason.extras = reason.errorDescription;
    } else {
      exceptionReason.extras = null;
    }

    callback.onFailure(new FirebaseCustomTokenException(exceptionReason));
  }
}
