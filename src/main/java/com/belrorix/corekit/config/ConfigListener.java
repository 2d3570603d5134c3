package com.belrorix.corekit.config;

/**
 * Config listener: onFailure signals failure, onSampleRate receives the sample rate.
 */
public interface ConfigListener {
   void onFailure();

   void onSampleRate(double sampleRate);
}
