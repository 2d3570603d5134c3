/*
 * Shows one room's PK result in a centred popup. `show` builds the popup through `XPopup`, with
 * back press and outside taps dismissing it, and sets `pkInfo` and `roomId` before `onCreate`
 * runs. `onCreate` then looks up that room's entry in `pkInfo.roomList` and fills the popup from
 * it: the host avatar, the win, lose or draw images, up to three supporter avatars and the
 * selected punishment. The punishment row is hidden in chat rooms, and tapping it opens the
 * punishment rule dialog.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.valravia.base.click
import com.valravia.cheerful_live.cheerful_model.IPK
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogPkResultBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class Cheerful_PKResultDialog(context: Context): CenterPopupView(context) {
    /**
     * Assigned by `show` before the popup is created; if it stays null, `onCreate` fills nothing
     * and the layout keeps its defaults.
     */
    private var pkInfo: IPK? = null
    private var roomId = 0

    companion object {
        fun show(context: Context, pkInfo: IPK, roomId: Int) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(Cheerful_PKResultDialog(context)
                    .apply {
                        this.pkInfo = pkInfo
                        this.roomId = roomId
                    })
                .show()
        }
    }

    /**
     * Lazy because `popupImplView` holds the inflated `getImplLayoutId` layout, so binding must
     * wait until `onCreate` first touches it.
     */
    private val vb: CheerfulDialogPkResultBinding by lazy {
        CheerfulDialogPkResultBinding.bind(popupImplView)
    }

    override fun onCreate() {
        // When no room entry has a matching `roomId`, the whole block is skipped and no view is
        // updated.
        pkInfo?.roomList?.firstOrNull {
            it.roomId == roomId
        }?.let { user ->
            vb.ivHead.loadImageCheerful(url = user.headImg)
            // States 1, 2 and 3 pick the win, lose and draw images; a draw reuses the win frame
            // and background. Any other value leaves the three images unchanged.
            when (user.state) {
                1 -> {
                    vb.ivResult.setImageResource(R.drawable.cheerful_ic_pk_win)
                    vb.ivFrame.setImageResource(R.drawable.cheerful_bg_pk_win_head_frame)
                    vb.ivBg.setImageResource(R.drawable.cheerful_bg_pk_result_win)
                }
                2 -> {
                    vb.ivResult.setImageResource(R.drawable.cheerful_ic_pk_lose)
                    vb.ivFrame.setImageResource(R.drawable.cheerful_bg_pk_lose_head_frame)
                    vb.ivBg.setImageResource(R.drawable.cheerful_bg_pk_result_lose)
                }
                3 -> {
                    vb.ivResult.setImageResource(R.drawable.cheerful_ic_pk_draw)
                    vb.ivFrame.setImageResource(R.drawable.cheerful_bg_pk_win_head_frame)
                    vb.ivBg.setImageResource(R.drawable.cheerful_bg_pk_result_win)
                }
            }
            // `getOrNull` passes a null URL for missing slots, so with two records the third
            // avatar gets null.
            vb.ivTopHead1.loadImageCheerful(url = user.records?.getOrNull(0)?.headImg)
            vb.ivTopHead2.loadImageCheerful(url = user.records?.getOrNull(1)?.headImg)
            vb.ivTopHead3.loadImageCheerful(url = user.records?.getOrNull(2)?.headImg)

            // The punishment is the list entry whose `option` equals `pkPunishOption`; with no
            // match, `punish` is null, image and text get null and the click does nothing.
            val punish = pkInfo?.pkPunishList?.firstOrNull {
                it.option == pkInfo?.pkPunishOption
            }
            vb.ivPunishment.loadImageCheerful(url = punish?.url)
            vb.tvPunishment.text = punish?.detail
            // The row is only hidden, so its click listener below is still attached.
            if (Cheerful_RoomInfoManager.instance.isChatRoom()) {
                vb.llPunishment.visibility = View.GONE
            }
            vb.llPunishment.click {
                punish?.let {
                    Cheerful_PkkPunishmentRuleDialog.show(context, punish)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_pk_result
    }

}
