/*
 * Binds each application row: avatar, nickname and grade, then either the accept and reject
 * buttons or a status label chosen by the item's state. Clicks are forwarded to the owning
 * activity, which calls the ViewModel and sets the state before refreshing. Implementing
 * LoadMoreModule supplies the loadMoreModule that the activity uses for paging.
 */
package com.valravia.cheerful_family

import android.annotation.SuppressLint
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.cheerful_live.cheerful_model.Cheerful_FamilyApplyUser
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_UserLevelView
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulItemNewMemberApplyListBinding

class Cheerful_NewMemberApplyListAdapter(
    private val activity: Cheerful_NewMemberApplyListActivity,
    layoutResId: Int
) : BaseQuickAdapter<Cheerful_FamilyApplyUser, BaseDataBindingHolder<CheerfulItemNewMemberApplyListBinding>>(
    layoutResId
),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<CheerfulItemNewMemberApplyListBinding>,
        item: Cheerful_FamilyApplyUser
    ) {
        val dataBinding = holder.dataBinding
        // If the holder has no binding, the row is left unbound.
        if (null != dataBinding) {
            dataBinding.run {
                ivHead.loadImageCheerful(url = item.headImg)
                tvName.text = item.nickname
                userGradeView.setUserGradeCheerful(item.grade)

                // State 0 means pending, so only then are the buttons offered. Any other state
                // hides them. For example, state 3 shows the expired text.
                if (item.state == 0) {
                    ivAccept.visibility = View.VISIBLE
                    ivReject.visibility = View.VISIBLE
                    tvStatus.visibility = View.GONE
                } else {
                    ivAccept.visibility = View.GONE
                    ivReject.visibility = View.GONE
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = when (item.state) {
                        1 -> activity.getString(R.string.approved)
                        2 -> activity.getString(R.string.rejected)
                        else -> activity.getString(R.string.expired)
                    }
                }

                // Listeners are reset on every bind because holders are reused, so each click
                // targets the item currently shown. When state is non-zero the buttons are gone
                // and cannot be clicked.
                ivAccept.setOnClickListener {
                    activity.acceptReplyCheerful(item)
                }
                ivReject.setOnClickListener {
                    activity.rejectReplyCheerful(item)
                }
            }
        }
    }
}
