/*
 * Shows a full-screen popup listing recharge reward items in a two-column grid over an animated
 * background. The companion show creates the popup, stores the reward list in mRewardList, then
 * hands it to XPopup; onCreate later binds the views and passes that stored list to the adapter,
 * so the list must be set before the popup is shown. Tapping the OK button or the area outside the
 * content dismisses it.
 */
package com.valravia.cheer_first_recharge

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.numberFormatCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerUserRewardDialogBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

class CheerUserRewardDialog(context: Context) : CenterPopupView(context) {
    /**
     * Lazily bound to popupImplView, so it is first used in onCreate, after the popup layout
     * exists.
     */
    private val vbCheerful by lazy {
        CheerUserRewardDialogBinding.bind(popupImplView)
    }

    /**
     * Written by show before display and read only once, in onCreate.
     */
    private var mRewardList: List<UserRechargeRewardItem>? = null

    private val rewardAdapter by lazy {
        object :
            BaseQuickAdapter<UserRechargeRewardItem, BaseViewHolder>(R.layout.cheer_reward_item) {
            /**
             * Fills one grid cell with the icon, the name and a description chosen by goodsType;
             * the value view is always hidden.
             */
            override fun convert(holder: BaseViewHolder, item: UserRechargeRewardItem) {
                val rewardIcon = holder.getView<ImageView>(R.id.reward_icon)
                val rewardName = holder.getView<TextView>(R.id.reward_name)
                val rewardDesc = holder.getView<TextView>(R.id.reward_desc)
                val rewardValue = holder.getView<TextView>(R.id.reward_value)

                rewardIcon.loadImageCheerful(url = item.goodsUrl, imageOptions = ImageOptions().apply { fitCenter = true })
                rewardName.text = item.goodsName
                rewardValue.gone()

                when (item.goodsType) {
                    1 ->{ // type 1 shows the formatted value as a count
                        // For example, goodsType 1 with goodsValue 5 shows "x" followed by the
                        // numberFormatCheerful text of 5.
                        rewardDesc.text = "x"+item.goodsValue.numberFormatCheerful()
                    }
                    else ->{
                        rewardDesc.text = item.goodsDetail
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (Cheerful_GlobalConst.isIndia()){
            SvgaUtils.loadEffectBySource("login_top_india.svga", vbCheerful.svgaBg)
        }else{
            SvgaUtils.loadEffectBySource("login_top_ar.svga", vbCheerful.svgaBg)
        }

        vbCheerful.rootView.clickN {
            dismiss()
        }
        // The empty handler makes the content take its own taps, so they do not reach the rootView
        // handler that dismisses.
        vbCheerful.contentView.clickN {  }

        vbCheerful.btnOk.clickN {
            dismiss()
        }

        with(vbCheerful.rechargeRewardRv){
            layoutManager = Cheerful_WrapGridLayoutManager(this@CheerUserRewardDialog.context,2)
            adapter = rewardAdapter
        }

        // Runs after the adapter is attached, using the list that show stored.
        rewardAdapter.setList(mRewardList)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheer_user_reward_dialog
    }

    /**
     * Width and height both match the screen, so the root view covers it and catches outside taps.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    companion object{
        fun show(context: Context,awards: List<UserRechargeRewardItem>){
            val builder = XPopup.Builder(context)
            val dialog = CheerUserRewardDialog(context)
            // Assigned before show, because onCreate reads it when the popup is created.
            dialog.mRewardList = awards
            builder.asCustom(dialog).show()
        }
    }
}
