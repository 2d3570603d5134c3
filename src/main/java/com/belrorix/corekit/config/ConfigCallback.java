/*
 * Turns the reply to the config request into exactly one ConfigManager outcome: onLoaded with the
 * sample rate, or onLoadFailed.
 */
package com.belrorix.corekit.config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every failing path calls ConfigManager.onLoadFailed, so queued listeners are always answered.
 */
final class ConfigCallback implements Callback {
   /**
    * The manager whose queued listeners this reply answers.
    */
   public final ConfigManager manager;

   public ConfigCallback(ConfigManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onFailure(Call call, Throwable t) {
      ConfigManager.onLoadFailed(this.manager);
   }

   @Override
   public final void onResponse(Call call, Response response) {
      // A null reply, an HTTP error status and an empty body each count as failure, the same as a
      // transport error.
      if (response == null) {
         ConfigManager.onLoadFailed(this.manager);
      } else if (!response.isSuccessful()) {
         ConfigManager.onLoadFailed(this.manager);
      } else {
         ConfigResponse apiResponse = (ConfigResponse)response.body();
         if (apiResponse == null) {
            ConfigManager.onLoadFailed(this.manager);
         } else {
            // Null means the rate is absent or outside 0..1; both count as failure.
            Double sampleRate = ConfigManager.sampleRateOf(this.manager, apiResponse);
            if (sampleRate == null) {
               ConfigManager.onLoadFailed(this.manager);
            } else {
               // For example, a sampleRate of 0.25 is stored and reaches each queued listener as
               // 0.25.
               ConfigManager.onLoaded(this.manager, sampleRate);
            }

         }
      }
   }
}
