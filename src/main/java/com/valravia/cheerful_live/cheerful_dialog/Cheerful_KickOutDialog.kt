/*
 * Displays a centered popup telling the user who removed them, with the operator's nickname,
 * display id, role icon, avatar and an optional reason. The companion show builds a fresh instance
 * and sets the kick-out data before handing it to XPopup, and onCreate then reads that data to
 * fill the views. Back presses do not close it, so only the got-it button dismisses it, and the
 * popup is destroyed on dismiss.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.valravia.pritarix.model.PritaRixKickOut
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

class Cheerful_KickOutDialog(cotext: Context) : CenterPopupView(cotext) {

    /**
     * Must be assigned before onCreate runs, as show does inside apply; otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var kitoutBean: PritaRixKickOut

    val tvName by lazy { findViewById<TextView>(R.id.tv_name) }
    val ivHead by lazy { findViewById<ImageView>(R.id.iv_head) }
    val tvId by lazy { findViewById<TextView>(R.id.tv_id) }
    val tvGotit by lazy { findViewById<TextView>(R.id.tv_gotit) }
    val ivState by lazy { findViewById<ImageView>(R.id.iv_person_state) }
    val tvReason by lazy { findViewById<TextView>(R.id.tv_reason) }

    override fun onCreate() {
        tvGotit.setOnClickListener { dismiss() }

        // 操作者的昵称
        tvName.text = kitoutBean.operatorNickName
        // 操作者的展示id
        kitoutBean.operatorDisplayId
        tvId.text = context.getString(R.string.str_id) + kitoutBean.operatorDisplayId

        // Identity 2 gets the owner icon; every other value, unknown ones included, falls back to
        // the admin icon.
        if (kitoutBean.operatorIdentity==2){
            ivState.setImageResource(R.drawable.cheer_room_owner_icon)
        }else{
            ivState.setImageResource(R.drawable.cheer_room_admin_icon)
        }
        kitoutBean.operatorHeadImg?.let {
            ivHead.loadImageCheerful(context = context, url = it)
        }
        // A null or empty reason leaves tvReason showing whatever the layout sets.
        if (!TextUtils.isEmpty(kitoutBean.reason)) {
            tvReason.text = context.getString(R.string.str_kicout_reason, kitoutBean.reason)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_layout_dialog_kickout
    }

    companion object {
        fun show(context: Context, kitoutBean: PritaRixKickOut) {
            XPopup.Builder(context).dismissOnBackPressed(false).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false).asCustom(Cheerful_KickOutDialog(context).apply {
                    this.kitoutBean = kitoutBean
                }).show()
        }
    }
}
