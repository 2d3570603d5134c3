/*
 * Base for plain dialogs whose content comes from a generic view binding. onCreate inflates the
 * binding, sets it as content and then calls the subclass's afterInject hook, while show sizes the
 * window only after the dialog is shown. The isBot flag, fixed at construction, picks both the
 * theme and the sizing path: bottom-aligned and full width, or the width from getDialogWidth.
 */
package com.valravia.cheerful_activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.valravia.base.inflateBinding
import com.valravia.live.R

/**
 * Description：BaseDialog
 *
 */
abstract class BaseBindingDialog<VB : ViewBinding> : Dialog {

    /**
     * Set only in onCreate, so reading binding before that throws, since the property is lateinit.
     */
    private lateinit var _binding: VB
    var mContext: Context
    val binding: VB get() = _binding
    private val isBot: Boolean

    abstract fun afterInject()

    /**
     * Delegates with isBot false, and the other constructor already sets mContext, so this
     * assignment repeats it.
     */
    constructor(context: Context) : this(context, false) {
        mContext = context
    }

    constructor(context: Context, isBot: Boolean) : super(
        context,
        if (!isBot) R.style.cheer_custom_dialog
        else R.style.bottom_dialog
    ) {
        mContext = context
        this.isBot = isBot
    }

    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun getDialogWidth(): Int {
        // Example: a 1080-pixel-wide screen gives 896, because 1080 × 0.83 = 896.4 and toInt
        // truncates it.
        return (context.resources.displayMetrics.widthPixels * 0.83).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and afterInject, because both of them read
        // binding.
        _binding = inflateBinding(this)
        setCanceledOnTouchOutside(true)
        //设置内容
        setContentView(binding.root)
        afterInject()
    }

    override fun show() {
        // The early return stops a second call from showing again or re-applying the window
        // attributes.
        if (isShowing)return
        try {
            // The attributes are set after super.show(). Any exception from showing or sizing is
            // printed and swallowed, not thrown.
            super.show()
        val window = window
        if (window != null) {
            val params = window.attributes
            if(isBot){
                //对齐方式
                window.setGravity(Gravity.BOTTOM)
                //填充界面
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                //dialog 高度
                params.height = getDialogHeight()
                window.attributes = params
            }else{
                //dialog 宽度
                params.width = getDialogWidth()
                //dialog 高度
                params.height = getDialogHeight()
                window.attributes = params
            }
        }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        // Any exception thrown by super.dismiss is caught and discarded.
        runCatching {
            super.dismiss()
        }
    }

}
