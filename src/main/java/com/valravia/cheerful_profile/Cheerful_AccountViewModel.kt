/*
 * Deletes the current user's account through the user API, inside the base view model's launch
 * with a cancelable loading indicator. onSuccess runs only when the result reports success.
 */
package com.valravia.cheerful_profile

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseComposeViewModel

class Cheerful_AccountViewModel : Cheerful_BaseComposeViewModel() {

    fun deleteAccount(onSuccess: () -> Unit) {
        launch(
            {
                val api =
                    Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                // Read at call time, so the deletion targets whoever is signed in when
                // deleteAccount runs.
                val userId = Cheerful_UserManager.userId
                val result = api.deleteAccount(userId)
                if (result.isSuccess) {
                    onSuccess()
                }
            },
            loadingCancelable = true,
            showLoading = true
        )
    }
}
