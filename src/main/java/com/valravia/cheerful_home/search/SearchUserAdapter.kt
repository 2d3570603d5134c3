/*
 * Binds one searched user into a row: avatar, nickname, an online or offline dot, an in-room
 * marker, a country flag and two level badges. The fragment passed to the constructor is handed to
 * both image loaders. The in-room marker is visible only when the view model attached a room
 * detail, which is the same condition the fragment's child-click handler branches on.
 */
package com.valravia.cheerful_home.search

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.base.visibleState
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_net.Cheerful_SearchUser
import com.valravia.cheerful_utils.loadCircleImageCheerful
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_UserLevelView
import com.valravia.live.R

class SearchUserAdapter(private val fragment: Cheer_SearchUserFragment, layoutResId: Int) :
    BaseQuickAdapter<Cheerful_SearchUser, BaseViewHolder>(layoutResId, null) {


    override fun convert(holder: BaseViewHolder, item: Cheerful_SearchUser) {
        val countrFiagIv = holder.getView<ImageView>(R.id.user_country_flag)
        val userLevelTv = holder.getView<Cheerful_UserLevelView>(R.id.user_level_view)
        val userCharmTv = holder.getView<Cheerful_UserLevelView>(R.id.charm_level_view)
        val userAvatar = holder.getView<ImageView>(R.id.user_avatar)
        val userName = holder.getView<TextView>(R.id.user_name)
        val onlineState = holder.getView<View>(R.id.online_state)
        val inRoomLayout = holder.getView<LinearLayout>(R.id.in_room_layout)

        userAvatar.loadCircleImageCheerful(
            fragment,
            null,
            null,
            item.headImg
        )
        userName.text = item.nickname

        // A status of 0 selects the online shape; every other value shows the offline shape.
        if (item.status == 0) {
            onlineState.setBackgroundResource(R.drawable.shape_online_state)
        } else {
            onlineState.setBackgroundResource(R.drawable.shape_offline_state)
        }

        inRoomLayout.visibleState(item.cheerfulRoomDetail != null)

        val curCountryName =
            CheerfulChatAllCountryFlag.getCountryNameByCode(item.countryCode)
        val curCountryFlag =
            CheerfulChatAllCountryFlag.getCountryFlagByCode(item.countryCode)
        // The flag is shown only when the country code yields both a non-empty name and a non-zero
        // flag resource; otherwise the image view is hidden with gone.
        if (curCountryName.isEmpty() || curCountryFlag == 0) {
            countrFiagIv.gone()
        } else {
            countrFiagIv.visible()
            countrFiagIv.loadImageCheerful(
                fragment,
                null,
                null,
                curCountryFlag
            )
        }

        // richLevel sets the grade badge and charmLevel sets the charm badge, each through the
        // level view's own setter.
        userLevelTv.setUserGradeCheerful(item.richLevel)
        userCharmTv.setUserCharmLevelCheerful(item.charmLevel)
    }
}
