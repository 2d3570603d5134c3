/*
 * Adapts the core library's operation callback to two lambdas. Success calls the success lambda,
 * and failure passes the core error code's string form, which is "null" when the code is absent.
 */
package com.valravia.cheerful_utils.cheerful_im

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum

class DeleteAllMessagesCallback(
    private val onSuccessCallback: () -> Unit,
    private val onErrorCallback: (String) -> Unit
) : IRongCoreCallback.OperationCallback() {
    override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
        onErrorCallback("$coreErrorCode")
    }

    override fun onSuccess() {
        onSuccessCallback()
    }

}
