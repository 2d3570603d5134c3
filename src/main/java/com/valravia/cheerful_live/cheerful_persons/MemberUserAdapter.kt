/*
 * Binds each online room member to one cheer_online_user_item row in a BaseQuickAdapter list that
 * has the load-more module. convert fills in the avatar and the name, which is tinted by SVIP
 * grade. It also sets a role icon picked from the member's identification, a gender icon, the user
 * and charm level views, and an SVIP badge whose background shows only for grades above zero. The
 * showAddAction flag is fixed at construction and toggles the add button in every row. Taps on
 * that button reach the adapter's child-click listener because its id is registered when the
 * adapter is created.
 */
package com.valravia.cheerful_live.cheerful_persons

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser
import com.valravia.cheerful_sk.RoomMemberIdentification
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_svip.SvipTagView
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_ColorTextView
import com.valravia.cheerful_view.Cheerful_UserLevelView
import com.valravia.live.R

/**
 * 房间成员
 */
class MemberUserAdapter(val showAddAction: Boolean) :
    BaseQuickAdapter<Cheerful_RoomOnlineUser, BaseViewHolder>(
        R.layout.cheer_online_user_item, null
    ), LoadMoreModule {

    /**
     * Registers the add button so its taps go to the child-click listener and not the item-click
     * listener; it is registered even when showAddAction hides the button.
     */
    init {
        addChildClickViewIds(R.id.user_add_action)
    }

    override fun convert(holder: BaseViewHolder, item: Cheerful_RoomOnlineUser) {
        val userHeadView = holder.getView<ImageView>(R.id.user_head)
        val userNameView = holder.getView<Cheerful_ColorTextView>(R.id.user_name)
        val userRole = holder.getView<ImageView>(R.id.user_role)
        val userGender = holder.getView<ImageView>(R.id.user_gender)
        val userLevel = holder.getView<Cheerful_UserLevelView>(R.id.user_level)
        val userCharmLevel = holder.getView<Cheerful_UserLevelView>(R.id.charm_level)
        val svipBadge = holder.getView<SvipTagView>(R.id.svip_level)
        val svipBadgeBg = holder.getView<ImageView>(R.id.svip_badge_bg)

        // Set on every bind so a recycled row never keeps another row's setting.
        holder.setVisible(R.id.user_add_action,showAddAction)

        userHeadView.loadImageCheerful(url = item.avatarUrl)
        // A null name shows as empty text rather than the word null.
        userNameView.text = item.userName ?: ""
        // The grade is converted to Int for the SVIPResource lookup, so the name colour follows
        // the member's SVIP grade.
        userNameView.setColor(SVIPResource.svipColorText(item.svipGrade.toInt()))
        // OWNER and ADMIN get their own icons; every other identification falls back to the plain
        // user icon.
        when (item.identification) {
            RoomMemberIdentification.OWNER -> {
                userRole.setImageResource(R.drawable.cheer_room_owner_icon)
            }
            RoomMemberIdentification.ADMIN -> {
                userRole.setImageResource(R.drawable.cheer_room_admin_icon)
            }
            else -> {
                userRole.setImageResource(R.drawable.cheer_room_user_icon)
            }
        }
        // Only gender 1 selects the male icon; any other value, including 0, shows the female
        // icon.
        if (item.gender == 1) {
            userGender.setImageResource(R.drawable.cheerful_ic_gender_circle_male)
        } else {
            userGender.setImageResource(R.drawable.cheerful_ic_gender_circle_female)
        }
        userLevel.setUserGradeCheerful(item.userGrade)
        userCharmLevel.setUserCharmLevelCheerful(item.charmGrade)
        svipBadge.setSVipLevel(item.svipGrade)
        // Both branches set visibility so recycled rows stay correct; grade 3 shows the background
        // and loads the grade-3 icon, while 0 or below removes it with gone() so it takes no
        // space.
        if (item.svipGrade > 0){
            svipBadgeBg.visible()
            val badgeIcon = SVIPResource.getSVipBadgeIcon(item.svipGrade.toInt())
            svipBadgeBg.loadImageCheerful(url = badgeIcon, imageOptions = ImageOptions().apply {
                placeholder = 0
            })
        }else{
            svipBadgeBg.gone()
        }
    }
}
