/*
 * Shows a bottom sheet that previews one special ID, and its mode depends on isMineId. For an ID
 * the user does not own, it lists purchase periods in a three-column grid, built from the ID's
 * priceConfigs plus any matching tickets. The tapped period is kept in priceConfig, Buy goes to
 * buySpecialIdCheerful, and Gift goes through a friend picker and a confirmation before
 * sendSpecialIdToFriendCheerful. For an owned ID, Send calls useSpecialId, and Buy dismisses the
 * sheet and hands off to the renewal callback. The companion show sets mSpecialId and the
 * callbacks before the dialog appears, and without mSpecialId initCheerful wires nothing.
 */
package com.valravia.cheerful_store

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_login.main.Cheerful_ConfirmTipsDialog
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_GiftDeliveryMessage
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R
import com.valravia.live.databinding.CheerIdPreviewDialogBinding

class CheerIdPreviewDialog : Cheerful_BaseBottomSheetDialogFragment<CheerIdPreviewDialogBinding>() {

    /**
     * Adapter for the period grid. postion holds the selected adapter index, and convert compares
     * each row's bindingAdapterPosition with it to pick the highlighted background and the check
     * mark, so changing postion needs a rebind of every row.
     */
    private val mAdapter by lazy { object : BaseQuickAdapter<Cheerful_SpecialId.PriceConfig, BaseViewHolder>(R.layout.cheer_id_item_buy) {
        var postion = 0
        override fun convert(holder: BaseViewHolder, item: Cheerful_SpecialId.PriceConfig) {
            val mDuration = holder.getView<TextView>(R.id.time_duration)
            val ivIcon = holder.getView<ImageView>(R.id.ticket_icon)
            val ivSelect = holder.getView<ImageView>(R.id.iv_select)
            val rootView = holder.getView<ConstraintLayout>(R.id.root_view)
            // A non-null ticketId marks a period that comes from a ticket, and only those rows
            // show the ticket icon.
            if (item.ticketId!=null){
                ivIcon.visible()
            } else {
                ivIcon.gone()
            }
            // The label is the duration, then one space, then the unit description.
            mDuration.text = "${item.duration} ${item.timeUnitDesc}"
            if (postion == holder.bindingAdapterPosition){
                rootView.setBackgroundResource(R.drawable.shape_room_item_select_bg)
                ivSelect.visible()
            } else {
                rootView.setBackgroundResource(R.drawable.shape_room_item_normal_bg)
                ivSelect.gone()
            }
        }
    } }

    /**
     * Runs after a successful purchase whose period came from a ticket.
     */
    private var refreshTicket: (() -> Unit)? = null

    /**
     * Set only by show as plain fields, not fragment arguments, so they hold whatever show
     * assigned before display.
     */
    private var mSpecialId: Cheerful_SpecialId? = null
    private var mTicketLists: List<SpecialIdTicketBean>? = null

    /**
     * Runs after useSpecialId succeeds, and mRenewal runs after the sheet dismisses in owned mode.
     */
    private var refreshData: (() -> Unit)? = null
    private var mRenewal: (() -> Unit)? = null
    private var isMineId = false
    private val viewModelCheerful: Cheerful_StorePreviewViewModel by viewModels()

    /**
     * Selected period. It stays null until selectPosition runs, and it stays null for good when no
     * period exists, which makes Buy and Gift return without doing anything.
     */
    private var priceConfig: Cheerful_SpecialId.PriceConfig? = null

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            specialId: Cheerful_SpecialId,
            tickets: List<SpecialIdTicketBean>? = null,
            isMine: Boolean = false,
            refreshData: (() -> Unit)? = null,
            renewal: (() -> Unit)? = null,
            refreshTicket: (() -> Unit)? = null,
        ) {
            val dialog = CheerIdPreviewDialog()
            dialog.mSpecialId = specialId
            dialog.mTicketLists = tickets
            dialog.isMineId = isMine
            dialog.refreshData = refreshData
            dialog.mRenewal = renewal
            dialog.refreshTicket = refreshTicket
            dialog.show(fragmentManager)
        }
    }


    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        // Without an ID, no buttons get click handlers and no views are filled.
        if (mSpecialId == null) {
            return
        }
        // In owned mode Send applies the ID. Otherwise it gifts the selected period, but ticket
        // periods are refused here, and setPriceConfig also hides the button for them.
        vbCheerful.btnSend.clickN {
            if (isMineId) {
                if (mSpecialId == null) { return@clickN }
                viewModelCheerful.useSpecialId(mSpecialId!!){
                    dismissAllowingStateLoss()
                    refreshData?.invoke()
                }
            } else {
                if (priceConfig == null) { return@clickN }
                if (priceConfig?.ticketId != null) { return@clickN }
                if (mSpecialId == null) { return@clickN  }
                sendToFriendsCheerful()
            }

        }
        // Owned IDs hand renewal to the caller. Other IDs are bought with the selected period.
        vbCheerful.btnBuy.clickN {
            if (isMineId) {
                dismissAllowingStateLoss()
                mRenewal?.invoke()
            } else {
                buySpecialId()
            }
        }
        // A missing type or level falls back to 0.
        vbCheerful.bgSpecialId.iconResource(mSpecialId?.type?:0)
        vbCheerful.tvSpecialId.text = mSpecialId?.specialId
        vbCheerful.tvTitle.text = ""
        vbCheerful.slvLevel.setLevel(mSpecialId?.level?:0)

        if (!isMineId) {
            //购买或送礼数据
            vbCheerful.btnBuy.text = getString(R.string.buy)
            vbCheerful.btnSend.text = getString(R.string.gift)

            vbCheerful.llTime.gone()

            vbCheerful.llPrice.visible()
            initBuyPeriodRv()
        } else {
            //我自己的id，续费或者使用
            vbCheerful.btnBuy.text = getString(R.string.renewal)
            // The label reads Remove when using equals 1 and Use otherwise, and both labels lead
            // to the same useSpecialId call.
            vbCheerful.btnSend.text = getString(if (mSpecialId?.using== 1){R.string.remove}else{R.string.use})

            vbCheerful.llTime.visible()
            vbCheerful.llPrice.gone()
            vbCheerful.tvDuration.text = mSpecialId?.expireTimeDesc
        }
    }

    private fun buySpecialId(){
        if (mSpecialId == null) { return }
        if (priceConfig == null) { return }
        // On success the sheet closes. The ticket list is refreshed only when the bought period
        // came from a ticket, and then the success dialog shows the ID and period.
        viewModelCheerful.buySpecialIdCheerful(mSpecialId!!,priceConfig!!) {
            dismissAllowingStateLoss()
            if (priceConfig!!.ticketId != null) refreshTicket?.invoke()
            Cheerful_StoreGoodsPurchaseSuccessDialog.showSpecialIdBuySuccessCheerful(
                requireContext(),
                mSpecialId!!, priceConfig!!
            )
        }
    }


    private fun initBuyPeriodRv() {
        vbCheerful.timeRv.layoutManager = Cheerful_WrapGridLayoutManager(mContext,3)
        vbCheerful.timeRv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectPosition(position)
        }
        // Collects the ID's own periods into a new list, so ticket entries can be appended after
        // them.
        val list  = mutableListOf<Cheerful_SpecialId.PriceConfig>()
        mSpecialId?.priceConfigs?.forEach {
            list.add(it)
        }

        // Tickets matching this ID type are offered as zero-price periods
        if (mTicketLists != null) {
            val lists = mutableListOf<SpecialIdTicketBean>()
            mTicketLists!!.forEach {
                // Keeps only tickets whose bizType equals the ID's type.
                if (it.bizType == mSpecialId?.type) {
                    lists.add(it)
                }
            }
            lists.forEach {
                // A missing times or timeUnit becomes 0, and the ticket's id is passed as the last
                // argument.
                list.add(Cheerful_SpecialId.PriceConfig(it.times?:0,0, it.timeUnit?:0, it.id))
            }
        }
        mAdapter.setList(list)
        // When any period exists, the first starts selected, so priceConfig and the price text are
        // set before any tap.
        if (list.isNotEmpty()) selectPosition(0)
    }

    /**
     * For example, tapping index 2 sets postion to 2 and rebinds all rows so only row 2 is
     * highlighted, then makes data[2] the priceConfig. The position must lie inside data.
     */
    private fun selectPosition(position: Int) {
        mAdapter.postion = position
        mAdapter.notifyDataSetChanged()
        setPriceConfig(mAdapter.data[position])
    }

    private fun sendToFriendsCheerful() {
        // The flow runs from the friend picker, to a confirmation naming the friend's nickname, to
        // the send request.
        Cheerful_SendToFriendDialog.show(requireContext()) { d, friend ->
            Cheerful_ConfirmTipsDialog.Builder(Cheerful_AppManager.getAppManager().topActivity)
                .setContent(
                    String.format(
                        requireContext().stringRes(R.string.send_gift_confirm_info),
                        friend.nickName
                    )
                )
                .setConfirmBg(R.drawable.shape_6r_theme)
                .setCancel(getString(R.string.str_cancel)) { d, _ -> d?.dismiss()
                }
                .setConfirm(getString(R.string.str_send)) { d, _ ->
                    d?.dismiss()
                    d.dismiss()
                    // The ID and period are checked again when the user confirms, because they are
                    // read at that moment and not captured when the picker opened.
                    if (mSpecialId == null) { return@setConfirm }
                    if (priceConfig == null) { return@setConfirm }
                    viewModelCheerful.sendSpecialIdToFriendCheerful(friend, mSpecialId, priceConfig) {
                        dismissAllowingStateLoss()
                        // After the server accepts the gift, an IM gift-delivery message goes to
                        // the friend's uid. It carries the ID icon's resource number as a string,
                        // the ID text and the period label, and then the sent-success dialog
                        // opens.
                        Cheerful_IMUtils.sendGiftDeliveryList(listOf(
                            Cheerful_GiftDeliveryMessage.GiftDeliverItem(
                                R.drawable.cheerful_ic_special_id.toString(),mSpecialId!!.specialId, "${priceConfig?.duration} ${priceConfig?.timeUnitDesc}"
                            )
                        ), friend.uid)
                        Cheerful_StoreGoodsPurchaseSuccessDialog.showSpecialIdSentSuccessCheerful(
                            requireContext(),
                            mSpecialId!!,priceConfig!!,
                            friend.uid
                        )
                    }
                }
                .build()
                .show()
        }
    }

    private fun setPriceConfig(value: Cheerful_SpecialId.PriceConfig?) {
        priceConfig = value
        // Ticket periods hide Send, so they can only be redeemed through Buy.
        vbCheerful.tvPrice.text = value?.price.toString()
        if (value?.ticketId != null){
            vbCheerful.btnSend.gone()
        } else {
            vbCheerful.btnSend.visible()
        }
    }

    /**
     * The sheet asks for full parent height.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
