/*
 * Builds LoginButtonController objects either from three providers, resolved on each get, or
 * directly through the static newInstance. The component's switching provider uses newInstance.
 * The factory holds no instance itself, so any caching is done by whatever wraps it.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.networking.NetworkingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.belrorix.loginkit.internal.dagger.scope.LoginScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginButtonController_Factory implements Factory<LoginButtonController> {
  public final Provider<NetworkingClient> networkingClientProvider;

  public final Provider<LoginStateController> loginStateControllerProvider;

  public final Provider<LoginMetrics> metricsProvider;

  public LoginButtonController_Factory(Provider<NetworkingClient> networkingClientProvider,
      Provider<LoginStateController> loginStateControllerProvider,
      Provider<LoginMetrics> metricsProvider) {
    this.networkingClientProvider = networkingClientProvider;
    this.loginStateControllerProvider = loginStateControllerProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public LoginButtonController get() {
    // Every call resolves all three providers afresh and returns a new controller.
    return newInstance(networkingClientProvider.get(), loginStateControllerProvider.get(), metricsProvider.get());
  }

  public static LoginButtonController newInstance(NetworkingClient networkingClient,
      LoginStateController loginStateController, LoginMetrics metrics) {
    // Passes its arguments unchanged to the constructor, so a null argument is not rejected here.
    return new LoginButtonController(networkingClient, loginStateController, metrics);
  }
}
