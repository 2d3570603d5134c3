package com.valravia.cheerful_viewModel

import com.live.cheerful_framework.base.viewmodel.BaseViewModel

/**
 * Open base that every screen's view model extends; adds nothing to BaseViewModel.
 */
open class Cheerful_BaseViewModel : BaseViewModel()
