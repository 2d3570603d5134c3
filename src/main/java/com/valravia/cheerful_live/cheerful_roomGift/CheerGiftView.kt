package com.valravia.cheerful_live.cheerful_roomGift

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R

/**
 * One page of the gift panel: a four-column grid of gifts where one gift is checked at a time.
 */
@SuppressLint("NotifyDataSetChanged")
class CheerGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Told of the gift the user taps.
     */
    interface OnGiftSelectListener {
        fun selectGift(gift: RoomGiftInterface)
    }

    /**
     * The gift checked on this page; the first one until the user taps another.
     */
    var checkedGift: RoomGiftInterface? = null
        private set

    private var onGiftSelectListener: OnGiftSelectListener? = null

    private val mGiftAdapter =
        object : BaseQuickAdapter<RoomGiftInterface, BaseViewHolder>(R.layout.cheerful_item_gift) {
            override fun convert(holder: BaseViewHolder, item: RoomGiftInterface) {
                holder.itemView.setBackgroundResource(
                    if (item == checkedGift) R.drawable.cheerful_bg_primary_stroke else 0
                )
                holder.getView<ImageView>(R.id.iv_gift).loadImageCheerful(url = item.url)
                holder.setText(R.id.tv_title, item.title)
                // Bag items show how many are left, shop gifts their price.
                holder.setText(
                    R.id.tv_price,
                    if (item.isMyBag) "x${item.num}" else "${item.price} ${context.getString(R.string.coins)}"
                )
            }
        }

    init {
        addView(RecyclerView(context).apply {
            layoutManager = Cheerful_WrapGridLayoutManager(context, 4)
            adapter = mGiftAdapter
        }, ViewGroup.LayoutParams(-1, -1))
        mGiftAdapter.setOnItemClickListener { _, _, position ->
            val gift = mGiftAdapter.getItem(position)
            checkedGift = gift
            mGiftAdapter.notifyDataSetChanged()
            onGiftSelectListener?.selectGift(gift)
        }
    }

    /**
     * Shows [gifts]; the checked gift is kept when it is still listed, else the first one is
     * checked.
     */
    fun setGiftMapsData(gifts: List<RoomGiftInterface>) {
        checkedGift = gifts.find { it.goodsId == checkedGift?.goodsId } ?: gifts.firstOrNull()
        mGiftAdapter.setList(gifts)
    }

    fun setOnGiftSelectListener(listener: OnGiftSelectListener) {
        onGiftSelectListener = listener
    }
}
