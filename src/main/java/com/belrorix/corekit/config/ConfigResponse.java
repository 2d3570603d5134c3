/*
 * Generic Gson envelope holding a data payload and an error list; getData exposes only the
 * payload, typed as Object.
 */
package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigResponse<T> {
   @SerializedName("data")
   private T data;
   @SerializedName("errors")
   private List<ConfigError> errors;

   public final Object getData() {
      return data;
   }
}
