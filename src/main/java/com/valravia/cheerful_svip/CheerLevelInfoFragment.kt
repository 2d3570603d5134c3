/*
 * Shows one SVIP level's page: level-specific backgrounds and an animated badge, then two
 * three-column grids of privileges fetched through a view model shared with the host activity. The
 * level comes from a fragment argument and is read once, so every resource lookup and the query
 * use the same value. Views and adapters are set up in initViewCheerful, while the query and badge
 * load run in lazyInit. Results are split by displayPosition into the identification grid and the
 * privileges grid. Tapping an item either publishes it for an effect preview or opens an
 * introduction dialog.
 */
package com.valravia.cheerful_svip

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.visibleState
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerSvipLevelInfoBinding
import com.valravia.live.databinding.CheerfulItemSvipIdentificationLayoutBinding
import com.valravia.live.databinding.CheerfulItemSvipPrivilegesLayoutBinding

class CheerLevelInfoFragment : Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerSvipLevelInfoBinding>() {
    companion object {
        fun newInstance(svipLevel: Int, scrollListener: View.OnScrollChangeListener? = null): Fragment {
            return CheerLevelInfoFragment().apply {
                // This key must match the one read by pageSvipLevel.
                arguments = bundleOf("cheer_svip_info_level" to svipLevel)
                // The listener is kept only in this field, not in the arguments bundle, so a
                // fragment recreated from saved state starts with it null.
                mOnScrollChangeListener = scrollListener
            }
        }

    }

    /**
     * Falls back to level 0 when there are no arguments or the key is absent.
     */
    val pageSvipLevel by lazy {
        arguments?.getInt("cheer_svip_info_level", 0) ?: 0
    }
    private var mOnScrollChangeListener: View.OnScrollChangeListener? = null

    /**
     * Scoped to the activity, so previewSVIPEffectData is seen by whatever else observes this
     * activity's CheerSvipViewModel.
     */
    private val activityViewModel by viewModels<CheerSvipViewModel>(ownerProducer = ::requireActivity)

    override fun initViewCheerful() {
        super.initViewCheerful()

        // Forwards every scroll of the root; nothing happens when no listener was passed to
        // newInstance.
        vbCheerful.svipInfoRoot.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mOnScrollChangeListener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        vbCheerful.svipLevelBg.setImageResource(SVIPResource.getSVIPPageTopBg(pageSvipLevel))
        vbCheerful.midBg1.setImageResource(SVIPResource.getSVIPMidBg(pageSvipLevel))
        vbCheerful.midBg2.setImageResource(SVIPResource.getSVIPMidBg(pageSvipLevel))
        vbCheerful.svipInfoRoot.setBackgroundResource(SVIPResource.getSVIPRootBg(pageSvipLevel))

        initIdentificationRv()
        initPrivilegesRv()
    }

    override fun lazyInit() {
        super.lazyInit()
        refreshPrivilegeByLevel()
        SvgaUtils.loadEffectBySource(SVIPResource.getSVIPBadgeUrl(pageSvipLevel), vbCheerful.svipLevelBadge)
    }

    //身份标识
    private val mIdentificationAdapter by lazy {
        // Each cell takes its background from the page level rather than from the item; the effect
        // marker shows only when dynamicUrl is non-empty.
        object : BaseQuickAdapter<PrivilegesInfoBean, BaseDataBindingHolder<CheerfulItemSvipIdentificationLayoutBinding>>(R.layout.cheerful_item_svip_identification_layout) {
            override fun convert(holder: BaseDataBindingHolder<CheerfulItemSvipIdentificationLayoutBinding>, item: PrivilegesInfoBean) {
                holder.dataBinding?.apply {
                    ivBg.setImageResource(SVIPResource.getIdentificationItemBg(pageSvipLevel))
                    settingTagTv.text = item.type.svipTitleByType()
                    ivExIcon.loadImageCheerful(url = item.displayInfo?.coverUrl, imageOptions = ImageOptions().apply { fitCenter = true })
                    effectIcon.visibleState(!TextUtils.isEmpty(item.displayInfo?.dynamicUrl))
                }
            }
        }
    }

    private fun initIdentificationRv() {
        vbCheerful.identificationRv.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 3)
        vbCheerful.identificationRv.adapter = mIdentificationAdapter
        mIdentificationAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mIdentificationAdapter.data[position]
            // Items without a dynamic effect do nothing when tapped.
            if (!item.displayInfo?.dynamicUrl.isNullOrEmpty()) { //有动效
                activityViewModel.previewSVIPEffectData.value = item
            }
        }
    }

    //我的特权
    private val mPrivilegesAdapter by lazy {
        object : BaseQuickAdapter<PrivilegesInfoBean, BaseDataBindingHolder<CheerfulItemSvipPrivilegesLayoutBinding>>(R.layout.cheerful_item_svip_privileges_layout) {
            override fun convert(holder: BaseDataBindingHolder<CheerfulItemSvipPrivilegesLayoutBinding>, item: PrivilegesInfoBean) {
                holder.dataBinding?.apply {
                    settingTagTv.text = item.type.svipTitleByType()
                    ivExIcon.setImageResource(item.type.svipIconByType())
                    // Unowned privileges stay listed but are dimmed to 40% opacity.
                    clSvipRoot.alpha = if (item.isOwned) 1f else 0.4f
                }
            }
        }
    }

    private fun initPrivilegesRv() {
        vbCheerful.privilegesRv.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 3)
        vbCheerful.privilegesRv.adapter = mPrivilegesAdapter
        mPrivilegesAdapter.setOnItemClickListener { adapter, view, position ->
            // 弹窗
            if (mPrivilegesAdapter.data[position].isOwned) {
                // The dialog receives only owned items, so the tapped adapter position is
                // converted to an index among them. For example, with ownership [yes, no, yes],
                // tapping position 2 gives take(2) with one owned item, so index 1 opens the
                // second owned entry.
                CheerSVIPIntroduceDialog.show(requireActivity(), mPrivilegesAdapter.data.filter { it.isOwned }, mPrivilegesAdapter.data.take(position).count { it.isOwned })
            }
        }
    }

    /**
     * Adapters must already be attached by initViewCheerful, because the callback fills them and
     * the two count labels directly.
     */
    private fun refreshPrivilegeByLevel() {
        //身份标识/特权
        activityViewModel.querySvipGradePrivileges(pageSvipLevel) { it ->
            it.filter { it.displayPosition == 1 }.apply {
                vbCheerful.identificationNum.text =
                    getString(R.string.str_svip_privileges_identification, "${filter { it.isOwned }.size}", "$size")
                // The count covers all items, but only owned ones are listed. For example, 2 owned
                // out of 5 shows "2/5 privileges" with two cells.
                mIdentificationAdapter.setList(filter { it.isOwned })
            }
            // Unlike the identification grid, this grid lists every position-2 item, owned or not.
            // The label still shows the owned count over the total.
            it.filter { it.displayPosition == 2 }.let { privileges ->
                vbCheerful.privilegesNum.text = getString(
                    R.string.str_svip_privileges_identification,
                    "${privileges.filter { it.isOwned }.size}", "${privileges.size}"
                )
                mPrivilegesAdapter.setList(privileges)
            }
        }
    }


}
