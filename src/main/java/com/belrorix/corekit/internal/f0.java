package com.belrorix.corekit.internal;

/**
 * Load state of the kit's remote config (config.j_2).
 */
public enum f0 {
   NOT_LOADED,
   LOADING,
   LOADED
}
