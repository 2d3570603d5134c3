/*
 * Shows a list of recharge service sellers for one chosen currency. initViewCheerful wires the
 * RecyclerView and its child-click handler, asks the view model for the country list, and collects
 * countryData. Each non-empty emission picks a default entry and passes it to
 * refreshSellerByCurrency, which updates the header and loads that currency's sellers into
 * SellerAdapter. Tapping the country row opens CheerSellerCountryDialog with the current list, and
 * the chosen entry goes through the same refresh path. SellerAdapter binds each seller row and
 * reports taps on the copy and message views back to the fragment.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.clickN
import com.valravia.base.toastCenter
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_pay.CheerPayViewModel
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.loadCircleImageCheerful
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerRechargeServiceFragmentBinding

import listener.ItemChildClickListener

class CheerRechargeServiceFragment : BaseVMFragment<CheerPayViewModel, CheerRechargeServiceFragmentBinding>() {


    /**
     * Lazy, so it is built on first use in initViewCheerful; it gets the fragment so rows can call
     * getString and reach mContext.
     */
    private val sellerAdapter by lazy {
        SellerAdapter(this, R.layout.cheer_service_item_recharge)
    }


    override fun initViewCheerful() {
        super.initViewCheerful()
        vbCheerful.sellerRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.sellerRv.adapter = sellerAdapter
        sellerAdapter.setEmptyView(R.layout.cheerful_layout_empty_view)
        sellerAdapter.setOnItemChildClickListener(object : ItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                // The position comes from the adapter and indexes the list last passed to setList
                // by refreshSellerByCurrency.
                val item = sellerAdapter.data[position]
                when (view.id) {
                    R.id.whats_app_copy -> {
                        ClipboardUtils.copyText(item.whatsApp)
                        toastCenter(getString(R.string.copy_successful))
                    }

                    R.id.service_message -> {
                        Cheerful_MessageActivity.start(mContext, item.uid)
                    }
                }
            }
        })
        // The request runs before collection starts, and its result arrives through countryData;
        // every later emission reselects the default entry and replaces the seller list.
        viewModelCheerful.countryList()
        viewModelCheerful.countryData.collectFlow(this) {
            if (!it.isNullOrEmpty()) {
                // The default is the INR entry when isIndia() is true and the SAR entry otherwise,
                // falling back to the first entry if none matches; for example, a non-India list
                // [USD, SAR] gives SAR, while [USD, EGP] gives USD.
                var wCountryBean: WithdrawCountryBean? = null
                val isIndia = Cheerful_GlobalConst.isIndia()
                if (isIndia) {
                    wCountryBean = it.firstOrNull { it.currency == "INR" }
                } else {
                    wCountryBean = it.firstOrNull { it.currency == "SAR" }
                }
                if (wCountryBean == null) {
                    refreshSellerByCurrency(it[0])
                } else {
                    refreshSellerByCurrency(wCountryBean)
                }
            }
        }
        // Reuses the list already held by the flow; if it is null or empty, countryList is
        // requested again, and the collector above then applies the default entry.
        vbCheerful.countryLayout.clickN {
            val countryList = viewModelCheerful.countryData.value
            if (!countryList.isNullOrEmpty()) {
                CheerSellerCountryDialog.show(
                    this, viewModelCheerful.countryData.value!!
                ) {
                    refreshSellerByCurrency(it)
                }
            } else {
                viewModelCheerful.countryList()
            }
        }
    }

    /**
     * The flag and currency label update at once, while the seller query completes later and
     * setList replaces the whole list; a null currency shows "-" but is still passed to the query.
     */
    private fun refreshSellerByCurrency(bean: WithdrawCountryBean) {
        vbCheerful.countryFlag.loadImageCheerful(url = bean.nationalFlag)
        vbCheerful.countryCurrecy.text = bean.currency ?: "-"
        viewModelCheerful.queryOnlineServiceSeller(bean.currency) { voiceRoom ->
            sellerAdapter.setList(voiceRoom)
        }
    }


    class SellerAdapter(private val owner: CheerRechargeServiceFragment, layoutId: Int) :
        BaseQuickAdapter<ServiceSellerBean, BaseViewHolder>(
            layoutId, null
        ) {
        init {
            // Only these two ids are registered, so they are the only views whose taps reach the
            // fragment's child-click listener.
            addChildClickViewIds(R.id.whats_app_copy, R.id.service_message)
        }

        override fun convert(holder: BaseViewHolder, item: ServiceSellerBean) {
            val itemLogo: ImageView = holder.getView(R.id.user_cover)
            val itemName: TextView = holder.getView(R.id.user_name)
            val onlineState: View = holder.getView(R.id.online_state)
            val onlineTv: TextView = holder.getView(R.id.online_tv)
            val userMonth: TextView = holder.getView(R.id.user_month_data)
            val method: LinearLayout = holder.getView(R.id.method_layout)
            val userProfie: TextView = holder.getView(R.id.user_profile)
            // A 1-based row number for anonymous labels; indexOf returns the first equal item, so
            // equal entries get the same number.
            val index = data.indexOf(item) + 1
            val user = Cheerful_UserManager.getUserInfo()
            // When isIndia() is false and a logged-in user is not a seller, rows hide the seller's
            // identity: default avatar plus label and index, so the third row reads as the label
            // followed by 3. A null user gets the real avatar and nickname.
            if (!Cheerful_GlobalConst.isIndia() && user != null && !user.isSeller()) {
                itemLogo.setImageResource(R.drawable.iv_default_avatar_ar)
                itemName.text = owner.getString(R.string.str_recharge_service) + index
            } else {
                itemLogo.loadImageCheerful(url = item.headImg)
                itemName.text = item.nickname
            }
            userMonth.text = item.showSale()
            userProfie.text = item.whatsApp
            // Online state sets both the dot and the label background, so both stay in step.
            if (item.online) {
                onlineState.setBackgroundResource(R.drawable.cheerful_shape_theme_r99)
                onlineTv.text = owner.getString(R.string.str_online)
                onlineTv.setBackgroundResource(R.drawable.cheerful_shape_theme_r99)
            } else {
                onlineState.setBackgroundResource(R.drawable.shape_bdbdbd)
                onlineTv.text = owner.getString(R.string.str_offline)
                onlineTv.setBackgroundResource(R.drawable.shape_bdbdbd)
            }
            // Holders are recycled, so old icons are cleared first; without this, each rebind
            // would add more icons. A null methodList leaves the row empty, and each icon is 14dp
            // square with a 4dp start margin.
            method.removeAllViews()
            item.methodList?.forEach {
                val methodIv = ImageView(owner.mContext)
                methodIv.loadCircleImageCheerful(url = it.icon)
                methodIv.layoutParams =
                    LinearLayout.LayoutParams(SizeUtils.dp2px(14f), SizeUtils.dp2px(14f)).apply {
                        marginStart = SizeUtils.dp2px(4f)
                    }
                method.addView(methodIv)
            }
        }
    }

}
