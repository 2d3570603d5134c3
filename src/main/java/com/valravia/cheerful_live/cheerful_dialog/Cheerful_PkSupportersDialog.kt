/*
 * Shows one side's PK supporter ranking in a bottom sheet. show fills roomId, pkId and position on
 * a new dialog before displaying it, and initCheerful reads them. initCheerful colours the sheet,
 * requests the rank list and observes the result. Each result fills the viewer's own row and
 * replaces the adapter's list.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.getIntValue
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_data.Cheerful_PKSupporters
import com.valravia.cheerful_live.cheerful_room.Cheerful_PkSupportersViewModel
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogPkSupportersBinding
import com.valravia.live.databinding.CheerfulItemPkSupportersBinding

class Cheerful_PkSupportersDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogPkSupportersBinding>() {

    /**
     * A value of 0 selects the red background; any other value selects the blue one.
     */
    private var position=0
    private var roomId=0
    private var pkId=0

    private val viewModel by viewModels<Cheerful_PkSupportersViewModel>()

    companion object{
        fun show(
            activity: FragmentActivity,
            roomId: Int?,
            pkId: Int?,
            position: Int
        ){
            val dialog = Cheerful_PkSupportersDialog()
            // These fields must be assigned before show, because initCheerful reads them when the
            // dialog's view is set up.
            dialog.roomId= roomId.getIntValue()
            dialog.pkId= pkId.getIntValue()
            dialog.position=position
            dialog.show(activity)
        }
    }

    /**
     * The adapter is lazy, so one instance is attached to the RecyclerView and reused for every
     * list update.
     */
    private val adapter by lazy {
        object: BaseQuickAdapter<Cheerful_PKSupporters.Supporter, BaseDataBindingHolder<CheerfulItemPkSupportersBinding>>(R.layout.cheerful_item_pk_supporters){
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemPkSupportersBinding>,
                item: Cheerful_PKSupporters.Supporter
            ) {
                holder.dataBinding?.apply {
                    ivHead.loadImageCheerful(url = item.headImg)
                    tvName.text=item.nickname
                    // A rank of 0 or less shows "-". For example, rank 3 shows "3" and rank 0
                    // shows "-".
                    tvNum.text=if (item.rank>0) item.rank.toString() else "-"
                    tvValue.text="${item.poll}"
                }
            }
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        vbCheerful.root.setBackgroundResource(if(position==0) R.drawable.cheerful_bg_supporter_red else R.drawable.cheerful_bg_supporter_blue)
        vbCheerful.rvSupporters.adapter = adapter
        // The request is sent before observing. LiveData hands its latest value to an observer
        // once it becomes active, so an early result still arrives.
        viewModel.requestRankList(roomId,pkId)
        viewModel.cheerfulPkSupportersLiveData.observe(this){
            // When self is null, the viewer's row keeps whatever it showed before.
            it.self?.apply {
                vbCheerful.ivHead.loadImageCheerful(url = headImg)
                vbCheerful.tvName.text=nickname
                vbCheerful.tvNum.text=if (rank>0) rank.toString() else "-"
                vbCheerful.tvValue.text=poll.toString()
            }
            // Each emission replaces the whole list. The empty layout then appears when the
            // supporters list has no items.
            adapter.setList(it.supporters)
            adapter.setEmptyView(R.layout.cheerful_layout_no_data)
        }
    }
}
