/*
 * Generic fragment base that resolves its ViewModel from the first type argument of the subclass's
 * declared superclass and inflates its view binding in onCreateView. In onViewCreated it wires the
 * loading observers and then runs the view hook and the data hook. lazyInit runs once, on the
 * first onResume while the fragment is not hidden, and isLoaded guards it. One loading popup is
 * built lazily and reused, and later calls only change its title and show it again.
 */
package com.valravia.cheerful_activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.valravia.base.inflateWithGeneric
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.impl.LoadingPopupView
import com.live.cheerful_framework.base.viewmodel.BaseViewModel
import com.valravia.live.R
import java.lang.reflect.ParameterizedType

open class BaseVMFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
     lateinit var viewModelCheerful: VM

     lateinit var vbCheerful: VB
    private var loadingDialogCheerful: LoadingPopupView? = null
    var isLoaded: Boolean = false
    val ctx: Context get() = requireContext()
    lateinit var mContext:Context

    open fun initViewModel() {
        // The concrete class must directly extend BaseVMFragment with real type arguments.
        // Otherwise the cast to ParameterizedType or to Class fails. Index 0 is VM.
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0]
        val vmClass = type as Class<VM>
        viewModelCheerful = ViewModelProvider(this)[vmClass]
    }

    /**
     * 懒加载，当Fragment真正显示时才会执行
     */
    open fun lazyInit() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mContext = inflater.context
        // The ViewModel exists before onViewCreated, so observeCheerful can read it.
        initViewModel()
        vbCheerful = inflateWithGeneric(this, inflater, container, false)
        return vbCheerful.root
    }

    override fun onResume() {
        super.onResume()
        // isLoaded is never reset. A fragment that is hidden at its first resume waits for a later
        // resume in which it is visible.
        if (!isLoaded && !this.isHidden) {
            isLoaded = true
            lazyInit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCheerful()
        initViewCheerful()
        initDataCheerful()
    }

    open fun observeCheerful() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // isLoadingCancelable only matters the first time the popup is built.
        viewModelCheerful.dialogStatus.observe(viewLifecycleOwner) {
            if (it) showLoadingCheerful(dismissOnBack = viewModelCheerful.isLoadingCancelable) else dismissLoading()
        }
        viewModelCheerful.progressLiveData.observe(viewLifecycleOwner) {
            // A null progress message falls back to the default loading text.
            showLoadingCheerful(it ?: getString(R.string.loading))
        }
    }

    open fun initViewCheerful() {

    }

    open fun initDataCheerful() {

    }

    /**
     * 显示loading
     */
    fun showLoadingCheerful(text: String = getString(R.string.loading), dismissOnBack: Boolean = false) {
        // The builder runs only once. Later calls with different dismissOnBack values do not
        // rebuild the popup, and only the title below changes.
        if (loadingDialogCheerful == null) {
            loadingDialogCheerful = XPopup.Builder(ctx)
                .dismissOnBackPressed(dismissOnBack)
                .asLoading(text, R.layout.layout_loading_dialog)
        }

        loadingDialogCheerful?.setTitle(text)?.show()
    }

    /**
     * 隐藏Loading弹窗
     */
    fun dismissLoading() {
        loadingDialogCheerful?.dismiss()
    }
}
