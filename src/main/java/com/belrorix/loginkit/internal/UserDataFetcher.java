/*
 * Sends a user-data GraphQL query asynchronously and hands the outcome to UserDataCallback. That
 * callback reports to the listener and records metrics through getMetrics.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.loginkit.UserDataListener;

import javax.inject.Inject;

import graphql.api.GraphqlApi;
import di.scope.ConnectionScope;

/**
 * Performs the network calls that fetch the user's data through the GraphQL API.
 */
@ConnectionScope
public class UserDataFetcher {

  public final GraphqlApi loginApi;


  public final LoginMetrics metrics;

  @Inject
  public UserDataFetcher(final GraphqlApi loginApi, final LoginMetrics metrics) {
    this.loginApi = loginApi;
    this.metrics = metrics;
  }

  LoginMetrics getMetrics() {
    return metrics;
  }

  public final void fetchUserData(final String query, final UserDataListener listener) {
    // The start time is taken before enqueueing, so the recorded duration covers the whole round
    // trip. A start counter is pushed for every attempt.
    final long startTimeMillis = System.currentTimeMillis();
    metrics.recordLoginEvent("fetchUserDataFromCanvasApi");
    loginApi.query(new GraphQlRequest(query, null))
        .enqueue(new UserDataCallback(UserDataFetcher.this, startTimeMillis, listener));
  }
}
