package com.belrorix.corekit.config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every failing path calls j_2.d, so queued listeners are always answered.
 */
final class i_2 implements Callback {
   public final j_2 a;

   public i_2(j_2 manager) {
      this.a = manager;
   }

   @Override
   public final void onFailure(Call call, Throwable t) {
      j_2.d(this.a);
   }

   @Override
   public final void onResponse(Call call, Response response) {
      if (response == null) {
         j_2.d(this.a);
      } else if (!response.isSuccessful()) {
         j_2.d(this.a);
      } else {
         f_2 apiResponse = (f_2)response.body();
         if (apiResponse == null) {
            j_2.d(this.a);
         } else {
            // Null means the rate is absent or outside 0..1; both count as failure.
            Double sampleRate = j_2.a(this.a, apiResponse);
            if (sampleRate == null) {
               j_2.d(this.a);
            } else {
               j_2.e(this.a, sampleRate);
            }

         }
      }
   }
}
