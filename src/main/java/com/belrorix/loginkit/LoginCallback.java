/*
 * Receives either the fetched token or a FirebaseCustomTokenException saying why the fetch failed.
 */
package com.belrorix.loginkit;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.exceptions.FirebaseCustomTokenException;

/**
 * Result of a token fetch (FirebaseTokenFetcher.login).
 */
public interface LoginCallback {
  void onSuccess(@NonNull String token);

  void onFailure(@NonNull FirebaseCustomTokenException exception);
}
