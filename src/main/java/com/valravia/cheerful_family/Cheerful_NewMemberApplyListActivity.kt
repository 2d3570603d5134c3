/*
 * Shows a paged list of family join applications and lets the user accept or reject each one. The
 * ViewModel fetches the pages, and this activity observes its LiveData. It replaces the list for
 * page 1, appends later pages and advances the page number itself. Accept and reject calls come
 * from the adapter's row buttons, and on success the row's state is updated in place before the
 * adapter is refreshed.
 */
package com.valravia.cheerful_family

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_live.cheerful_model.Cheerful_FamilyApplyUser
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.live.R
import com.valravia.live.cheerful_family.newMembers.Cheerful_NewMemberApplyListViewModelCheerful
import com.valravia.live.databinding.CheerfulActivityNewMemberApplyListBinding

class Cheerful_NewMemberApplyListActivity :
    Cheerful_BaseVmActivity<Cheerful_NewMemberApplyListViewModelCheerful, CheerfulActivityNewMemberApplyListBinding>() {
    /**
     * Built on first access in initViewCheerful. The load-more callback asks the ViewModel for
     * another page, using whatever currentPageCheerful the list observer last left.
     */
    private val adapterCheerful by lazy {
        val mAdapter =
            Cheerful_NewMemberApplyListAdapter(this, R.layout.cheerful_item_new_member_apply_list)

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModelCheerful.requestApplyListCheerful()
        }
        mAdapter
    }

    companion object {
        /**
         * Passes the family id under the same key that initDataCheerful reads back.
         */
        fun start(context: Context, familyId: Int) {
            val starter = Intent(context, Cheerful_NewMemberApplyListActivity::class.java)
            starter.putExtra("familyId", familyId)

            context.startActivity(starter)
        }
    }

    /**
     * Views are set up before data is requested, so the adapter and refresh listener exist before
     * the first results arrive.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        initViewCheerful()
        initDataCheerful()
    }

    override fun observeCheerful() {
        viewModelCheerful.apply {
            swipeRefreshShowCheerful.observe(this@Cheerful_NewMemberApplyListActivity) {
                vbCheerful.swipeLayout.isRefreshing = it
            }

            // The page number is checked before it is advanced. For example, page 1 returns 10
            // rows: they replace the list and the page becomes 2. An empty reply leaves the page
            // unchanged and ends load-more.
            replyUserListLiveDataCheerful.observe(this@Cheerful_NewMemberApplyListActivity) {
                vbCheerful.swipeLayout.isRefreshing = false

                if (viewModelCheerful.currentPageCheerful == 1) {
                    adapterCheerful.setList(it)
                } else {
                    adapterCheerful.addData(it)
                }

                if (it.isEmpty()) {
                    adapterCheerful.loadMoreModule.loadMoreEnd(true)
                } else {
                    viewModelCheerful.currentPageCheerful += 1
                    adapterCheerful.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    private fun initViewCheerful() {
        vbCheerful.rv.adapter = adapterCheerful
        vbCheerful.swipeLayout.setOnRefreshListener {
            // Resetting to 1 before the request makes the observer replace the list rather than
            // append to it.
            viewModelCheerful.currentPageCheerful = 1
            viewModelCheerful.requestApplyListCheerful()
        }
    }

    fun acceptReplyCheerful(user: Cheerful_FamilyApplyUser) {
        // 1 and 2 are the action codes passed for accept and reject. On success the same value is
        // written to user.state, so the adapter shows the approved or rejected label.
        viewModelCheerful.manageFamilyApplyCheerful(user, 1, {
            user.state = 1
            adapterCheerful.notifyDataSetChanged()
        }, {
            //3021040是已有家族,
            if (it == 3021040) {
                // Only this error code changes the row. State 3 falls into the adapter's else
                // branch and shows the expired label, while any other failure leaves the row
                // pending with its buttons.
                user.state = 3
                adapterCheerful.notifyDataSetChanged()
                Cheerful_ToastUtil.showShort(R.string.str_the_user_already_has_family)
            }
        })
    }

    fun rejectReplyCheerful(user: Cheerful_FamilyApplyUser) {
        viewModelCheerful.manageFamilyApplyCheerful(user, 2, {
            user.state = 2
            adapterCheerful.notifyDataSetChanged()
        }, {})
    }

    private fun initDataCheerful() {
        // A missing extra yields 0.
        viewModelCheerful.familyIdCheerful = intent.getIntExtra("familyId", 0)
        viewModelCheerful.requestApplyListCheerful()
    }
}
