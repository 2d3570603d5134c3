package com.valravia.cheerful_viewModel

import com.live.cheerful_framework.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Open base that every screen's view model extends; adds to BaseViewModel the loading state that
 * Compose screens collect.
 */
open class Cheerful_BaseViewModel : BaseViewModel() {

    /** Loading state of the screen; the view models set it around their requests, the screens collect it. */
    val loadingFlowCheerful = MutableStateFlow(false)
}
