/*
 * Holds the banner state for a screen: a state flow that wraps a loading state of banner lists,
 * and a LiveData flag for whether the banners are shown.
 */
package com.valravia.cheerful_party

import androidx.lifecycle.MutableLiveData
import com.valravia.cheerful_view.cheerful_component.LoadingStateCheerful
import com.valravia.cheerful_viewModel.Cheerful_BaseComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class Cheerful_PartyViewModel : Cheerful_BaseComposeViewModel() {
    val bannerUiState = MutableStateFlow(LoadingStateCheerful<List<Cheerful_Banner>>())
    val isBannerShow = MutableLiveData<Boolean>()

    fun requestBanners() {


    }

}
