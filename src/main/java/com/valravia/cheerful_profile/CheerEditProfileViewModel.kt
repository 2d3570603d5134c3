/*
 * Gives the profile-editing screen one action that passes Cheerful_UserManager.requestUserSpace to
 * the base view model's launch and returns nothing to the caller.
 */
package com.valravia.cheerful_profile

import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class CheerEditProfileViewModel: Cheerful_BaseViewModel() {
    fun queryUserSpaceData(){
        launch {
            Cheerful_UserManager.requestUserSpace()
        }
    }
}
