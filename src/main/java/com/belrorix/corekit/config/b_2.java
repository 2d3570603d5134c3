package com.belrorix.corekit.config;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface b_2 {
   /**
    * Retrofit POST to /v1/config; the reply arrives wrapped in f_2.
    */
   @POST("/v1/config")
   Call<f_2<c_2>> a(@Body com.belrorix.corekit.internal.i_2 request);
}
