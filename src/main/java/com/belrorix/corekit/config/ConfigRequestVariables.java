/*
 * Request variable map that starts with one entry, kitVersion.
 */
package com.belrorix.corekit.config;

import java.util.HashMap;

final class ConfigRequestVariables extends HashMap {
   public ConfigRequestVariables() {
      this.put("kitVersion", "3.0.0");
   }
}
