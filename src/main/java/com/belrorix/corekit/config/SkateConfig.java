/*
 * Gson model with a boxed sampleRate, which stays null when the field is absent.
 */
package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

public class SkateConfig {
   @SerializedName("sampleRate")
   Double sampleRate;
}
