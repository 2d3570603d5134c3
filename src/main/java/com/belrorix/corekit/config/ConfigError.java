/*
 * Gson model for one error entry, holding only errorType.
 */
package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

public class ConfigError {
   @SerializedName("errorType")
   private String errorType;
}
