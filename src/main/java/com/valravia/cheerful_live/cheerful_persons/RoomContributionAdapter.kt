/*
 * Fills one contribution-ranking row for each RoomContributionUser that the quick adapter passes
 * to convert. The row shows avatar, nickname tinted by SVIP grade, score, rank badge, user and
 * charm levels, and the SVIP tag.
 */
package com.valravia.cheerful_live.cheerful_persons

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_live.cheerful_model.RoomContributionUser
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_svip.SvipTagView
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_ColorTextView
import com.valravia.cheerful_view.Cheerful_UserLevelView
import com.valravia.live.R

/**
 * The caller supplies the layout, and it must contain every view id that convert looks up.
 */
class RoomContributionAdapter(layoutId: Int) : BaseQuickAdapter<RoomContributionUser, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: RoomContributionUser) {
        val userHead = helper.getView<ImageView>(R.id.user_head)
        val userSort = helper.getView<TextView>(R.id.user_sort)
        val userName = helper.getView<Cheerful_ColorTextView>(R.id.user_name)
        val userCoins = helper.getView<TextView>(R.id.user_coins)
        val userLevel = helper.getView<Cheerful_UserLevelView>(R.id.user_level)
        val userCharm = helper.getView<Cheerful_UserLevelView>(R.id.user_charm)
        val svipView = helper.getView<SvipTagView>(R.id.user_svip)

        userHead.loadImageCheerful(url = item.avatar)
        // A null nickname becomes an empty string, so a recycled row never keeps the previous
        // user's name.
        userName.setText(item.nickName ?: "")
        userName.setColor(SVIPResource.svipColorText(item.svipGrade))
        userCoins.text = "${item.score}"
        // Rows are recycled, so every branch sets both text and background. Rank 2 clears the text
        // and sets the second medal, while rank 7 clears the background with resource 0 and shows
        // "7". Leaving out either half would keep stale content from the row's last use.
        when (item.rank) {
            1 -> {
                userSort.text = ""
                userSort.setBackgroundResource(R.drawable.cheer_contri_ran1)
            }
            2 -> {
                userSort.text = ""
                userSort.setBackgroundResource(R.drawable.cheer_contri_ran2)
            }
            3 -> {
                userSort.text = ""
                userSort.setBackgroundResource(R.drawable.cheer_contri_ran3)
            }
            else -> {
                userSort.setBackgroundResource(0)
                userSort.text = "${item.rank}"
            }
        }
        userLevel.setUserGradeCheerful(item.userGrade)
        userCharm.setUserCharmLevelCheerful(item.userCharmGrade)
        svipView.setSVipLevel(item.svipGrade)
    }
}
