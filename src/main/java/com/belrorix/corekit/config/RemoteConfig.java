package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills skateConfig from "skateConfig"; null when the field is absent.
 */
public class RemoteConfig {
   @SerializedName("skateConfig")
   SkateConfig skateConfig;
}
