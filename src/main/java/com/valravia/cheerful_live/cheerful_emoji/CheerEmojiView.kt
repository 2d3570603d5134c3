/*
 * Shows a four-column grid of emoji items and passes the tapped one to a registered listener.
 * setGiftMapsData fills the adapter from a tab and sets the isSvipEmoji flag, which the click
 * handler later reads to gate SVIP emojis by the user's grade. When the gate blocks a tap, an
 * unlock dialog opens instead of the listener being called. The SVIP action button opens the same
 * dialog at the privilege's minimum grade.
 */
package com.valravia.cheerful_live.cheerful_emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.clickN
import com.valravia.base.visibleState
import com.valravia.cheerful_chat.cheerful_detail.GoodsDto
import com.valravia.cheerful_live.cheerful_roomGift.GiftTab
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_svip.Cheerful_SVipCommonDialog
import com.valravia.cheerful_svip.Cheerful_SvipDetailActivity
import com.valravia.cheerful_svip.SVipInfoDetailBean
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.getDefaultImageOptionsCheerful
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerEmojiLayoutBinding
import com.valravia.live.databinding.CheerfulItemLiveEmojiBinding

import org.json.JSONObject

class CheerEmojiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Binds each item's title and loads its url image with fit-centre and no crop, so the whole
     * emoji stays visible in the cell.
     */
    private val mEmojiAdapter by lazy {
        object : BaseQuickAdapter<RoomGiftInterface, BaseDataBindingHolder<CheerfulItemLiveEmojiBinding>>(
            R.layout.cheerful_item_live_emoji
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemLiveEmojiBinding>,
                item: RoomGiftInterface
            ) {
                holder.dataBinding?.apply {
                    tvTitle.text = item.title
                    ivEmoji.loadImageCheerful(
                        context = context,
                        url = item.url,
                        imageOptions = getDefaultImageOptionsCheerful()
                            .apply {
                                fitCenter = true
                                centerCrop = false
                            },
                    )
                }
            }
        }
    }

    interface OnGiftSelectListener {
        fun selectGiftMap(giftMap: GoodsDto)
    }

    private val binding: CheerEmojiLayoutBinding =
        CheerEmojiLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.emojiRv.layoutManager = Cheerful_WrapGridLayoutManager(context, 4)
        binding.emojiRv.setHasFixedSize(true)
        binding.emojiRv.adapter = mEmojiAdapter
        // Only GoodsDto items are handled; a tap on any other RoomGiftInterface type does nothing.
        mEmojiAdapter.setOnItemClickListener { _, _, position ->
            when (val giftMap = mEmojiAdapter.data[position]) {
                is GoodsDto -> {
                    val svipInfo = Cheerful_UserManager.getSvipInfo()
                    // Minimum grade for privilege 5, or 0 when there is no SVIP info.
                    val minGrade = svipInfo?.getPrivilegeMinGrade(5) ?: 0
                    // The emoji's own needSvipLevel wins; unparsable extra falls back to the privilege grade
                    val needSvipLevel = try {
                        // optInt gives 0 when the key is absent, so a parsable extra without
                        // needSvipLevel lets every grade through; an extra that fails to parse
                        // falls back to minGrade instead.
                        JSONObject(giftMap.extra ?: "").optInt("needSvipLevel")
                    } catch (throwable: Throwable) {
                        minGrade
                    }
                    // Example: grade 2 against needSvipLevel 3 opens the dialog at level 3; grade
                    // 3 reaches the listener. Non-SVIP tabs skip the check entirely.
                    if (isSvipEmoji && Cheerful_UserManager.getSvipGrade() < needSvipLevel) {
                        showEmojiSvipDialog(needSvipLevel)
                        return@setOnItemClickListener
                    }
                    onGiftSelectListener?.selectGiftMap(giftMap)
                }
            }
        }
        binding.svipAction.clickN { showEmojiSvipDialog() }
    }

    /**
     * Only the click lambda reads this flag, and that lambda runs after construction, so declaring
     * it after init is harmless.
     */
    private var isSvipEmoji = false

    private fun showEmojiSvipDialog(svipLevel: Int = 0) {
        val svipInfo: SVipInfoDetailBean? = Cheerful_UserManager.getSvipInfo()
        val minGrade = svipInfo?.getPrivilegeMinGrade(5)
        // Zero means no explicit level: svipLevel 3 shows 3, while svipLevel 0 with a minimum
        // grade of 4 shows 4.
        val needLevel = svipLevel.takeIf { it != 0 } ?: minGrade
        Cheerful_SVipCommonDialog(this.context).apply {
            setBottomTitle(
                context.getString(
                    R.string.str_unlock_svip_x, needLevel.toString()
                )
            )
            setMiddleTitle(context.getString(R.string.str_svip_emoji))
            setImageRes(R.drawable.cheer_svip_introduce_display_6)
            setContent(context.getString(R.string.str_svip_instroduce_6))
            // Closes the dialog, then opens the SVIP detail page at needLevel for privilege 5, the
            // same privilege index used for minGrade.
            setClick {
                dismiss()
                Cheerful_SvipDetailActivity.startSVipActivityByLevel(
                    context,
                    needLevel,
                    5
                )
            }
            show()
        }
    }

    fun setGiftMapsData(giftMaps: GiftTab) {
        // A tab counts as SVIP only when its name equals the localized str_svip_emoji string.
        isSvipEmoji = giftMaps.tab == this.context.getString(R.string.str_svip_emoji)
        // The overlay shows only on SVIP tabs for users with grade 0 or less; users with any grade
        // see the grid, and per-emoji levels are checked on tap.
        binding.svipEmojiView.visibleState(isSvipEmoji && Cheerful_UserManager.getSvipGrade() <= 0)
        mEmojiAdapter.setList(giftMaps.goodsList)
    }

    private var onGiftSelectListener: OnGiftSelectListener? = null
    /**
     * Only one listener is kept, so a later call replaces the earlier one; taps before any call
     * reach no listener.
     */
    fun setOnGiftSelectListener(listener: OnGiftSelectListener) {
        onGiftSelectListener = listener
    }

}
