/*
 * Receives the result of the GraphQL user-data call and reports it to a UserDataListener. A
 * successful response with a body records the time elapsed since startTimeMillis and passes the
 * body on. Any other response, or a transport failure, records a failure counter and delivers a
 * UserDataException. Its status comes from the HTTP code or the throwable.
 */
package com.belrorix.loginkit.internal;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.UserDataListener;
import com.belrorix.loginkit.exceptions.UserDataException;
import com.belrorix.loginkit.exceptions.UserDataException.Status;

import java.io.IOException;
import java.net.HttpURLConnection;

import graphql.model.MeQueryResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UserDataCallback implements Callback<MeQueryResponse> {

  public final UserDataFetcher fetcher;

  public final long startTimeMillis;

  public final UserDataListener listener;

  public UserDataCallback(final UserDataFetcher fetcher, final long startTimeMillis,
      final UserDataListener listener) {
    this.fetcher = fetcher;
    this.startTimeMillis = startTimeMillis;
    this.listener = listener;
  }

  @Override
  public void onResponse(@NonNull final Call<MeQueryResponse> call,
      @NonNull final Response<MeQueryResponse> response) {
    final MeQueryResponse fetchUserData = response.body();
    // A successful response with a null body also takes the failure path.
    if (response.isSuccessful() && fetchUserData != null) {
      fetcher.getMetrics().recordUserDataFetchDuration(System.currentTimeMillis() - startTimeMillis);
      listener.onSuccess(fetchUserData);
    } else {
      final int errorCode = response.code();

      UserDataException.Status status;

      // A 401 maps to UNAUTHORIZED_ACCESS_ERROR, a 422 to QUERY_VALIDATION_ERROR and 500 to 599 to
      // INTERNAL_SERVER_ERROR. Anything else, including a 200 with no body, maps to UNKNOWN_ERROR.
      if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
        status = Status.UNAUTHORIZED_ACCESS_ERROR;
      } else if (errorCode == 422) {
        status = Status.QUERY_VALIDATION_ERROR;
      } else if (errorCode >= 500 && errorCode <= 599) {
        status = Status.INTERNAL_SERVER_ERROR;
      } else {
        status = Status.UNKNOWN_ERROR;
      }
      // For a 503 the extras read "httpResponseCode=503". They are set before the exception is
      // built so that they appear in its message.
      status.extras = String.format("httpResponseCode=%s", errorCode);
      fetcher.getMetrics().recordLoginEvent("fetchUserDataFailureFromCanvasApi");
      listener.onFailure(new UserDataException(status));
    }
  }

  @Override
  public void onFailure(@NonNull final Call<MeQueryResponse> call, @NonNull final Throwable t) {
    UserDataException.Status status = Status.UNKNOWN_ERROR;
    // For example, "timeout (isNetworkError: true)". A throwable with no message gives "null
    // (isNetworkError: …)".
    status.extras = String.format("%s (isNetworkError: %s)", t.getMessage(), t instanceof IOException);
    fetcher.getMetrics().recordLoginEvent("fetchUserDataFailureFromCanvasApi");
    listener.onFailure(new UserDataException(status));
  }
}
