/*
 * Lists the services the core kit shares with other kits. CoreComponentImpl answers each getter
 * from one set of objects built at start, and its login state and OAuth getters return the same
 * controller.
 */
package com.belrorix.corekit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.controller.OAuthController;
import com.belrorix.corekit.metrics.MetricsClient;
import com.belrorix.corekit.metrics.models.KitPluginType;
import com.belrorix.corekit.networking.NetworkHandler;
import com.belrorix.corekit.networking.NetworkingClient;
import com.belrorix.corekit.networking.NetworkingConfig;
import com.google.gson.Gson;

import activity.ActivityProvider;
import appstate.AppStateProvider;

/**
 * What the core kit hands to the other kits (the login kit's component extends it).
 */
public interface CoreKitComponent {
   ActivityProvider getActivityProvider();

   LoginStateController getLoginStateController();

   KitPluginType getKitPluginType();

   Handler getHandler();

   AppStateProvider getAppStateProvider();

   NetworkingClient getNetworkingClient();

   MetricsClient getMetricsClient();

   NetworkingConfig getNetworkingConfig();

   /**
    * In CoreComponentImpl this is the app's package name, not a kit setting; getClientId is the
    * one that comes from KitConfig.
    */
   String getAppId();

   Context getContext();

   MetricsClient getOpMetricsClient();

   String getClientId();

   OAuthController getOAuthController();

   Gson getGson();

   MetricsClient getEventMetricsClient();

   NetworkHandler getNetworkHandler();

   KitConfig getKitConfig();

   SharedPreferences getSharedPreferences();

   /**
    * True when the app is built debuggable.
    */
   boolean isDebugMode();
}
