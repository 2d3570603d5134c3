/*
 * Builds a barrage banner for a Cheerful_ComFloatBean in code, using the secondary constructor;
 * the @JvmOverloads constructors only create an empty FrameLayout. The bean's type picks the
 * background and the go icon. The bean's HTML description, which can hold inline images, fills the
 * scrolling text, and its image fills the picture. The go button can move to the bean's room and
 * then, based on type, opens the gift dialog, a game view or the SVIP page.
 */
package com.valravia.cheerful_floatscreen

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.valravia.base.clickN
import com.valravia.base.getIntValue
import com.valravia.base.visible
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_app.editFlow
import com.valravia.cheerful_game.CheerIGameManager
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_live.cheerful_roomGift.CheerRoomGiftConfig
import com.valravia.pritarix.model.Cheerful_ComFloatBean
import com.valravia.cheerful_svip.Cheerful_SvipDetailActivity
import com.valravia.cheerful_utils.EasyImageGetter
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.opensource.svgaplayer.SVGAImageView

class LWChat_BarrageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    constructor(context: Context, bean: Cheerful_ComFloatBean) : this(context) {
        // The layout is inflated with a null root, so its root layout params are not applied.
        // addView then attaches it with the FrameLayout's default params.
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.cheerful_view_room_barrage_layout, null)
        addView(contentView)
        val barrageGo: ImageView = contentView.findViewById(R.id.barrage_go)
        val barrageImage: ImageView = contentView.findViewById(R.id.barrage_image)
        val barrageText: TextView = contentView.findViewById(R.id.barrage_text)
        val barrageBg: SVGAImageView = contentView.findViewById(R.id.svga_bg)
        // Selecting the TextView is what lets a marquee-ellipsized TextView keep scrolling.
        barrageText.isSelected = true
        // Type 6 plays an animated SVGA background with a red go icon, type 5 uses the static SVIP
        // images, and any other type uses the green ones.
        when (bean.type) {
            6 -> {
                SvgaUtils.loadEffectBySource("float_advanced.svga", barrageBg)
                barrageGo.setImageResource(R.drawable.cheer_float_go_red)
            }
            5 -> {
                barrageBg.setImageResource(R.drawable.cheer_app_barrage_bg_svip)
                barrageGo.setImageResource(R.drawable.cheer_float_go_svip)
            }
            else -> {
                barrageBg.setImageResource(R.drawable.cheer_app_barrage_bg_green)
                barrageGo.setImageResource(R.drawable.cheer_float_go_green)
            }
        }

        val imageGetter =
            EasyImageGetter.create().setPlaceHolder(R.drawable.iv_image_sama).setSize(SizeUtils.dp2px(16f))

        // If extraInfo or barrageDesc is null, an empty string is loaded. Inline images are shown
        // at 16dp, with a placeholder while they load.
        imageGetter.loadHtml(bean.extraInfo?.barrageDesc ?: "", barrageText)
        barrageImage.loadImageCheerful(url = bean.extraInfo?.barrageImageUrl ?: "")
        CheerAppFloatScreen.checkFloatGo(bean)
        // The go button is made visible for every bean.
        barrageGo.visible()
        barrageGo.clickN {
            // The room is entered only when roomId is non-empty and is not the room already open.
            if (!bean.roomId.isNullOrEmpty()) {
                // With no top activity the whole click ends here, so the type actions below are
                // skipped too.
                val activity = Cheerful_AppManager.getAppManager().topActivity ?: return@clickN
                if (!TextUtils.equals(
                        bean.roomId,
                        Cheerful_RoomInfoManager.instance.roomId.toString()
                    )
                ) {
                    Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                        activity,
                        bean.roomId.getIntValue()
                    )
                }
            }
            // These actions run after any room switch: type 3 opens the gift dialog on gift type
            // 3, type 1 adds the bean's game with source "com_float", and type 5 opens the SVIP
            // details page. Any other type does nothing more.
            when (bean.type) {
                3 -> {
                    val roomGiftDialogFlow = Cheerful_RoomInfoManager.instance.roomGiftDialogFlow
                    val config = CheerRoomGiftConfig()
                    config.setShowGiftType(3)
                    roomGiftDialogFlow.editFlow(config)
                }
                1 -> CheerIGameManager.instance.addView(bean.gameType,"com_float")
                5 -> Cheerful_SvipDetailActivity.startSVipActivityByLevel(context, null, null)
            }
        }
    }


    private fun checkGo(comFloatBean: Cheerful_ComFloatBean): Boolean {
        return true
    }
}
