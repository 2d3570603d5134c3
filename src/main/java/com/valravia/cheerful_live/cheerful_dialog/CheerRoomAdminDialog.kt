/*
 * A bottom sheet that lists the admins of the current room and lets the user remove one or add
 * one. initCheerful wires the list to an adapter, asks the view model for the list and observes
 * its LiveData. Each emission refills the rows and updates the count text, choosing between an
 * SVIP layout and an upsell prompt by comparing the user's SVIP grade with the room's threshold.
 * Removals and additions go to the same view model, keyed by the room id from
 * Cheerful_RoomInfoManager.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.CheerfulApp
import com.valravia.base.click
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_data.Cheerful_RoomAdminList
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomAdminViewModel
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_login.main.Cheerful_ConfirmTipsDialog
import com.valravia.cheerful_svip.Cheerful_SVipCommonDialog
import com.valravia.cheerful_svip.Cheerful_SvipDetailActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import com.valravia.live.databinding.CheerRoomAdminDialogBinding
import com.valravia.live.databinding.CheerfulItemRoomAdminBinding

class CheerRoomAdminDialog : Cheerful_BaseBottomSheetDialogFragment<CheerRoomAdminDialogBinding>() {

    override fun getDimAmount(): Float = 0f

    private val viewModel by viewModels<Cheerful_RoomAdminViewModel>()

    /**
     * Built lazily, so the adapter is created on first access, when initCheerful attaches it to
     * the RecyclerView.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<Cheerful_RoomAdminList.RoomAdmin, BaseDataBindingHolder<CheerfulItemRoomAdminBinding>>(
            R.layout.cheerful_item_room_admin
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemRoomAdminBinding>,
                item: Cheerful_RoomAdminList.RoomAdmin
            ) {
                // If the holder has no binding, the row stays unbound.
                holder.dataBinding?.run {
                    tvName.text = item.nickname
                    ivHead.loadImageCheerful(url = item.headImg)
                    // The listener is set again on every bind, so a recycled row always removes
                    // the item it currently shows.
                    btnRemove.click {
                        removeAdmin(item)
                    }
                }
            }
        }
    }

    private fun removeAdmin(roomAdmin: Cheerful_RoomAdminList.RoomAdmin) {
        // Nothing is sent to the view model unless the user presses the confirm button; cancel
        // only closes the dialog.
        Cheerful_ConfirmTipsDialog.Builder(mContext).setContent(getString(R.string.str_are_you_sure_to_remove_roomadmin))
            .setCancel(mContext.getString(R.string.str_cancel)) { dialog, _ ->
                dialog?.dismiss()
            }.setConfirm(mContext.getString(R.string.remove)) { dialog, _ ->
                dialog?.dismiss()
                // The room id is read when the user confirms, not when the row was bound.
                viewModel.removeAdmin(Cheerful_RoomInfoManager.instance.roomId, roomAdmin)
            }.build().show()
    }


    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.adminRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(requireContext())
        vbCheerful.adminRv.adapter = adapter
        viewModel.requestAdminList(Cheerful_RoomInfoManager.instance.roomId)
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.cheerfulRoomAdminListLiveData.observe(this) {
            adapter.setList(it?.list)
            // The empty layout is set after every emission and appears when the list is empty or
            // null.
            adapter.setEmptyView(R.layout.cheerful_layout_empty_view)
            // A null payload falls back to a threshold of 4. For example, svipMinGrade 5 with a
            // user grade of 5 takes the SVIP branch, while grade 4 shows the upsell.
            val minGrade = it?.svipMinGrade ?: 4
            if (Cheerful_UserManager.svipGrade >= minGrade) {
                if (it != null) {
                    // The SVIP format takes three values: total, limit and the extra slots SVIP
                    // grants.
                    vbCheerful.roomAdminNum.text =
                        getString(R.string.str_roomadmin_number_s1_s2_svip, it.total.toString(), it.limit.toString(), it.svipExtraNum.toString())
                }
                vbCheerful.tvSvip.text = "svip$minGrade"
                vbCheerful.tvSvip.visible()
                vbCheerful.svipView.gone()
            } else {
                // With a null payload the count text keeps its previous value, and only visibility
                // changes.
                if (it != null) {
                    vbCheerful.roomAdminNum.text = getString(R.string.str_roomadmin_number_s1_s2, it.total.toString(), it.limit.toString())
                }
                vbCheerful.tvSvip.gone()
                vbCheerful.svipView.visible()
                // Set on each emission, so the prompt uses the latest minGrade.
                vbCheerful.svipView.clickN {
                    // 显示svip弹窗
                    val dialog = Cheerful_SVipCommonDialog(mContext)
                    dialog.setBottomTitle(CheerfulApp.application.getString(R.string.str_unlock_svip_x, minGrade.toString()))
                    dialog.setMiddleTitle(CheerfulApp.application.getString(R.string.str_more_admin))
                    dialog.setImageRes(R.drawable.cheer_svip_introduce_display_20)
                    dialog.setContent(CheerfulApp.application.getString(R.string.str_svip_instroduce_20))
                    dialog.setClick {
                        dialog.dismiss()
                        Cheerful_SvipDetailActivity.startSVipActivityByLevel(
                            mContext,
                            minGrade, 19
                        )
                    }
                    dialog.show()

                }
            }
        }
        vbCheerful.adminRule.clickN {
            // Passes a config key, not a URL. The page is looked up from configuration.
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(mContext, "url_room_admin_rules")
        }
        vbCheerful.adminAdd.clickN {
            // The picker hands back the chosen member, which is sent to setAdmin for the current
            // room.
            Cheer_RoomMemberDialog({
                // 设置房管
                viewModel.setAdmin(Cheerful_RoomInfoManager.instance.roomId, it)
            }).show(requireActivity())
        }
    }


    /**
     * The sheet takes the height of its content rather than a fixed height.
     */
    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }
}
