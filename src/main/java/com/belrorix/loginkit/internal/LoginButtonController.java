/*
 * Drives a login button view. bind finds the text and loading-icon children, registers for
 * login-state and login events, records a metric and makes the root view clickable. A click starts
 * login through the networking client, passing feature options when bind received them. The state
 * callbacks swap between the loading icon and the text and set whether the root accepts clicks.
 */
package com.belrorix.loginkit.internal;

import android.view.View;

import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.models.SnapKitFeatureOptions;
import com.belrorix.corekit.networking.NetworkingClient;
import com.valravia.live.R;

import di.scope.ConnectionScope;

import javax.inject.Inject;

@ConnectionScope
public class LoginButtonController implements View.OnClickListener,
    LoginStateController.LoginStateListener, LoginStateController.LoginListener {

  public final LoginStateController loginStateController;

  public final NetworkingClient networkingClient;

  public final LoginMetrics metrics;

  public SnapKitFeatureOptions featureOptions;

  public View rootView;

  public View loginTextButton;

  public View loadingIcon;


  @Inject
  public LoginButtonController(NetworkingClient networkingClient,
      LoginStateController loginStateController,
      LoginMetrics metrics) {
    this.networkingClient = networkingClient;
    this.loginStateController = loginStateController;
    this.metrics = metrics;
  }

  /**
   * bind must run before any state callback or click, since those read the views and options
   * stored here.
   */
  public void bind(View rootView, SnapKitFeatureOptions featureOptions) {
    this.rootView = rootView;
    this.featureOptions = featureOptions;

    // findViewById returns null if rootView lacks these ids, and the state callbacks then
    // dereference them.
    loginTextButton = rootView.findViewById(R.id.snap_connect_login_text_button);
    loadingIcon = rootView.findViewById(R.id.snap_connect_login_loading_icon);

    loginStateController.addLoginStateListener(this);
    loginStateController.addLoginListener(this);

    metrics.recordLoginEvent("loginButton");
    this.rootView.setOnClickListener(this);
  }

  @Override
  public void onLoggedIn() {
    // After login the button shows only the loading icon and is disabled, so it cannot start
    // another login.
    loadingIcon.setVisibility(View.VISIBLE);
    loginTextButton.setVisibility(View.INVISIBLE);
    rootView.setEnabled(false);
  }

  @Override
  public void onLogout() {
    // Logout, like session expiry below, restores the idle look: icon gone, text visible, button
    // enabled.
    loadingIcon.setVisibility(View.GONE);
    loginTextButton.setVisibility(View.VISIBLE);
    rootView.setEnabled(true);
  }

  @Override
  public void onSessionExpired() {
    loadingIcon.setVisibility(View.GONE);
    loginTextButton.setVisibility(View.VISIBLE);
    rootView.setEnabled(true);
  }

  @Override
  public void onRevoked() {
    // no op
  }

  @Override
  public void onClick(View view) {
    // A null featureOptions selects the no-argument startLogin overload.
    if (featureOptions == null) {
      networkingClient.startLogin();
    } else {
      networkingClient.startLogin(featureOptions);
    }
  }
}
