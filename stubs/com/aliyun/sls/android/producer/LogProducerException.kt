// Stands in for Aliyun's log producer (com.aliyun.sls.android.producer); not the library: only what the app calls, nothing is sent.
package com.aliyun.sls.android.producer

/** Thrown when a producer cannot be set up (never, here). */
class LogProducerException(message: String? = null) : Exception(message)
