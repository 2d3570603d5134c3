/*
 * Binds party rooms into rows for a multi-type adapter with load-more support. Each row shows
 * cover, country flag, heat, title, up to four seated-user avatars and a lock when the room needs
 * a password. With showSortIcon set, the first three positions also get rank badges.
 */
package com.valravia.cheerful_home.room

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_party.Cheerful_PartyRoom
import com.valravia.cheerful_party.Type_normal
import com.valravia.cheerful_utils.Cheerful_ImageUtils
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.loadImageWithCorner
import com.valravia.live.R
import com.google.android.material.imageview.ShapeableImageView
import com.opensource.svgaplayer.SVGAImageView

class Cheer_RoomListAdapter : BaseMultiItemQuickAdapter<Cheerful_PartyRoom, BaseViewHolder>(), LoadMoreModule {
    //显示排序的icon
    var showSortIcon = false

    private fun refreshRoomInfo(holder: BaseViewHolder, item: Cheerful_PartyRoom) {
        val ivRoomCover = holder.getView<ImageView>(R.id.room_cover)
        val ivSort = holder.getView<ImageView>(R.id.room_sort)
        val ivCountryFlag = holder.getView<ImageView>(R.id.room_country_flag)
        val tvHotPoint = holder.getView<TextView>(R.id.room_hot_point)
        val svgaHotIcon = holder.getView<SVGAImageView>(R.id.room_hot_icon)
        val tvRoomName = holder.getView<TextView>(R.id.room_name)
        val flAvtar = holder.getView<FrameLayout>(R.id.room_member_layout)
        ivRoomCover.loadImageWithCorner(context = context, url = item.cover, corner = 8)
        val countryFlag = CheerfulChatAllCountryFlag.getCountryFlagByCode(item.countryCode)
        // When the lookup yields the unknown-flag drawable the flag is hidden; otherwise it is
        // made visible and set, so both states are written on every bind.
        if (countryFlag == R.drawable.cheerful_country_unknow) {
            ivCountryFlag.gone()
        } else {
            ivCountryFlag.visible()
            ivCountryFlag.setImageResource(countryFlag)
        }
        tvHotPoint.text = item.heat.toString()
        SvgaUtils.loadEffectBySource("cheer_room_point_effect.svga", svgaHotIcon)
        tvRoomName.text = item.title ?: ""
        refreshRoomMemberInfo(flAvtar, item.seatUsers)
        // The lock is set visible or invisible on every bind from needPassword, so a recycled row
        // takes the current room's state.
        holder.setVisible(R.id.room_Lock , item.needPassword)

        if (showSortIcon) {
            // bindingAdapterPosition is the row's position in this adapter when bound, so
            // positions 0, 1 and 2 get sort1, sort2 and sort3.
            when (holder.bindingAdapterPosition) {
                0 -> {
                    ivSort.visible()
                    ivSort.setImageResource(R.drawable.cheer_room_list_sort1)
                }
                1 -> {
                    ivSort.visible()
                    ivSort.setImageResource(R.drawable.cheer_room_list_sort2)
                }
                2 -> {
                    ivSort.visible()
                    ivSort.setImageResource(R.drawable.cheer_room_list_sort3)
                }
                else -> {
                    ivSort.gone()
                }
            }
        }
    }

    private fun refreshRoomMemberInfo(flAvtar: FrameLayout, seatUsers: List<String>?) {
        // Cleared on every bind because row views are reused between rooms; a null or empty list
        // hides the whole container.
        flAvtar.removeAllViews()
        if (seatUsers != null && seatUsers.isNotEmpty()) {
            flAvtar.visible()
            // Up to four 20dp circular avatars, each 16dp right of the previous, so they overlap
            // by 4dp; five seated users still show four, the last starting at 48dp.
            val curMemberNum = if (seatUsers.size > 4) {
                4
            } else {
                seatUsers.size
            }
            for (i in 0 until curMemberNum) {
                val item = ShapeableImageView(context)
                flAvtar.addView(item)
                val layoutParamsCheerful = item.layoutParams as FrameLayout.LayoutParams
                layoutParamsCheerful.width = SizeUtils.dp2px(20f)
                layoutParamsCheerful.height = SizeUtils.dp2px(20f)
                layoutParamsCheerful.setMargins(SizeUtils.dp2px(16f) * i, 0, 0, 0)
                item.layoutParams = layoutParamsCheerful
                Cheerful_ImageUtils.loadCirceImageAvatar(item, seatUsers[i])
            }

        } else {
            flAvtar.gone()
        }
    }

    init {
        // Type_normal is the only registered type; getDefItemViewType returns each room's listType,
        // and convert binds only Type_normal.
        addItemType(Type_normal, R.layout.cheer_room_list_item)
    }


    override fun getDefItemViewType(position: Int): Int {
        return data[position].listType
    }

    override fun convert(holder: BaseViewHolder, item: Cheerful_PartyRoom) {
        when (item.listType) {
            Type_normal -> {
                refreshRoomInfo(holder, item)
            }

        }
    }
}
