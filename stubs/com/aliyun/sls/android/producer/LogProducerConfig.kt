// Stands in for Aliyun's log producer (com.aliyun.sls.android.producer); not the library: only what the app calls, nothing is sent.
package com.aliyun.sls.android.producer

import android.content.Context

/** Where and how logs would be sent; the values are only kept. */
class LogProducerConfig(
    context: Context,
    endpoint: String?,
    project: String?,
    logstore: String?,
    accessKeyId: String?,
    accessKeySecret: String?
) {
    var topic: String? = null
    var connectTimeoutSec = 0
    var sendTimeoutSec = 0
    var destroyFlusherWaitSec = 0
    var destroySenderWaitSec = 0
    var packetLogBytes = 0
    var packetLogCount = 0
    var packetTimeout = 0
    var maxBufferLimit = 0
    var persistentFilePath: String? = null
    var persistentMaxFileCount = 0
    var persistentMaxFileSize = 0

    fun setSendThreadCount(count: Int) {}
    fun setPersistentMaxLogCount(count: Int) {}
    fun setMaxLogDelayTime(seconds: Int) {}
    fun setDropDelayLog(drop: Int) {}
    fun setPersistent(persistent: Int) {}
    fun resetSecurityToken(accessKeyId: String?, accessKeySecret: String?, securityToken: String?) {}
}
