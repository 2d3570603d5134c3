package com.belrorix.corekit.metrics;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the latest 100 metrics pushed by the kits in memory; nothing sends them anywhere.
 */
public class MetricsClient<T> {
   private static final int MAX_KEPT = 100;
   private final List<T> metrics = new ArrayList<>();

   public synchronized void push(T metric) {
      if (metrics.size() == MAX_KEPT) {
         metrics.remove(0);
      }
      metrics.add(metric);
   }
}
