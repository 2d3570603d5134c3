package com.belrorix.corekit.config;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConfigApi {
   /**
    * Retrofit POST to /v1/config; the reply arrives wrapped in ConfigResponse.
    */
   @POST("/v1/config")
   Call<ConfigResponse<ConfigData>> fetchConfig(@Body com.belrorix.corekit.internal.ConfigRequest request);
}
