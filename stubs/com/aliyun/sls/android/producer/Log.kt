// Stands in for Aliyun's log producer (com.aliyun.sls.android.producer); not the library: only what the app calls, nothing is sent.
package com.aliyun.sls.android.producer

/** One log entry; since nothing is sent, its contents are not kept. */
class Log {
    fun putContent(key: String?, value: String?) {}
}
