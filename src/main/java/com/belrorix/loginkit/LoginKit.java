package com.belrorix.loginkit;

/**
 * Snap login for the app: get it from SnapLoginProvider.
 */
public interface LoginKit {
  /** Opens Snap's login; the callback hears of the start and then of the code or the failure. */
  void startLogin(LoginResultCallback callback);

  void addLoginStateCallback(LoginStateCallback callback);

  void removeLoginStateCallback(LoginStateCallback callback);

  /** True while an access token is kept. */
  boolean isUserLoggedIn();

  /** Logs the user out of Snap in this app. */
  void clearToken();

  void fetchUserData(UserDataQuery query, UserDataListener listener);
}
