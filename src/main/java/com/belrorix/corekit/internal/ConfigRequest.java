package com.belrorix.corekit.internal;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Body of the config request (POST /v1/config): the values the kit sends about itself, e.g.
 * kitVersion.
 */
public class ConfigRequest {
   @SerializedName("variables")
   private final Map variables;

   public ConfigRequest(Map variables) {
      this.variables = variables;
   }
}
