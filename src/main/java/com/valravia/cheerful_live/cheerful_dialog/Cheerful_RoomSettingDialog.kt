/*
 * Builds a full-height bottom sheet of room setting options whose rows depend on the current
 * user's role in the room. The role is read from Cheerful_RoomInfoManager when the dialog object
 * is constructed. initCheerful turns that role into a list of icon and title pairs and gives them
 * to a BaseQuickAdapter. A tap hands the chosen title to the callback set by show, then closes the
 * sheet.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_sk.RoomMemberIdentification
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogRoomSettingBinding
import com.valravia.live.databinding.CheerfulItemRoomSettingBinding

class Cheerful_RoomSettingDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogRoomSettingBinding>() {

    /**
     * Never changes from 0F, and getDimAmount returns it, so 0F is the dim amount this sheet
     * reports.
     */
    private var dimAmount: Float = 0F

    private var onItemClick: ((String) -> Unit)? = null

    /**
     * Read once when the object is constructed, not when it is shown, and falls back to 0 when no
     * room info is held.
     */
    private var identification = Cheerful_RoomInfoManager.instance.getRoomInfo()?.identification ?: 0

    companion object {
        fun show(
            activity: FragmentActivity,
            onItemClick: (String) -> Unit,
        ) {
            Cheerful_RoomSettingDialog().apply {
                this.onItemClick = onItemClick
            }.show(activity)
        }
    }


    override fun initCheerful(savedInstanceState: Bundle?) {
        // Owners get five rows, admins only the edit info row, and any other value an empty list,
        // which leaves the sheet with no rows.
        val itemList = when (identification) {
            RoomMemberIdentification.OWNER -> {
                listOf(
                    Pair(R.drawable.cheerful_ic_edit_room, getString(R.string.room_type)),
                    Pair(R.drawable.cheerful_ic_room_info, getString(R.string.edit_info)),
                    Pair(R.drawable.cheerful_ic_room_theme, getString(R.string.theme)),
                    Pair(R.drawable.cheerful_ic_room_password, getString(R.string.password)),
                    Pair(R.drawable.cheerful_ic_room_admin, getString(R.string.room_admin)),
                )

            }

            RoomMemberIdentification.ADMIN -> {
                listOf(
                    Pair(R.drawable.cheerful_ic_room_info, getString(R.string.edit_info))
                )
            }

            else -> listOf()
        }
        vbCheerful.rvFuncs.adapter = object : BaseQuickAdapter<Pair<Int, String>, BaseDataBindingHolder<CheerfulItemRoomSettingBinding>>(
            R.layout.cheerful_item_room_setting, itemList.toMutableList()
        ) {
            override fun convert(holder: BaseDataBindingHolder<CheerfulItemRoomSettingBinding>, item: Pair<Int, String>) {
                holder.dataBinding?.let {
                    it.tvTitle.text = item.second
                    it.ivIcon.setImageResource(item.first)
                }
            }
        }.apply {
            // The callback gets the localized title rather than a position or id, so callers must
            // compare it against the same getString value. dismissAllowingStateLoss then closes
            // the sheet even if its state was already saved.
            setOnItemClickListener { adapter, view, position ->
                onItemClick?.invoke(getItem(position).second)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = dimAmount

}
