package com.belrorix.corekit.internal;

/**
 * Load state of the kit's remote config (config.ConfigManager).
 */
public enum ConfigLoadState {
   NOT_LOADED,
   LOADING,
   LOADED
}
