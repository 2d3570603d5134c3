/*
 * A centred popup that shows one AI character's name, setting, short text and head image. show()
 * builds the popup, stores the bean on it before it is shown, and turns off dismissal by back
 * press or outside touch, so only the close button dismisses it. The go button opens the message
 * screen for the bean's id and leaves the popup open.
 */
package com.valravia.cheerful_view

import android.content.Context
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_home.AiInfoBean
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogAiInfoBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BasePopupView
import com.valravia.xpopup.core.CenterPopupView

class Cheerful_AIInfoDialog(context: Context) : CenterPopupView(context) {

    private var bean: AiInfoBean? = null

    companion object {
        fun show(context: Context, bean: AiInfoBean): BasePopupView {
            val builder = XPopup.Builder(context)
            val popupView = Cheerful_AIInfoDialog(context)
            // The bean must be set before show(), because onCreate reads it and force-unwraps it.
            popupView.bean = bean
            return builder.dismissOnBackPressed(false)
                //是否在销毁的时候解除对dialog等一些对象的引用,消除内存泄漏
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show()
        }
    }
    private val vbCheerful: CheerfulDialogAiInfoBinding by lazy {
        // The binding is lazy so that it binds popupImplView on first use in onCreate, after the
        // layout has been inflated.
        CheerfulDialogAiInfoBinding.bind(popupImplView)
    }
    override fun onCreate() {
        super.onCreate()
        vbCheerful.apply {
            tvAiName.text = bean?.name
            tvAiSetting.text = bean?.setting
            tvContent.text = bean?.contentShort
            // This throws if the dialog was built without a bean, for example by calling the
            // constructor directly instead of show().
            ivHead.setImageResource(bean!!.imCardHeadRes)

            ivClose.setOnClickListener {
                dismiss()
            }
            viewGo.setOnClickListener {
                Cheerful_MessageActivity.start(context, bean!!.id)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_ai_info
    }
}
