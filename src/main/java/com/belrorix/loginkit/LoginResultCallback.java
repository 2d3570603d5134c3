package com.belrorix.loginkit;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.exceptions.LoginException;

/**
 * Progress of one LoginKit.startLogin: started, then the OAuth code or the failure.
 */
public interface LoginResultCallback {
  void onStart();

  void onSuccess(@NonNull String authCode);

  void onFailure(@NonNull LoginException exception);
}
