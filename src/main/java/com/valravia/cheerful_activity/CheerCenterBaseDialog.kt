/*
 * DialogFragment base that shows a WrapComponentDialog holding a layout inflated from the
 * subclass's generic binding type, then calls initView once the view exists. In onStart it makes
 * the window background transparent and sets full-screen, match-parent attributes. It takes the
 * dim amount, gravity and cancelability from overridable hooks. show, dismiss and
 * dismissAllowingStateLoss wrap the superclass calls in runCatching, so any exception they throw
 * is discarded.
 */
package com.valravia.cheerful_activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.valravia.base.inflateWithGeneric
import com.valravia.live.R
import com.live.cheerful_framework.base.ui.WrapComponentDialog

abstract class CheerCenterBaseDialog<VB : ViewBinding> : DialogFragment() {

    lateinit var vbCheerful: VB
    lateinit var mContext: Context

    open fun getDialogHeight(): Int = LayoutParams.WRAP_CONTENT

    open fun getDimAmount(): Float = 0.5f

    open fun gravity(): Int = Gravity.CENTER

    open fun canDismiss() = true

    open fun getDialogWidth(): Int = (mContext.resources.displayMetrics.widthPixels * 0.83).toInt()

    override fun dismiss() {
        runCatching {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        runCatching {
           super.dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return WrapComponentDialog(requireContext(), R.style.app_custom_dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        runCatching {
            super.show(manager, tag)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mContext = inflater.context
        // mContext is assigned before inflation, so code that reads it works from this point on.
        vbCheerful = inflateWithGeneric(this, inflater, container, false)
        return vbCheerful.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Styling is skipped when no dialog window exists or the fragment has no context.
        if (window == null || context == null) return
        //设置窗口背景透明
        window.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            // Assigning the flags replaces every existing flag with FLAG_FULLSCREEN instead of
            // adding it.
            params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
            params.width = LayoutParams.MATCH_PARENT
            params.height = LayoutParams.MATCH_PARENT
            params.dimAmount = getDimAmount()
            params.gravity = gravity()
            attributes = params
            // Window has no setCancelable, so this resolves to the fragment's own setCancelable. A
            // false result blocks dismissal by back press and by outside touch.
            setCancelable(canDismiss())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()
}
