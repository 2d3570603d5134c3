/*
 * Base activity that builds its ViewModel and ViewBinding from its generic type arguments, styles
 * the status bar, locks portrait orientation and shows one reusable loading popup. onCreate runs a
 * fixed order: status bar styling, orientation, ViewModel, binding, content view, status bar
 * spacer height, LiveData observers, then the subclass hook initCheerful. The popup is driven by
 * the ViewModel's dialogStatus and progressLiveData, or called directly.
 */
package com.valravia.cheerful_activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.valravia.base.immerseStatus
import com.valravia.base.inflateWithGeneric
import com.valravia.base.lllog
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.impl.LoadingPopupView
import java.lang.reflect.ParameterizedType

/**
 * isDark is passed to immerseStatus to choose the status bar style.
 */
abstract class Cheerful_BaseVmActivity<VM : Cheerful_BaseViewModel, VB : ViewBinding>(
    private val isDark: Boolean = true
) : Cheerful_BaseSocketActivity() {

    lateinit var vbCheerful: VB
    lateinit var viewModelCheerful: VM
    @ColorInt
    private var statusColor: Int = 0
    private var loadingDialog: LoadingPopupView? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lllog(this@Cheerful_BaseVmActivity.javaClass.simpleName, "页面")
        immerseStatus(this, isDark)
        // Zero means no custom color, so the window keeps whatever immerseStatus set; subclasses
        // override getStatusColor to supply one.
        if (getStatusColor() != 0) {
            window.statusBarColor = getStatusColor()
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Reads the first type argument of the direct superclass, so the concrete subclass must
        // name VM itself; an intermediate generic subclass makes the casts fail.
        viewModelCheerful =
            ViewModelProvider(this).get(
                ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<Cheerful_BaseViewModel>)
            ) as VM
        vbCheerful = inflateWithGeneric(this,layoutInflater)
        setContentView(vbCheerful?.root)
        // Must run after setContentView because it searches the inflated root.
        checkStatusBarViewHeight()
        observeCheerful()
        // Called last so subclasses see an initialized binding, ViewModel and observers.
        initCheerful(savedInstanceState)
    }

    open fun initCheerful(savedInstanceState: Bundle?) {}

    open fun getStatusColor(): Int = statusColor

    /**
     * 检查status_bar_view的高度是否合理
     */
    private fun checkStatusBarViewHeight() {
        // 查找对应id的View对象
        vbCheerful.root.findViewById<View>(R.id.status_bar_view)?.let { statusBarView: View ->
            val layoutParams: ViewGroup.LayoutParams = statusBarView.layoutParams
            // 判断LayoutParams的类型并设置高度
            when (layoutParams) {
                is LinearLayout.LayoutParams -> {
                    // Only LinearLayout and ConstraintLayout parents are resized; any other parent
                    // type keeps its declared height.
                    layoutParams.height = BarUtils.getStatusBarHeight()
                    statusBarView.layoutParams = layoutParams
                }

                is ConstraintLayout.LayoutParams -> {
                    layoutParams.height = BarUtils.getStatusBarHeight()
                    statusBarView.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * 加载状态
     */
    open fun observeCheerful() {
        viewModelCheerful.dialogStatus.observe(this) { isShow: Boolean ->
            if (isShow) {
                // The isLoadingCancelable flag only applies when the popup is first created,
                // because showLoadingCheerful reuses an existing one.
                showLoadingCheerful(dismissOnBack = viewModelCheerful.isLoadingCancelable)
            } else {
                dismissLoadingCheerful()
            }
        }
        // Any emission, even null, shows the popup, falling back to the loading string; nothing
        // here dismisses it.
        viewModelCheerful.progressLiveData.observe(this) { show: String? ->
            showLoadingCheerful(show ?: getString(R.string.loading))
        }
    }

    /**
     * 加载弹窗
     */
    fun showLoadingCheerful(text: String = getString(R.string.loading), dismissOnBack: Boolean = false) {
        // Built once per activity, so later calls only replace the title and ignore a different
        // dismissOnBack.
        if (loadingDialog == null) {
            loadingDialog =
                XPopup.Builder(this)
                    .dismissOnBackPressed(dismissOnBack)
                    .dismissOnTouchOutside(false)
                    .asLoading(text, R.layout.layout_loading_dialog)
        }
        loadingDialog?.setTitle(text)?.show()
    }

    /**
     * 关闭弹窗
     */
    fun dismissLoadingCheerful() {
        // Does nothing if the popup was never created.
        loadingDialog?.smartDismiss()
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the platform has no status_bar_height dimension.
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

}
