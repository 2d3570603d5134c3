package com.belrorix.corekit.metrics.models;

/**
 * Framework the kit is embedded through; a plain Android app is NONE.
 */
public enum KitPluginType {
   NONE
}
