/*
 * Binds each Cheerful_Friends item to one row of a BaseQuickAdapter list, whose convert runs for
 * every row it binds. Rows are recycled, so each view that convert touches is set on both branches
 * of every check instead of keeping a value from an earlier item. LoadMoreModule adds the
 * library's load-more support to this adapter.
 */
package com.valravia.cheerful_chat.cheerful_friends.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_chat.cheerful_friends.model.Cheerful_Friends
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_utils.Cheerful_ImageUtils
import com.valravia.cheerful_view.Cheerful_UserGenderView
import com.valravia.cheerful_view.Cheerful_UserLevelView
import com.valravia.live.R

/**
 * type picks which flag drives the follow label: 1 uses following, and any other value uses
 * friends. layoutResId is the row layout handed to the base adapter, and it must contain every id
 * that convert looks up.
 */
open class Cheerful_CommonFriendsFollowAdapter(val type: Int, layoutResId: Int) :
    BaseQuickAdapter<Cheerful_Friends, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Cheerful_Friends) {
        val avatarImg = holder.getView<ImageView>(R.id.iv_avatar)
        val flagImg = holder.getView<ImageView>(R.id.iv_country)
        val llFollow = holder.getView<LinearLayout>(R.id.ll_follow)
        val levelView = holder.getView<Cheerful_UserLevelView>(R.id.user_level)
        val charmView = holder.getView<Cheerful_UserLevelView>(R.id.charm_level)
        val genderView = holder.getView<Cheerful_UserGenderView>(R.id.gender_view)
        // An empty or null countryCode hides the flag; otherwise the code is mapped to a drawable
        // resource id and the flag is shown.
        if (TextUtils.isEmpty(item.countryCode)) {
            flagImg.gone()
        } else {
            flagImg.setImageResource(
                CheerfulChatAllCountryFlag.getCountryFlagByCode(
                    item.countryCode
                )
            )
            flagImg.visible()
        }
        genderView.setGenderCheerful(item.sex)
        levelView.setUserGradeCheerful(item.richLevel)
        charmView.setUserCharmLevelCheerful(item.charmLevel)
        Cheerful_ImageUtils.loadCirceImage(avatarImg, item.headImg)

        holder.setText(R.id.tv_name, item.nickName)
        // Only onLine == 0 shows iv_online; the model's default of -1, and any other value, hides
        // it.
        if (item?.onLine == 0) {
            holder.setVisible(R.id.iv_online, true)
        } else {
            holder.setVisible(R.id.iv_online, false)
        }

        // For example, an item with following = true and friends = false reads str_followed when
        // type is 1 but follow when type is 2.
        if (type == 1) {
            if (item.following) {
                holder.setText(R.id.tv_follow, ContextCompat.getString(context, R.string.str_followed))
            } else {
                holder.setText(R.id.tv_follow, ContextCompat.getString(context, R.string.follow))
            }
        } else {
            if (item.friends) {
                holder.setText(R.id.tv_follow, ContextCompat.getString(context, R.string.str_followed))
            } else {
                holder.setText(R.id.tv_follow, ContextCompat.getString(context, R.string.follow))
            }
        }

        // ll_in_room is shown whenever a cheerfulRoomDetail object is present, whatever its
        // contents.
        if (item.cheerfulRoomDetail != null) {
            holder.setVisible(R.id.ll_in_room, true)
        } else {
            holder.setVisible(R.id.ll_in_room, false)
        }
    }

}
