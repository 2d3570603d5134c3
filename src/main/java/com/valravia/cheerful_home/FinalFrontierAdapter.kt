/*
 * Binds party-room entries to a grid with two kinds of rows: room cards and a banner row that
 * spans the full width. The init block registers the view types, the span lookup widens banner
 * rows, and convert fills either the banner pager or a room card. Clicking a card's cover opens
 * that room through the held fragment's activity. Card styling branches on the room's type field:
 * type 3 may use a local cover from AllAIInfo, type 4 gets party styling, and the other types keep
 * the layout's own badge.
 */
package com.valravia.cheerful_home

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_live.cheerful_model.isGameRoom
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_party.Cheerful_PartyRoom
import com.valravia.cheerful_party.Type_banner
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.base.setVisible
import com.valravia.cheerful_view.Cheerful_RoomOnlineUsersView_Out
import com.valravia.cheerful_view.LoopViewPager
import com.valravia.live.R

/**
 * Room types 0 to 4 share one layout and Type_banner is the banner. The fragment is held to start
 * the room screen and to read strings.
 */
class FinalFrontierAdapter(val fragment: FinalFrontierFragment) :
    BaseMultiItemQuickAdapter<Cheerful_PartyRoom, BaseViewHolder>(null), LoadMoreModule {

    /**
     * Each item's view type is looked up against these keys, so types 0 to 4 inflate the same card
     * and differ only in what convert writes into it.
     */
    init {
        addItemType(0, R.layout.cheerful_item_final_frontier)
        addItemType(1, R.layout.cheerful_item_final_frontier)
        addItemType(2, R.layout.cheerful_item_final_frontier)
        addItemType(3, R.layout.cheerful_item_final_frontier)
        addItemType(4, R.layout.cheerful_item_final_frontier)
        addItemType(Type_banner, R.layout.cheerful_item_banner)
    }

    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        // The lookup is installed only when the list uses a GridLayoutManager, and it reads
        // spanCount when it runs, so a later change to the column count is still honoured.
        if (manager is androidx.recyclerview.widget.GridLayoutManager) {
            manager.spanSizeLookup =
                object : androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With the fragment's 2-column grid, a banner returns 2 and takes a whole
                        // row, while each card returns 1, so two cards share a row.
                        return if (getItemViewType(position) == Type_banner) manager.spanCount else 1
                    }
                }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Cheerful_PartyRoom) {
        when (holder.itemViewType) {
            Type_banner -> {
                val banner = holder.getView<LoopViewPager>(R.id.banner)
                // The pager is set up only when bannerList is non-null, and the third argument is
                // true only for more than one banner: a list of 1 gives false and a list of 3
                // gives true.
                item.bannerList?.let {
                    banner.init(it, true, item.bannerList!!.size > 1)
                }
            }

            else -> {
                val coverIv = holder.getView<ImageView>(R.id.iv)
                val ivCountry = holder.getView<ImageView>(R.id.iv_country)
                val onlineView = holder.getView<Cheerful_RoomOnlineUsersView_Out>(R.id.onlineView)
                val tvRoomName = holder.getView<TextView>(R.id.tv_room_name)
                val tvHeart = holder.getView<TextView>(R.id.tv_heart)
                val ivPk = holder.getView<ImageView>(R.id.iv_pk)
                val ivGame = holder.getView<ImageView>(R.id.iv_game)
                val line = holder.getView<View>(R.id.line)
                val ll = holder.getView<LinearLayout>(R.id.ll)
                val tvRoomType = holder.getView<TextView>(R.id.tv_room_type)

                // The listener is replaced on every bind, so a recycled card opens the room of the
                // item it currently shows rather than an earlier one.
                coverIv.setOnClickListener {
                    Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                        fragment.requireActivity(),
                        item.roomId
                    )
                }

                // Both branches set visibility because card views are recycled; a flag left
                // visible by a previous item would otherwise stay on screen.
                if (item.countryCode.isNullOrEmpty()) {
                    ivCountry.setVisible(false)
                } else {
                    ivCountry.setVisible(true)
                    ivCountry.setImageResource(
                        CheerfulChatAllCountryFlag.getCountryFlagByCode(
                            item.countryCode
                        )
                    )
                }

                onlineView.setRoomOnlineUsersCheerful(item.seatUsers, 3)
                tvRoomName.text = item.title
                // Heat is shown as its raw string form with no number formatting, and the
                // SetTextI18n suppression covers this template.
                tvHeart.text = "${item.heat}"
                // As with the country flag, the PK icon is hidden explicitly in the else branch so
                // a recycled card does not keep it.
                if (item.inPk) {
                    ivPk.visibility = View.VISIBLE
                    ivPk.setImageResource(R.drawable.cheerful_icon_pk)
                } else {
                    ivPk.visibility = View.GONE
                }

                // The game icon is loaded from gameCover only for game rooms and is hidden
                // otherwise.
                if (item.isGameRoom) {
                    ivGame.loadImageCheerful(null, null, null, item.gameCover)
                    ivGame.visibility = View.VISIBLE
                } else {
                    ivGame.visibility = View.GONE
                }

                // Only types 3 and 4 restyle the badge container and its label; every other type
                // leaves them as the layout set them.
                when (item.type) {
                    3 -> {
                        //ai房间另外处理
                        val aiBean = AllAIInfo.getAIBeanByRoomId(item.roomId.toString())
                        // When no AI entry matches the room id as a string, the room is styled
                        // like a plain live room with its server cover. When an entry matches, the
                        // cover comes from the entry's drawable resource instead of a URL.
                        if (aiBean==null){
                            coverIv.loadImageCheerful(null, null, null, item.cover)
                            line.setVisible(false)
                            ll.setBackgroundResource(R.drawable.shape_cc3aff_r4)
                            tvRoomType.text = fragment.getString(R.string.live)
                        }else {
                            line.setVisible(true)
                            ll.setBackgroundResource(R.drawable.shape_2bbfff_r4)
                            tvRoomType.text = fragment.getString(R.string.ai_live)
                            coverIv.setImageResource(aiBean.headUrlRes)
                        }
                    }

                    4 -> {
                        coverIv.loadImageCheerful(null, null, null, item.cover)
                        line.setVisible(false)
                        ll.setBackgroundResource(R.drawable.shape_ff3a99_r4)
                        tvRoomType.text = fragment.getString(R.string.party)
                    }

                    else -> {
                        // Types other than 3 and 4 set the cover and the divider here.
                        coverIv.loadImageCheerful(null, null, null, item.cover)
                        line.setVisible(true)
                    }

                }


            }
        }
    }
}
