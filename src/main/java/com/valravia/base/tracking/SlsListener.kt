/*
 * Callback for a credential request, giving either new keys and token or failure.
 */
package com.valravia.base.tracking

/**
 * SlsListener
 */
interface SlsListener {
    fun onSuccess( accessKey: String?, accessSecret: String?,securityToken: String?)

    fun onFailed()
}
