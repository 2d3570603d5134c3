/*
 * Pushes login timers and counters to a MetricsClient under names built as
 * "<version>:login:<name>".
 */
package com.belrorix.loginkit.internal;

import com.belrorix.corekit.metrics.MetricFactory;
import com.belrorix.corekit.metrics.MetricsClient;
import com.belrorix.corekit.metrics.models.OpMetric;

import javax.inject.Inject;

public class LoginMetrics {

  /**
   * "3.0.0" becomes "3_0_0", so recordLoginEvent("loginButton") pushes a counter
   * "3_0_0:login:loginButton" with value 1.
   */
  public static final String version = "3.0.0".replace('.', '_');

  public final MetricsClient metrics;

  @Inject
  public LoginMetrics(final MetricsClient<OpMetric> metrics) {
    this.metrics = metrics;
  }

  /**
   * synchronized serializes pushes made through one instance.
   */
  public synchronized void recordUserDataFetchDuration(final long durationMillis) {
    metrics.push(MetricFactory.createTimer(String.format("%s:login:%s", version, "fetchUserDataFromCanvasApi"),
        durationMillis));
  }

  public synchronized void recordLoginEvent(final String counterName) {
    metrics.push(MetricFactory
        .createCounter(String.format("%s:login:%s", version, counterName), 1L));
  }
}
