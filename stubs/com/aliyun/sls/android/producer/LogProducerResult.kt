// Stands in for Aliyun's log producer (com.aliyun.sls.android.producer); not the library: only what the app calls, nothing is sent.
package com.aliyun.sls.android.producer

/** Result codes of the producer, by number. */
enum class LogProducerResult {
    LOG_PRODUCER_OK, LOG_PRODUCER_PARAMETERS_INVALID, LOG_PRODUCER_SEND_UNAUTHORIZED;

    companion object {
        fun fromInt(code: Int): LogProducerResult = entries.getOrElse(code) { LOG_PRODUCER_PARAMETERS_INVALID }
    }
}
