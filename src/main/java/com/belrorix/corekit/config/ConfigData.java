package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills config from the "config" field; null when absent.
 */
public class ConfigData {
   @SerializedName("config")
   RemoteConfig config;
}
