/*
 * Exposes exitLiveData for observers to react to; nothing here sets it.
 */
package com.valravia.cheerful_live.cheerful_room

import androidx.lifecycle.MutableLiveData
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_SetPasswordViewModel : Cheerful_BaseViewModel() {
    val exitLiveData = MutableLiveData<Boolean>()
}
