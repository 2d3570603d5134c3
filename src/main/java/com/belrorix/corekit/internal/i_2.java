package com.belrorix.corekit.internal;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Body of the config request (POST /v1/config): the values the kit sends about itself, e.g.
 * kitVersion.
 */
public class i_2 {
   @SerializedName("variables")
   private final Map a;

   public i_2(Map variables) {
      this.a = variables;
   }
}
