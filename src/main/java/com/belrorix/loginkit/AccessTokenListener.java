package com.belrorix.loginkit;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.exceptions.AccessTokenException;

/**
 * Result of an access token refresh.
 */
public interface AccessTokenListener {
  void onSuccess(@NonNull String accessToken);

  void onFailure(@NonNull AccessTokenException exception);
}
