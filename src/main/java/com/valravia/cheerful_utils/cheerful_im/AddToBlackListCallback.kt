/*
 * Receives the result of an add-to-blacklist operation and ignores both the success and the error
 * outcome.
 */
package com.valravia.cheerful_utils.cheerful_im

import io.rong.imlib.RongIMClient

class AddToBlackListCallback : RongIMClient.OperationCallback() {
    override fun onError(errorCode: RongIMClient.ErrorCode?) {
    }

    override fun onSuccess() {
    }

}
