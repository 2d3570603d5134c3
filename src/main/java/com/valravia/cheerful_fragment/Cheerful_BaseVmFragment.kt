/*
 * Fixes the ViewModel bound to Cheerful_BaseViewModel; every behavior comes from BaseVMFragment.
 */
package com.valravia.cheerful_fragment

import androidx.viewbinding.ViewBinding
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

abstract class Cheerful_BaseVmFragment<VM : Cheerful_BaseViewModel, VB : ViewBinding> : BaseVMFragment<VM, VB>()
