package com.belrorix.corekit.metrics;

import com.belrorix.corekit.metrics.models.OpMetric;

/**
 * Builds the metrics the kits push to a MetricsClient.
 */
public final class MetricFactory {
   private MetricFactory() {
   }

   public static OpMetric createCounter(String name, long count) {
      return new OpMetric(name, count, false);
   }

   public static OpMetric createTimer(String name, long durationMillis) {
      return new OpMetric(name, durationMillis, true);
   }
}
