/*
 * Shows the user's SVIP status. It takes SVIP info from the activity-scoped view model, or from
 * the user manager when that is empty. It then fills the virtual-scene block and the info card,
 * and lists the valid grades highest first, each marked as received, in use or locked against the
 * user's own grade. Views and the list are set up in initViewCheerful and data is loaded later in
 * lazyInit, so the adapter is already attached when setList runs.
 */
package com.valravia.cheerful_svip

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.valravia.base.visible
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.databinding.CheerfulSvipMyFragmentBinding
import com.live.cheerful_framework.base.put
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulItemMySvipIntroBinding
import android.graphics.Color

class Cheerful_SvipMyFragment :
    BaseVMFragment<CheerSvipViewModel, CheerfulSvipMyFragmentBinding>() {

    companion object {

        /**
         * A null argument is left out of the bundle rather than stored, so readers of these keys
         * find them absent.
         */
        fun newInstance(level: Int?, privilegeType: Int?): Cheerful_SvipMyFragment {
            val args = Bundle()
            level?.let {
                args.put(Cheerful_SvipDetailActivity.KEY_LEVEL, it)
            }
            privilegeType?.let {
                args.put(
                    Cheerful_SvipDetailActivity.KEY_PRIVILEGE_TYPE,
                    it
                )
            }
            val fragment = Cheerful_SvipMyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the hosting activity, so this fragment reads the same svipInfoSettingsData
     * instance that the activity and other fragments of it use.
     */
    private val activityViewModel by viewModels<CheerSvipViewModel>(
        ownerProducer = ::requireActivity
    )

    var currentTopLevel: Int? = 0

    private fun initSVipData() {
        // The activity's settings win; the cached svipInfo on the user manager is used only when
        // that value is null, and if both are null nothing on screen is changed.
        val settingsData = activityViewModel.svipInfoSettingsData.value
        val data = settingsData ?: Cheerful_UserManager.svipInfo
        data?.let {
            val vSvipInfo = it.virtualSvipInfo
            // The virtual block is made visible only when virtual info exists; otherwise it keeps
            // whatever visibility the layout gives it.
            vSvipInfo?.let {
                vbCheerful.rlVirtual.visible()
                vbCheerful.virtualIcon.loadImageCheerful(url = it.virtualSceneIcon)
                vbCheerful.virtualTv.text = it.virtualSceneDesc ?: ""
                vbCheerful.tvTime.text = getString(R.string.str_vaild_until, it.expireDate)
            }
            val dataList = it.gradeInfos
            dataList?.let { gradeInfos ->
                vbCheerful.infoCard.changeUI(it)
                // Keeps grades 1 to 9 and reverses them in place, so a list that arrives in
                // ascending order is shown highest grade first.
                val validGrades = ArrayList(gradeInfos.filter { it.isValidSvip() })
                validGrades.reverse()
                mSvipAdapter.setList(validGrades)
                // Counts grades at or below the user's grade; for example, with user grade 3 and
                // valid grades 1 to 5 the text reads "3/5".
                val unlockCount = validGrades.count {
                    Cheerful_UserManager.svipGrade >= it.grade
                }

                vbCheerful.overviewNum.text = "${unlockCount}/${validGrades.size}"
            }

        }
    }

    private val mSvipAdapter by lazy {
        object : BaseQuickAdapter<GradeSettingsBean, BaseDataBindingHolder<CheerfulItemMySvipIntroBinding>>(
            R.layout.cheerful_item_my_svip_intro
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemMySvipIntroBinding>,
                item: GradeSettingsBean
            ) {
                holder.dataBinding?.apply {
                    ivIcon.loadImageCheerful(url = SVIPResource.getSVipBadgeIcon(item.grade))
                    tvTitle.text = "SVIP ${item.grade}"
                    tvPri.text = getString(
                        R.string.str_svip_privileges_identification,
                        item.bottomPrivilegeCount,
                        item.topPrivilegeCount
                    )
                    val gradeUser = Cheerful_UserManager.svipGrade
                    // Grades below the user's grade show as received, the user's own grade as in
                    // use, and any higher grade as locked.
                    when {
                        gradeUser > item.grade -> {
                            llUseBg.setBackgroundResource(R.drawable.ic_svip_receive)
                            ivUse.setImageResource(R.drawable.ic_grade_unlock)
                            tvUse.text = getString(R.string.str_received)
                            tvUse.setTextColor(Color.parseColor("#ffffff"))
                        }

                        gradeUser == item.grade -> {
                            llUseBg.setBackgroundResource(R.drawable.ic_svip_use)
                            ivUse.setImageResource(R.drawable.ic_grade_using)
                            tvUse.text = getString(R.string.str_using)
                            tvUse.setTextColor(Color.parseColor("#562C00"))
                        }

                        else -> {
                            llUseBg.setBackgroundResource(R.drawable.ic_svip_lock)
                            ivUse.setImageResource(R.drawable.ic_grade_lock)
                            tvUse.text = getString(R.string.str_locked)
                            tvUse.setTextColor(Color.parseColor("#B2FFFFFF"))
                        }
                    }
                }
            }
        }
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        // The divider may be missing from the layout. Its height becomes the status bar height
        // plus 48dp, but only when its layout params are ConstraintLayout params.
        val divider: View? = vbCheerful.root.findViewById(R.id.view_divider)
        divider?.let {
            val params = it.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                params.height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(48f)
                it.layoutParams = params
            }
        }

        vbCheerful.rv.layoutManager = Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.rv.adapter = mSvipAdapter
    }

    /**
     * Data is loaded here rather than in initViewCheerful, once the list adapter is in place.
     */
    override fun lazyInit() {
        super.lazyInit()
        initSVipData()
    }
}
