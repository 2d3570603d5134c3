/*
 * Builds the core kit's shared services for one Context and hands them out through the
 * CoreKitComponent getters. The constructor reads the kit settings and a private preferences file,
 * then wires the network handler into the networking client and config, all around one main-thread
 * Handler and one AuthStateController, which serves as both login state and OAuth controller.
 * Getters return held instances, except the app id and debug flag, which are read from the Context
 * on each call.
 */
package com.belrorix.corekit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.controller.OAuthController;
import com.belrorix.corekit.controller.AuthStateController;
import com.belrorix.corekit.metrics.MetricsClient;
import com.belrorix.corekit.metrics.models.KitPluginType;
import com.belrorix.corekit.networking.NetworkHandler;
import com.belrorix.corekit.networking.NetworkingClient;
import com.belrorix.corekit.networking.NetworkingConfig;
import com.google.gson.Gson;

import activity.ActivityProvider;
import appstate.AppStateProvider;

/**
 * The core kit's objects, one of each, built on creation; inject() hands the redirect handler to
 * SnapKitActivity.
 */
public final class CoreComponentImpl implements CoreComponent {
   private final Context context;
   /**
    * Bound to the main looper, so notifications the state controller posts run on the UI thread.
    */
   private final Handler handler = new Handler(Looper.getMainLooper());
   private final Gson gson = new Gson();
   private final SharedPreferences preferences;
   private final KitConfig kitConfig;
   /**
    * Field initializers run in declaration order, so handler is already set when this controller
    * receives it.
    */
   private final AuthStateController stateController = new AuthStateController(handler);
   private final NetworkHandler networkHandler;
   private final NetworkingClient networkingClient;
   private final NetworkingConfig networkingConfig;
   /**
    * Three separate clients, each keeping its own list; getMetricsClient, getOpMetricsClient and
    * getEventMetricsClient return them.
    */
   private final MetricsClient metricsClient = new MetricsClient();
   private final MetricsClient opMetricsClient = new MetricsClient();
   private final MetricsClient eventMetricsClient = new MetricsClient();
   private final ActivityProvider activityProvider = new ActivityProvider();
   private final AppStateProvider appStateProvider = new AppStateProvider();

   public CoreComponentImpl(Context context) {
      this.context = context;
      // Handed to the network handler, the networking client and every redirect handler, which
      // reads the login state from it.
      preferences = context.getSharedPreferences("snap_kit", Context.MODE_PRIVATE);
      kitConfig = KitConfig.of(context);
      // Built before the networking client and config, which both take it.
      networkHandler = new NetworkHandler(kitConfig, preferences, gson, stateController, handler);
      networkingClient = new NetworkingClient(context, kitConfig, preferences, stateController, networkHandler);
      networkingConfig = new NetworkingConfig(kitConfig, networkHandler, gson);
   }

   /** Gives SnapKitActivity its redirect handler. */
   public void inject(SnapKitActivity activity) {
      // Each call makes a new handler, sharing this component's settings, preferences, network
      // handler and controller.
      activity.redirectHandler = new OAuthRedirectHandler(kitConfig, preferences, networkHandler, stateController);
   }

   @Override
   public ActivityProvider getActivityProvider() {
      return activityProvider;
   }

   @Override
   public LoginStateController getLoginStateController() {
      // The same object that getOAuthController returns.
      return stateController;
   }

   @Override
   public KitPluginType getKitPluginType() {
      return KitPluginType.NONE;
   }

   @Override
   public Handler getHandler() {
      return handler;
   }

   @Override
   public AppStateProvider getAppStateProvider() {
      return appStateProvider;
   }

   @Override
   public NetworkingClient getNetworkingClient() {
      return networkingClient;
   }

   @Override
   public MetricsClient getMetricsClient() {
      return metricsClient;
   }

   @Override
   public NetworkingConfig getNetworkingConfig() {
      return networkingConfig;
   }

   @Override
   public String getAppId() {
      // The package name serves as the app id.
      return context.getPackageName();
   }

   @Override
   public Context getContext() {
      return context;
   }

   @Override
   public MetricsClient getOpMetricsClient() {
      return opMetricsClient;
   }

   @Override
   public String getClientId() {
      return kitConfig.clientId;
   }

   @Override
   public OAuthController getOAuthController() {
      return stateController;
   }

   @Override
   public Gson getGson() {
      return gson;
   }

   @Override
   public MetricsClient getEventMetricsClient() {
      return eventMetricsClient;
   }

   @Override
   public NetworkHandler getNetworkHandler() {
      return networkHandler;
   }

   @Override
   public KitConfig getKitConfig() {
      return kitConfig;
   }

   @Override
   public SharedPreferences getSharedPreferences() {
      return preferences;
   }

   @Override
   public boolean isDebugMode() {
      // True only when the FLAG_DEBUGGABLE bit is set in the app's flags.
      return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
   }
}
