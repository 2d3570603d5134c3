/*
 * Forwards each edit to Cheerful_UserManager inside the base class's launch, with loading shown
 * and cancelable set. The caller's onSuccess is passed straight through, so the manager decides
 * whether it fires.
 */
package com.valravia.cheerful_profile

import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class CheerEditUserModel : Cheerful_BaseViewModel() {
    fun updateUserName(nickname: String, onSuccess: (() -> Unit)? = null) {
        launch({
            Cheerful_UserManager.updateUserName(nickname, onSuccess)
        }, showLoading = true, cancelable = true)
    }

    fun updateUserWhatsApp(whatsapp: String, onSuccess: (() -> Unit)? = null) {
        launch({
            Cheerful_UserManager.updateUserWhatsApp(whatsapp, onSuccess)
        }, showLoading = true, cancelable = true)
    }

    /**
     * The bio is written through updateUserProfile, matching the activity that reads it from
     * userInfo.profile.
     */
    fun updateUserBio(bio: String, onSuccess: (() -> Unit)? = null) {
        launch({
            Cheerful_UserManager.updateUserProfile(bio, onSuccess)
        }, showLoading = true, cancelable = true)
    }
}
