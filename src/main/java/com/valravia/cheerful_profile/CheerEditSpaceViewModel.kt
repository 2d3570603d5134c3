/*
 * Sends the edited background list to the server as a JSON string, with loading shown through the
 * launch flag. On success it asks the user manager to reload the user space and then runs the
 * caller's callback. A failed response shows its message as a toast and skips the callback.
 */
package com.valravia.cheerful_profile

import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_model.SpaceBgImageBean
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_JsonUtil
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class CheerEditSpaceViewModel : Cheerful_BaseViewModel() {
    fun updateUserSpace(
        spaceList: MutableList<SpaceBgImageBean>?,
        onSuccess: () -> Unit
    ) {
        this.launch({
            val response = Cheerful_HttpClient.retrofit
                .create(Cheerful_UserApi::class.java)
                .updateSpaceBackground(Cheerful_JsonUtil.parseObj2Json(spaceList) ?: "")
            if (!response.isSuccess) {
                toastCenter(response.message)
                return@launch
            }
            Cheerful_UserManager.requestUserSpace()
            onSuccess()
        }, isShowLoading = true)
    }
}
