/*
 * Builds the login object graph on top of a CoreComponent. Builder takes the core component, and
 * build creates LoginComponentImpl, whose initialize wires five caching providers. Each is a
 * SwitchingProvider whose get switches on an integer id to construct one type, drawing
 * collaborators from the core component or from sibling providers. getLogin yields the LoginKit, a
 * LoginManager assembled by createManager. The remaining getters forward to the core component and
 * reject a null result.
 */
package com.belrorix.loginkit.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.gson.Gson;
import com.belrorix.corekit.CoreComponent;
import com.belrorix.corekit.KitConfig;
import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.controller.OAuthController;
import com.belrorix.corekit.metrics.MetricsClient;
import com.belrorix.corekit.metrics.models.KitPluginType;
import com.belrorix.corekit.metrics.models.KitType;
import com.belrorix.corekit.networking.NetworkHandler;
import com.belrorix.corekit.networking.NetworkingClient;
import com.belrorix.corekit.networking.NetworkingConfig;
import com.belrorix.loginkit.LoginCallback;
import com.belrorix.loginkit.LoginKit;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.WeakHashMap;

import javax.inject.Provider;

import activity.ActivityProvider;
import graphql.api.GraphqlApi;
import appstate.AppStateProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CoreComponent coreComponent;

    private Builder() {
    }

    public Builder setCoreComponent(CoreComponent coreComponent) {
      // Rejects null at once, so a bad argument fails here rather than later inside build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public LoginComponent build() {
      // build throws if setCoreComponent was never called, since every provider and getter reads
      // coreComponent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new LoginComponentImpl(coreComponent);
    }
  }

  public static final class LoginComponentImpl implements LoginComponent {
    public final CoreComponent coreComponent;

    /**
     * Passed into each SwitchingProvider so its get can reach sibling providers and the core
     * component.
     */
    public final LoginComponentImpl loginComponentImpl = this;

    public Provider<GraphqlApi> apiProvider;

    public Provider<UserDataFetcher> userDataFetcherProvider;

    public Provider<LoginButtonController> loginButtonControllerProvider;

    public Provider<WeakHashMap<LoginCallback, Boolean>> callbacksProvider;

    public Provider<LoginKit> loginProvider;

    private LoginComponentImpl(CoreComponent coreComponent) {

      this.coreComponent = coreComponent;
      // The providers must be assigned before any getter runs, because getLogin and createManager
      // call get on them.
      initialize();

    }

    public static LoginManager createManager(LoginComponentImpl loginComponentImpl) {
      // Reached through the id 0 provider. UserDataFetcher, LoginButtonController and the callback
      // map come from caching providers and are shared. The FirebaseTokenFetcher is constructed
      // new here from the core network handler and OAuth controller. Each core value is checked
      // for null.
      return new LoginManager(Preconditions.checkNotNullFromComponent(loginComponentImpl.coreComponent.getContext()),loginComponentImpl.userDataFetcherProvider.get(),Preconditions.checkNotNullFromComponent(loginComponentImpl.coreComponent.getNetworkingClient()),Preconditions.checkNotNullFromComponent(loginComponentImpl.coreComponent.getLoginStateController()),loginComponentImpl.loginButtonControllerProvider.get(),loginComponentImpl.callbacksProvider.get(),new FirebaseTokenFetcher(Preconditions.checkNotNullFromComponent(loginComponentImpl.coreComponent.getNetworkHandler()), Preconditions.checkNotNullFromComponent(loginComponentImpl.coreComponent.getOAuthController())));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes each get build its object at most once and return that same instance
      // afterwards. Order here does not matter, because siblings are looked up only when get runs.
      this.apiProvider = DoubleCheck.provider(new SwitchingProvider<GraphqlApi>(loginComponentImpl, 2));
      this.userDataFetcherProvider = DoubleCheck.provider(new SwitchingProvider<UserDataFetcher>(loginComponentImpl, 1));
      this.loginButtonControllerProvider = DoubleCheck.provider(new SwitchingProvider<LoginButtonController>(loginComponentImpl, 3));
      this.callbacksProvider = DoubleCheck.provider(new SwitchingProvider<WeakHashMap<LoginCallback, Boolean>>(loginComponentImpl, 4));
      this.loginProvider = DoubleCheck.provider(new SwitchingProvider<LoginKit>(loginComponentImpl, 0));
    }

    /**
     * Returns a new LoginMetrics on each call, all over the same core event metrics client, so
     * UserDataFetcher and LoginButtonController hold separate instances.
     */
    public static LoginMetrics createLoginMetrics(LoginComponentImpl loginComponentImpl) {
      return new LoginMetrics(Preconditions.checkNotNullFromComponent(loginComponentImpl.coreComponent.getEventMetricsClient()));
    }

    @Override
    public LoginKit getLogin() {
      // Returns the same LoginKit on every call, because loginProvider caches the first
      // LoginManager it builds.
      return loginProvider.get();
    }

    @Override
    public ActivityProvider getActivityProvider() {
      // This and the forwarding getters below throw if the core component returns null for the
      // requested value.
      return Preconditions.checkNotNullFromComponent(coreComponent.getActivityProvider());
    }

    @Override
    public LoginStateController getLoginStateController() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getLoginStateController());
    }

    @Override
    public KitPluginType getKitPluginType() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getKitPluginType());
    }

    @Override
    public Handler getHandler() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getHandler());
    }

    @Override
    public AppStateProvider getAppStateProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppStateProvider());
    }

    @Override
    public NetworkingClient getNetworkingClient() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getNetworkingClient());
    }

    @Override
    public MetricsClient getMetricsClient() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getMetricsClient());
    }

    @Override
    public NetworkingConfig getNetworkingConfig() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getNetworkingConfig());
    }

    @Override
    public String getAppId() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppId());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }

    @Override
    public MetricsClient getOpMetricsClient() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getOpMetricsClient());
    }

    @Override
    public String getClientId() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getClientId());
    }

    @Override
    public OAuthController getOAuthController() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getOAuthController());
    }

    @Override
    public Gson getGson() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getGson());
    }

    @Override
    public MetricsClient getEventMetricsClient() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getEventMetricsClient());
    }

    @Override
    public NetworkHandler getNetworkHandler() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getNetworkHandler());
    }

    @Override
    public KitConfig getKitConfig() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getKitConfig());
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSharedPreferences());
    }

    @Override
    public boolean isDebugMode() {
      // A primitive boolean cannot be null, so it is forwarded without a check.
      return coreComponent.isDebugMode();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final LoginComponentImpl loginComponentImpl;

      /**
       * Selects what get builds; the switch handles 0 through 4.
       */
      public final int id;

      public SwitchingProvider(LoginComponentImpl loginComponentImpl, int id) {
        this.loginComponentImpl = loginComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.belrorix.loginkit.LoginKit
          // Id 0: the LoginKit binding is met by a LoginManager from createManager.
          return (T) Preconditions.checkNotNullFromProvides(LoginComponentImpl.createManager(loginComponentImpl));

          case 1: // com.belrorix.loginkit.internal.UserDataFetcher
          // Id 1: pulls the id 2 provider, so the first fetcher creation also creates the GraphQL
          // API.
          return (T) UserDataFetcher_Factory.newInstance(loginComponentImpl.apiProvider.get(), createLoginMetrics(loginComponentImpl));

          case 2: // graphql.api.GraphqlApi
          // Id 2: the networking config creates a GraphqlApi tagged with the login kit type and
          // the version string "3.0.0".
          return (T) Preconditions.checkNotNullFromProvides(Preconditions.checkNotNullFromComponent(loginComponentImpl.coreComponent.getNetworkingConfig()).createApi(GraphqlApi.class, KitType.LOGIN_KIT, "3.0.0"));

          case 3: // com.belrorix.loginkit.internal.LoginButtonController
          // Id 3: receives its own LoginMetrics, not a shared one.
          return (T) LoginButtonController_Factory.newInstance(Preconditions.checkNotNullFromComponent(loginComponentImpl.coreComponent.getNetworkingClient()), Preconditions.checkNotNullFromComponent(loginComponentImpl.coreComponent.getLoginStateController()), createLoginMetrics(loginComponentImpl));

          case 4: // java.util.WeakHashMap<com.belrorix.loginkit.LoginCallback, java.lang.Boolean>
          // Id 4: an empty WeakHashMap whose keys are held weakly, so an entry can disappear once
          // its callback is otherwise unreachable. Because it is cached, LoginManager gets this
          // same map.
          return (T) Preconditions.checkNotNullFromProvides(new WeakHashMap<LoginCallback, Boolean>());

          // Any id outside 0 to 4 throws an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
