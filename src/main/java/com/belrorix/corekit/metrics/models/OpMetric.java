package com.belrorix.corekit.metrics.models;

/**
 * One operational metric: a counter (value = count) or a timer (value = milliseconds).
 */
public class OpMetric {
   public final String name;
   public final long value;
   public final boolean isTimer;

   public OpMetric(String name, long value, boolean isTimer) {
      this.name = name;
      this.value = value;
      this.isTimer = isTimer;
   }
}
