package com.belrorix.corekit.metrics.models;

/**
 * Which kit an API or a metric belongs to.
 */
public enum KitType {
   CORE,
   LOGIN_KIT
}
