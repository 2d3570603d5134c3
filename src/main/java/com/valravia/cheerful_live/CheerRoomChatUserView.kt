/*
 * Renders the sender header of a live-room chat message: avatar, a name coloured by SVIP grade,
 * the SVIP badge, the special-id icon, an owner or admin icon, wealth and charm levels, and a row
 * of badge images. setUserChatInfo is the entry point and sets each of these parts on every call.
 * Because the avatar, SVIP badge, role icon and badges are hidden when their data is absent, a
 * reused view does not keep them from a previous message. The badge row is filled by setBadgeInfo,
 * which keeps a growing pool of image views across calls rather than rebuilding the row.
 */
package com.valravia.cheerful_live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.valravia.base.dp
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_sk.RoomMemberIdentification
import com.valravia.cheerful_store.iconResource
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerRoomChatUserLayoutBinding

import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class CheerRoomChatUserView
@JvmOverloads
constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {


    val binding: CheerRoomChatUserLayoutBinding =
        CheerRoomChatUserLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // Pool of badge image views created so far, in display order. It only grows, and views beyond
    // the current badge count stay hidden.
    private val badgeViews = mutableListOf<ImageView>()

    // Hides every pooled view, then walks the URLs. Each URL reuses the view at its index, or,
    // once the pool runs out, gets a new 20dp square view with 1dp margins that is added to
    // rootFlb and to the pool. Example: with 2 pooled views and 3 badges, the two existing views
    // are shown and a third is created. A null or empty list leaves all of them hidden.
    private fun setBadgeInfo(badges: List<String>?) {
        // 先隐藏所有勋章
        badgeViews.forEach { it.gone() }
        // 设置勋章url
        badges?.forEachIndexed { index, badgeUrl ->
            // badgeViews.getOrNull(index) 返回一个值，要么为null，要么为badgeViews列表中index位置的元素。
            badgeViews.getOrNull(index)?.let { view ->
                view.visible()
                view.loadImageCheerful(url = badgeUrl, imageOptions = ImageOptions().apply {
                    centerCrop = true
                })
            } ?: ImageView(context).also { ivBadge ->
                ivBadge.layoutParams = LinearLayout.LayoutParams(20.dp, 20.dp).apply {
                    val margin = SizeUtils.dp2px(1f)
                    setMargins(margin, margin, margin, margin)
                }
                ivBadge.loadImageCheerful(url = badgeUrl, imageOptions = ImageOptions().apply {
                    centerCrop = true
                })
                binding.rootFlb.addView(ivBadge)
                badgeViews.add(ivBadge)
            }
        }
    }

    /*
     * 直播间聊天室用户消息
     * Chat message info
     * */
    fun setUserChatInfo(
        avatar: String? = "goneAvatar",
        userName: String? = null,
        identification: Int = 0,
        userGrade: Int = 0,
        charmLevel: Int = 0,
        svipGrade: Int = 0,
        specialIdType: Int = 0,
        badges: List<String>? = null,
        endText: CharSequence? = null,
    ) {

        // Only the default "goneAvatar" marker hides the avatar. Any other value, null included,
        // shows the avatar and loads that URL.
        if (avatar == "goneAvatar") {
            binding.ivHead.gone()
        } else {
            binding.ivHead.visible()
            binding.ivHead.loadImageCheerful(context = context, url = avatar)
        }
        // Cheerful_ColorTextView:用户名
        binding.tvName.text = userName
        binding.tvName.setColor(
            SVIPResource.svipColorText(svipGrade, ContextCompat.getColor(context, R.color.white60))
        )
        // 尊贵图标
        if (svipGrade > 0) {
            // Reached only for a positive grade; a grade of 0 or below takes the else branch and
            // hides the badge.
            binding.svipBadge.visible()
            val vipIcon = SVIPResource.getSVipBadgeIcon(svipGrade)
            binding.svipBadge.loadImageCheerful(url = vipIcon, imageOptions = ImageOptions().apply {
                placeholder = 0
            })
        } else binding.svipBadge.gone()
        // 虚拟id
        binding.idIcon.iconResource(specialIdType)
        // Only OWNER and ADMIN get a role icon; every other identification value hides it.
        when (identification) {
            // 房主
            RoomMemberIdentification.OWNER -> {
                binding.ivRoomRole.visible()
                binding.ivRoomRole.setImageResource(R.drawable.cheer_room_owner_icon)
            }

            // 房间管理员
            RoomMemberIdentification.ADMIN -> {
                binding.ivRoomRole.visible()
                binding.ivRoomRole.setImageResource(R.drawable.cheer_room_admin_icon)
            }

            else -> binding.ivRoomRole.gone()
        }
        // 富豪等级
        binding.userGrade.setUserGradeCheerful(userGrade, false)
        // 魅力等级
        binding.userCharm.setUserCharmLevelCheerful(charmLevel, false)
        // 勋章
        setBadgeInfo(badges)
    }

}
