/*
 * Shows a user's gift wall in a four-column grid and decides whether that wall is visible.
 * newInstance stores the merge data in a field. initViewCheerful reads that field once, so the
 * data must be set before the view is built. The gift list goes to the adapter, and the angel info
 * picks one of three states: the owner's hidden wall with a link to SVIP settings, another
 * viewer's hidden wall, or the plain list.
 */
package com.valravia.cheerful_user.cheerful_detail

import androidx.fragment.app.Fragment

import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_svip.Cheerful_PrivilegeSettingActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerUserDetailsGiftBinding

/**
 * Description 礼物墙
 */
class CheerUserGiftFragment : Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerUserDetailsGiftBinding>() {
    private var mMergeData: UserMergeData? = null
    private val giftWallAdapter by lazy { CheerUserGiftFragmentGiftWallAdapter(R.layout.user_details_gift_item) }

    override fun initViewCheerful() {
        super.initViewCheerful()
        vbCheerful?.apply {
            userDetailsGiftRv.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 4)
            userDetailsGiftRv.adapter = giftWallAdapter
            // A null merge data or gift list leaves the adapter with no items, so the empty view
            // set on the next line is what appears.
            giftWallAdapter.setList(mMergeData?.giftWall?.gifts)
            giftWallAdapter.setEmptyView(R.layout.cheerful_layout_empty_view)
            // The label joins the prefix with whatever getPrivilegeMinGrade returns for the
            // argument 17.
            tagLevelTv.text = "SVIP " + Cheerful_UserManager.svipInfo?.getPrivilegeMinGrade(17)

            // Comparing with true sends a null merge data, a null angel info or a false result to
            // the plain-list branch below.
            if (mMergeData?.angelInfo?.hideGiftRecord() == true) {
                // Only when vsId equals the signed-in user's id does the viewer still see the
                // gifts, plus the llMyHide row, which opens SVIP settings when tapped.
                if (mMergeData?.angelInfo?.vsId == Cheerful_UserManager.id) {
                    //礼物墙
                    llMyHide.visible()
                    llHideGift.gone()
                    userDetailsGiftRv.visible()
                    llMyHide.clickN {
                        Cheerful_PrivilegeSettingActivity.startSVipSettingActivity(mContext)
                    }
                } else {
                    //默认的隐藏
                    llHideGift.visible()
                    llMyHide.gone()
                    userDetailsGiftRv.gone()
                }
            } else {
                //无特权
                llMyHide.gone()
                llHideGift.gone()
                userDetailsGiftRv.visible()
            }
        }
    }

    companion object {
        fun newInstance(mergeData: UserMergeData?): Fragment {
            val fragment = CheerUserGiftFragment()
            fragment.mMergeData = mergeData
            return fragment
        }
    }
}
