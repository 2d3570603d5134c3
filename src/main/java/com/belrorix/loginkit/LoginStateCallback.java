package com.belrorix.loginkit;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.exceptions.LoginException;

/**
 * The user's Snap login state: a login started, logged in (with the access token), the session
 * ended, or logged out.
 */
public interface LoginStateCallback {
  void onStart();

  void onSuccess(@NonNull String accessToken);

  void onFailure(@NonNull LoginException exception);

  void onLogout();
}
