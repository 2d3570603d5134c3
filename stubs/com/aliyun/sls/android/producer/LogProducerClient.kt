// Stands in for Aliyun's log producer (com.aliyun.sls.android.producer); not the library: only what the app calls, nothing is sent.
package com.aliyun.sls.android.producer

/** Takes logs and drops them: nothing is kept or sent, so the callback never runs. */
class LogProducerClient(config: LogProducerConfig?, callback: LogProducerCallback?) {
    fun addLog(log: Log): LogProducerResult = LogProducerResult.LOG_PRODUCER_OK
}

/** The outcome of one send: result code, request id, error message, raw and compressed bytes. */
fun interface LogProducerCallback {
    fun onCall(resultCode: Int, reqId: String?, errorMessage: String?, logBytes: Int, compressedBytes: Int)
}
