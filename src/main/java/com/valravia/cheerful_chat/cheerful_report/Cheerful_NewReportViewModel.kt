/*
 * Sends a report on another user to the server. It first looks up the target's stored user info to
 * get its appId and userId, then calls the report endpoint. A failed response throws
 * Cheerful_ApiException; otherwise onSuccess gets the server message, or an empty string.
 */
package com.valravia.cheerful_chat.cheerful_report

import com.valravia.base.Cheerful_ApiException
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_NewReportViewModel : Cheerful_BaseViewModel() {

    fun reportUser(
        targetUserId: String?,
        reportTypeId: Int,
        content: String?,
        onSuccess: ((tips: String) -> Unit)? = null
    ) {
        // A null target returns before anything is launched, so onSuccess is never called.
        targetUserId?:return

        launch{
            // If no user info is found, the request is skipped silently.
            val userInfo = Cheerful_UserManager.getUserInfoById(targetUserId) ?: return@launch
            Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .reportUser(userInfo.appId,userInfo.userId, reportTypeId, content).apply {
                    if(isFail()){
                        throw Cheerful_ApiException(this)
                    }
                    onSuccess?.invoke(this.message?:"")
                }
        }
    }
}
