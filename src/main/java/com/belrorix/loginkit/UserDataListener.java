/*
 * Receives the parsed me-query reply, or a UserDataException when the fetch fails.
 */
package com.belrorix.loginkit;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.exceptions.UserDataException;

import graphql.model.MeQueryResponse;

/**
 * Result of LoginKit.fetchUserData.
 */
public interface UserDataListener {
  void onSuccess(@NonNull MeQueryResponse response);

  void onFailure(@NonNull UserDataException exception);
}
