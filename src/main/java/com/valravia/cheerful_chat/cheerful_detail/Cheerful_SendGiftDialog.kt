/*
 * A bottom popup that loads a gift catalogue into pages of four-column grids, shows the user's
 * coin balance and sends the chosen gift to targetId. onCreate starts two independent coroutines
 * (balance and goods) and wires the buttons at once, so the send button works before the grid has
 * loaded. A grid click stores checkedGoods and refreshes every page so the highlight follows it. A
 * send needs checkedGoods to be set; on success it posts an IM gift message and dismisses.
 */
package com.valravia.cheerful_chat.cheerful_detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.getDp
import com.valravia.base.requireNotNull
import com.valravia.base.toast
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_GoodsApi
import com.valravia.cheerful_pay.showPayDialog
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogSendGiftBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BottomPopupView
import kotlinx.coroutines.launch

class Cheerful_SendGiftDialog(context: Context) : BottomPopupView(context) {
    /**
     * Bound lazily to popupImplView, which is inflated from getImplLayoutId, so it must not be
     * touched before onCreate.
     */
    private val vb: CheerfulDialogSendGiftBinding by lazy {CheerfulDialogSendGiftBinding.bind(popupImplView)}
    /**
     * Stays null until a grid item is clicked, and the send button refuses to act while it is
     * null.
     */
    private var checkedGoods:Goods? = null

    override fun onCreate() {
        super.onCreate()
        requestUserAccount()
        requestData()//请求商品数据
        initUi()
    }


    private fun giftClick(goods:Goods){
        this.setCheckedGoods(goods)
    }

    private fun initUi(){
        vb.llCoin.setOnClickListener {
            showPayDialog(context)
        }
        vb.btnSend.setOnClickListener {
            val goods = checkedGoods
            if(goods == null){
                toast(context.getString(R.string.please_select_a_gift))
                return@setOnClickListener
            }
            //发送礼物
            lifecycleScope.launch {
                val result = kotlin.runCatching {
                    // If the target's info is null, this returns from the whole coroutine, so the
                    // user gets no toast and the dialog stays open.
                    val info = Cheerful_UserManager.getUserInfoById(targetId) ?: return@launch
                    val response = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
                        .sendGift(
                            Cheerful_UserManager.getUserInfo()?.nickname,
                            info.appId,
                            info.userId,
                            info.nickname,
                            goods.goodsDto.id,
                            1,
                            3
                        )
                    // Turning a failed response into an exception sends it to the runCatching
                    // failure path, which shows the error, so only a successful send shows the
                    // message, posts the IM gift message and closes the dialog.
                    if (response.isFail()) throw Cheerful_ApiException(response)
                    response
                }
                result.onSuccess {
                    toast(it.message)


                    Cheerful_IMUtils.sendGiftMessage(goods,targetId)


                    dismiss()

                }
                result.onFailure {
                    it.message?.let { msg -> toast(msg) }
                }
            }
        }
    }


    private fun requestData(){
        // The bar is hidden after either outcome, before the result is handled, so a failed load
        // leaves an empty pager and a toast.
        vb.progressBar.visibility = VISIBLE
        lifecycleScope.launch {
            val result = kotlin.runCatching {
                val response = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java).queryGoods(0)
                if (response.isFail()) throw Cheerful_ApiException(response)
                response.data.requireNotNull()
            }
            vb.progressBar.visibility = GONE
            result.onSuccess {
                setUpUi(it)
            }
            result.onFailure {
                it.message?.let { msg -> toast(msg) }
            }
        }
    }

    private fun requestUserAccount(){
        lifecycleScope.launch {
            val result = runCatching {
                // Failures are caught and ignored, and a null account leaves the coin text
                // unchanged.
                Cheerful_UserManager.getUserAccount()
            }
            result.onSuccess {
                if (it != null) vb.tvCoinCount.text = it.gold.toString()
            }
        }
    }


    /**
     * Set by show before the popup is displayed; the send handler reads it only when the button is
     * clicked.
     */
    var targetId:Any = 0


    @SuppressLint("NotifyDataSetChanged")
    private fun setCheckedGoods(value:Goods){
        checkedGoods = value
        // Rebinding the outer pager runs its convert for each bound page, which calls setList on
        // that page's grid. This redraws the old and the new highlight.
        vb.viewPager.adapter?.notifyDataSetChanged()
    }

    private fun setUpUi(goodsList:List<Goods>){
        val vp = vb.viewPager
        // Each page holds up to 8 goods, shown as 4 columns by 2 rows. For example, 19 goods give
        // pages of 8, 8 and 3. The layout id is 0 because onCreateDefViewHolder builds the page
        // view itself.
        vp.adapter = object : BaseQuickAdapter<List<Goods>,BaseViewHolder>(0, goodsList.chunked(8).toMutableList()){

            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                val recyclerView = RecyclerView(context).apply {
                    layoutManager = GridLayoutManager(context,4)
                    adapter = object : BaseQuickAdapter<Goods,BaseViewHolder>(R.layout.cheerful_item_gift){


                        override fun convert(holder: BaseViewHolder, item: Goods) {


                            // Setting resource 0 clears the stroke, which is needed because
                            // recycled item views may still carry the highlight from an earlier
                            // bind.
                            holder.itemView.setBackgroundResource(if(item == checkedGoods) R.drawable.cheerful_bg_primary_stroke else 0)

                            holder.getView<ImageView>(R.id.iv_gift).loadImageCheerful(url = item.goodsDto.url)
                            holder.setText(R.id.tv_title,item.goodsDto.title)
                            holder.setText(R.id.tv_price,"${item.goodsDto.price} ${context.getString(R.string.coins)}")
                        }


                    }.apply {
                        setOnItemClickListener { adapter, view, position ->
                            giftClick(getItem(position))
                        }
                    }
                    // The grid fills the whole page.
                    layoutParams = ViewGroup.LayoutParams(-1,-1)
                }
                return BaseViewHolder(recyclerView)
            }

            override fun convert(holder: BaseViewHolder, item: List<Goods>) {
                (holder.itemView as RecyclerView).apply {
                    (adapter as BaseQuickAdapter<Goods,BaseViewHolder>).apply {
                        setFooterView(View(context).apply {
                            // The blank 60dp footer is set again on each bind, so the last row of
                            // goods is not flush with the bottom edge.
                            layoutParams = ViewGroup.LayoutParams(-1,60.getDp())//添加一个底部填充
                        })
                        setList(item)
                    }

                }


            }

        }
    }



    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_send_gift
    }


    companion object{
        fun show(context: Context, id:Any?){
            XPopup.Builder(context)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(Cheerful_SendGiftDialog(context).apply {
                    targetId = id ?: ""
                })
                .show()
        }
    }

}
