/*
 * A base bottom-sheet dialog that subclasses extend by choosing a binding type VB and filling it
 * in initCheerful. onCreateView inflates VB into vbCheerful, onViewCreated calls initCheerful, and
 * onStart configures the sheet from vbCheerful's parent, so onStart needs the view inflated first.
 * Subclasses tune height, dim and dragging by overriding the open getters, and the show overloads
 * tag the dialog with the subclass's simple name.
 */
package com.valravia.cheerful_fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.valravia.base.inflateWithGeneric
import com.valravia.base.lllog
import com.valravia.base.llloge
import com.valravia.live.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class Cheerful_BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView from the inflater's context, so reading it before then throws.
     */
    lateinit var mContext: Context

    /**
     * Default is two thirds of ScreenUtils.getScreenHeight() using integer division, e.g. 1920 gives 1280; onStart
     * subtracts BarUtils.getStatusBarHeight() and BarUtils.getNavBarHeight() from it.
     */
    open fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight() * 2 / 3
    }

    /** 背景变暗 - 蒙版浓度 */
    open fun getDimAmount(): Float {
        return 0.6f
    }

    /** 是否允许拖拽 */
    open fun isDraggable(): Boolean {
        return false
    }

    lateinit var vbCheerful: VB

    /**
     * Empty hook, called from onViewCreated once vbCheerful is inflated.
     */
    open fun initCheerful(savedInstanceState: Bundle?) {

    }


    /**
     * super.onCreate 失败时直接关闭弹窗
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        runCatching {
            super.onCreate(savedInstanceState)
        }.onFailure {
            this.dismissAllowingStateLoss()
        }
        lllog(javaClass.simpleName, "页面")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with the app's MyTransparentBottomSheetDialogTheme style.
        return BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = inflater.context
        // Passes false so the root is returned unattached; the dialog gives it the parent that
        // onStart reads.
        vbCheerful = inflateWithGeneric(inflater, container, false)
        return vbCheerful.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initCheerful(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // A failure at any step, such as a non-View parent or a non-Activity context, silently
        // skips the remaining configuration.
        runCatching {
            val parent = vbCheerful.root.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            // skipCollapsed plus non-hideable keeps the sheet fully open and stops it being swiped
            // away.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = false
            behavior.isDraggable = isDraggable()
            // Resizes only when the corrected height is non-negative, e.g. 1280 - 72 - 96 = 1112
            // px; otherwise the sheet keeps its own height.
            if (getDialogHeight() - BarUtils.getStatusBarHeight() - BarUtils.getNavBarHeight() >= 0) {
                val bottomSheet =
                    (getDialog() as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                val params = bottomSheet?.layoutParams
                val dm = DisplayMetrics()  //创建了一张白纸
                (getContext() as Activity).windowManager.defaultDisplay.getMetrics(dm)  //给白纸设置宽高
                //设置弹框高度
                params?.height = getDialogHeight() - BarUtils.getStatusBarHeight() - BarUtils.getNavBarHeight()
                bottomSheet?.layoutParams = params
            }
            //背景变暗
            dialog?.window?.setDimAmount(getDimAmount())
        }
    }

    /**
     * Each overload catches any exception from show and only logs it, so a failed show never
     * crashes the caller.
     */
    fun show(activity: FragmentActivity) {
        try {
            show(activity.supportFragmentManager, this.javaClass.simpleName)
        } catch (e: Exception) {
            llloge(e)
        }
    }

    fun show(fragment: Fragment) {
        try {
            show(fragment.childFragmentManager, this.javaClass.simpleName)
        } catch (e: Exception) {
            llloge(e)
        }
    }

    fun show(fragment: FragmentManager) {
        try {
            show(fragment, this.javaClass.simpleName)
        } catch (e: Exception) {
            llloge(e)
        }
    }
}
