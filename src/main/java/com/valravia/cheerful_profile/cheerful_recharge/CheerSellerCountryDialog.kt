/*
 * Bottom sheet that lists currency and country entries and returns the tapped one through a
 * callback. show creates the dialog with the list and sets the callback before showing it.
 * initCheerful attaches the adapter and loads the list. An item tap dismisses the sheet and then
 * passes the entry on, while the close button only dismisses.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.clickN
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerSellerCountryBinding

import listener.ItemClickListener

class CheerSellerCountryDialog(private val dataList: List<WithdrawCountryBean> = emptyList()) :
    Cheerful_BaseBottomSheetDialogFragment<CheerSellerCountryBinding>() {


    /**
     * Set only through show; while it is null, a tap just dismisses the sheet.
     */
    private var selectCountry: ((WithdrawCountryBean) -> Unit)? = null

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.ivClose.clickN {
            dismissAllowingStateLoss()
        }
        vbCheerful.sellerCountryRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.sellerCountryRv.adapter = sellerCountryAdapter
        // The sheet is dismissed before the callback runs, and the callback gets the entry from
        // the adapter's current data.
        sellerCountryAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                dismissAllowingStateLoss()
                selectCountry?.invoke(sellerCountryAdapter.data[position])
            }
        })
        // With the default empty list, no rows are shown.
        sellerCountryAdapter.setList(dataList)
    }

    /**
     * Declared after initCheerful but built lazily on first access inside it.
     */
    private val sellerCountryAdapter by lazy {
        SellerCountryAdapter(R.layout.cheer_withdraw_country)
    }

    companion object {

        fun show(
            fragment: Fragment,
            list: List<WithdrawCountryBean>,
            selectCountry: ((WithdrawCountryBean) -> Unit)
        ) {
            // The callback is set before show(fragment), so it is in place before any row can be
            // tapped.
            CheerSellerCountryDialog(list).apply {
                this.selectCountry = selectCountry
                show(fragment)
            }
        }

    }

    class SellerCountryAdapter(layoutId: Int) :
        BaseQuickAdapter<WithdrawCountryBean, BaseViewHolder>(layoutId, null) {

        override fun convert(holder: BaseViewHolder, item: WithdrawCountryBean) {
            holder.setText(R.id.tv_name, item.currency)
            // The name is looked up by countryCode; if it is null or empty, the second line falls
            // back to the currency, so both text views show the currency.
            val name = CheerfulChatAllCountryFlag.getCountryNameByCode(item.countryCode)
            if (!name.isNullOrEmpty()) {
                holder.setText(R.id.tv_country, name)
            } else {
                holder.setText(R.id.tv_country, item.currency)
            }
            holder.getView<ImageView>(R.id.iv_right)
            holder.getView<ImageView>(R.id.iv_country)
                .loadImageCheerful(url = item.nationalFlag)
        }
    }
}
