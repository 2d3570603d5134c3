/*
 * Fetches the kit's remote config once and hands its sample rate to listeners, keeping the value
 * in preferences. requestSampleRate answers at once when the state is LOADED. Otherwise it queues
 * the listener, and it enqueues a fetch only when the state is not already LOADING, so requests
 * made meanwhile share one fetch. onLoaded stores the rate, sets LOADED and notifies the queue.
 * onLoadFailed resets to NOT_LOADED and reports failure. Both then empty the queue. Every state
 * change holds the manager's monitor, and listeners are called while it is held.
 */
package com.belrorix.corekit.config;

import android.content.SharedPreferences;

import com.belrorix.corekit.internal.ConfigLoadState;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConfigManager {
   public ConfigApi api;
   public SharedPreferences preferences;
   public ConfigLoadState state = ConfigLoadState.NOT_LOADED;
   public ArrayList listeners = new ArrayList();

   public ConfigManager(ConfigApi api, SharedPreferences preferences) {
      this.api = api;
      this.preferences = preferences;
   }

   public final synchronized void requestSampleRate(ConfigListener listener) {
      if (this.state == ConfigLoadState.LOADED) {
         try {
            // A key never written yields 0.0, so a LOADED manager with nothing stored reports a
            // rate of 0. If the stored value is not a float, this listener gets no call at all.
            listener.onSampleRate(this.preferences.getFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", 0.0F));
         } catch (ClassCastException ignored) {
            // a stored value of another type is ignored
         }
      } else {
         this.listeners.add(listener);
         if (this.state != ConfigLoadState.LOADING) {
            this.state = ConfigLoadState.LOADING;
            ConfigRequestVariables defaults = new ConfigRequestVariables();
            this.api.fetchConfig(new com.belrorix.corekit.internal.ConfigRequest(defaults)).enqueue(new ConfigCallback(this));
         }
      }

   }

   public final void storeSampleRate(double sampleRate) {
      // Both bounds are inclusive: 0.0 and 1.0 are stored, while 1.5 or -0.1 leave the old value
      // in place.
      if (sampleRate >= 0.0D && sampleRate <= 1.0D) {
         this.preferences.edit().putFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", (float)sampleRate).apply();
      }

   }

   public static Double sampleRateOf(ConfigManager manager, ConfigResponse response) {
      // Each level of data.config.skateConfig.sampleRate may be null; any null, or a rate outside
      // 0..1, gives null.
      if (response.getData() != null && ((ConfigData)response.getData()).config != null && ((ConfigData)response.getData()).config.skateConfig != null && ((ConfigData)response.getData()).config.skateConfig.sampleRate != null) {
         Double sampleRate = ((ConfigData)response.getData()).config.skateConfig.sampleRate;
         return sampleRate >= 0.0D && sampleRate <= 1.0D ? sampleRate : null;
      } else {
         return null;
      }
   }

   public static void onLoadFailed(ConfigManager manager) {
      synchronized (manager) {
         // Back to NOT_LOADED, so the next requestSampleRate call retries.
         manager.state = ConfigLoadState.NOT_LOADED;
         Iterator iterator = manager.listeners.iterator();

         while(iterator.hasNext()) {
            ConfigListener configListener = (ConfigListener)iterator.next();
            configListener.onFailure();
         }

         manager.listeners.clear();
      }
   }

   public static void onLoaded(ConfigManager manager, double sampleRate) {
      synchronized (manager) {
         // Stored before LOADED is set, so later requestSampleRate calls find it.
         manager.preferences.edit().putFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", (float)sampleRate).apply();
         manager.state = ConfigLoadState.LOADED;
         Iterator iterator = manager.listeners.iterator();

         while(iterator.hasNext()) {
            ConfigListener configListener = (ConfigListener)iterator.next();
            configListener.onSampleRate(sampleRate);
         }

         manager.listeners.clear();
      }
   }
}
