/*
 * Implements the login kit on top of the core kit: startLogin hooks a one-shot listener to the
 * OAuth controller held by FirebaseTokenFetcher, then opens the authorize page through
 * NetworkingClient, so the caller hears the auth code or a LoginException. Each LoginStateCallback
 * is wrapped in a LoginStateController listener kept in stateListeners, which gives the wrapper a
 * strong reference and lets removal find it. Login state is read from NetworkingClient: a stored
 * access token means logged in.
 */
package com.belrorix.loginkit.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.controller.OAuthController;
import com.belrorix.corekit.controller.OAuthFailureReason;
import com.belrorix.corekit.networking.NetworkingClient;
import com.belrorix.loginkit.LoginCallback;
import com.belrorix.loginkit.LoginKit;
import com.belrorix.loginkit.LoginResultCallback;
import com.belrorix.loginkit.LoginStateCallback;
import com.belrorix.loginkit.UserDataListener;
import com.belrorix.loginkit.UserDataQuery;
import com.belrorix.loginkit.exceptions.LoginException;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The LoginKit: OAuth login through the core kit, the user's login state and the user data query.
 */
public class LoginManager implements LoginKit {
  public final Context context;
  public final UserDataFetcher userDataFetcher;
  public final NetworkingClient networkingClient;
  public final LoginStateController loginStateController;
  public final LoginButtonController loginButtonController;
  public final WeakHashMap<LoginCallback, Boolean> callbacks;
  public final FirebaseTokenFetcher firebaseTokenFetcher;

  /** The state listeners standing for each LoginStateCallback (the controller holds them weakly). */
  private final Map<LoginStateCallback, LoginStateController.LoginStateListener> stateListeners = new HashMap<>();

  /** The OAuth listener of the login in progress, held here since the controller holds it weakly. */
  private OAuthController.OAuthListener pendingLogin;

  public LoginManager(Context context, UserDataFetcher userDataFetcher, NetworkingClient networkingClient,
      LoginStateController loginStateController, LoginButtonController loginButtonController,
      WeakHashMap<LoginCallback, Boolean> callbacks, FirebaseTokenFetcher firebaseTokenFetcher) {
    this.context = context;
    this.userDataFetcher = userDataFetcher;
    this.networkingClient = networkingClient;
    this.loginStateController = loginStateController;
    this.loginButtonController = loginButtonController;
    this.callbacks = callbacks;
    this.firebaseTokenFetcher = firebaseTokenFetcher;
  }

  @Override
  public void startLogin(final LoginResultCallback callback) {
    // The core kit's OAuth controller, the one the token fetcher listens to.
    final OAuthController oauthController = firebaseTokenFetcher.oauthController;
    // A newer login replaces the older one's listener, so only the latest callback hears the
    // result; the earlier callback gets neither success nor failure.
    if (pendingLogin != null) {
      oauthController.removeOAuthListener(pendingLogin);
    }
    pendingLogin = new OAuthController.OAuthListener() {
      @Override
      public void onSuccess(@NonNull String authCode) {
        // Removes itself and clears pendingLogin so it answers only one result and the next
        // startLogin has nothing to remove.
        oauthController.removeOAuthListener(this);
        pendingLogin = null;
        callback.onSuccess(authCode);
      }

      @Override
      public void onFailure(@NonNull OAuthFailureReason reason) {
        oauthController.removeOAuthListener(this);
        pendingLogin = null;
        LoginException.Status status = LoginException.Status.AUTHORIZATION_FAILURE;
        status.extras = reason.errorDescription;
        callback.onFailure(new LoginException(status));
      }
    };
    // Registered before the page is opened, so a failure posted from networkingClient.startLogin
    // itself, such as no app being able to show the page, reaches this listener.
    oauthController.addOAuthListener(pendingLogin);
    callback.onStart();
    // Every registered state callback is also told that a login started, before the page opens.
    for (LoginStateCallback stateCallback : stateListeners.keySet()) {
      stateCallback.onStart();
    }
    networkingClient.startLogin();
  }

  @Override
  public void addLoginStateCallback(final LoginStateCallback callback) {
    // A second add of the same callback is ignored; otherwise a second wrapper would replace the
    // first in the map, leaving the first registered with the controller and no way to remove it.
    if (stateListeners.containsKey(callback)) {
      return;
    }
    LoginStateController.LoginStateListener listener = new LoginStateController.LoginStateListener() {
      @Override
      public void onLoggedIn() {
        // The token is read when the notice arrives; if it is already gone, for example cleared
        // right after login, the callback is not told.
        String accessToken = networkingClient.getAccessToken();
        if (accessToken != null) {
          callback.onSuccess(accessToken);
        }
      }

      @Override
      public void onSessionExpired() {
        callback.onFailure(new LoginException(LoginException.Status.AUTHORIZATION_FAILURE));
      }

      @Override
      public void onLogout() {
        callback.onLogout();
      }
    };
    stateListeners.put(callback, listener);
    loginStateController.addLoginStateListener(listener);
  }

  @Override
  public void removeLoginStateCallback(LoginStateCallback callback) {
    // Removing an unknown or already removed callback does nothing.
    LoginStateController.LoginStateListener listener = stateListeners.remove(callback);
    if (listener != null) {
      loginStateController.removeLoginStateListener(listener);
    }
  }

  @Override
  public boolean isUserLoggedIn() {
    return networkingClient.getAccessToken() != null;
  }

  @Override
  public void clearToken() {
    networkingClient.clearToken();
  }

  @Override
  public void fetchUserData(UserDataQuery query, UserDataListener listener) {
    // The query becomes its GraphQL text here, e.g. "{me{displayName}}".
    userDataFetcher.fetchUserData(query.toGraphQl(), listener);
  }
}
