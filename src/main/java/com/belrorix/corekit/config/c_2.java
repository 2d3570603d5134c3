package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills a from the "config" field; null when absent.
 */
public class c_2 {
   @SerializedName("config")
   d_2 a;
}
