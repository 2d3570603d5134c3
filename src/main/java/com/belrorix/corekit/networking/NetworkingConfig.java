package com.belrorix.corekit.networking;

import com.belrorix.corekit.KitConfig;
import com.belrorix.corekit.metrics.models.KitType;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit APIs of the kits on Snap's API server, each call carrying the user's access
 * token.
 */
public class NetworkingConfig {
   private final KitConfig kitConfig;
   private final NetworkHandler networkHandler;
   private final Gson gson;

   public NetworkingConfig(KitConfig kitConfig, NetworkHandler networkHandler, Gson gson) {
      this.kitConfig = kitConfig;
      this.networkHandler = networkHandler;
      this.gson = gson;
   }

   /** [kitType] and [kitVersion] name the kit the API belongs to; they do not change the calls. */
   public <T> T createApi(Class<T> api, KitType kitType, String kitVersion) {
      OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                  .header("Authorization", "Bearer " + networkHandler.getAccessToken())
                  .build()))
            .build();
      return new Retrofit.Builder()
            .baseUrl(kitConfig.serverUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(api);
   }
}
