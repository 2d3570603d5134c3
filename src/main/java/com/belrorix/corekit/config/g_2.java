package com.belrorix.corekit.config;

/**
 * Config listener: a signals failure, b receives the sample rate.
 */
public interface g_2 {
   void a();

   void b(double sampleRate);
}
