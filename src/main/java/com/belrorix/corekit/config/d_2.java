package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills a from "skateConfig"; null when the field is absent.
 */
public class d_2 {
   @SerializedName("skateConfig")
   h_2 a;
}
