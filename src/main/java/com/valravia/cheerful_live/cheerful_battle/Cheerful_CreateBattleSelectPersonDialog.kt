/*
 * A full-height bottom sheet that lets the user pick one occupied room seat for one side of a
 * battle being created: blue when position is 0, red otherwise. The companion show() sets the
 * callback, the side and both current picks before the dialog is shown. initCheerful then fills a
 * grid with the room's seat list and tints the background by side. The adapter marks this side's
 * pick and the other side's pick. A click toggles this side's pick, reports it through onSelect
 * and redraws the grid, while the other side's seat cannot be taken.
 */
package com.valravia.cheerful_live.cheerful_battle

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_utils.Cheerful_RTLUtil
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogCreateBattleSelectPersonBinding
import com.valravia.live.databinding.CheerfulItemBattleSelectUserBinding

@StabilityInferred(parameters = 0)
class Cheerful_CreateBattleSelectPersonDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogCreateBattleSelectPersonBinding>() {
    /**
     * The pick for the side being edited, compared by userId in convert and in the click handler,
     * and set back to null when the same seat is tapped again.
     */
    var targetSeatInfo: Cheerful_RoomSeatInfo? = null
    /**
     * The opposing side's pick; here it only draws ivOtherChecked and blocks clicks on that seat,
     * and it is never reassigned after show().
     */
    var otherSeatInfo: Cheerful_RoomSeatInfo? = null
    /**
     * 0 selects the blue seat icon and background, and any other value selects red.
     */
    var position: Int = 0
    /**
     * Taken from Cheerful_RoomInfoManager when the dialog object is constructed, then handed to
     * the adapter in initCheerful.
     */
    private val roomSeatInfos: List<Cheerful_RoomSeatInfo> = Cheerful_RoomInfoManager.instance.roomSeatListCheerful
    /**
     * Defaults to a no-op so clicks still work on an instance not built through show().
     */
    private var onSelect: (Cheerful_RoomSeatInfo?) -> Unit = {}

    override fun getDialogHeight(): Int {
        return MATCH_PARENT
    }


    private val adapter by lazy {
        object :
            BaseQuickAdapter<Cheerful_RoomSeatInfo, BaseDataBindingHolder<CheerfulItemBattleSelectUserBinding>>(
                R.layout.cheerful_item_battle_select_user
            ) {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemBattleSelectUserBinding>,
                item: Cheerful_RoomSeatInfo
            ) {
                val dataBinding = holder.dataBinding
                if (dataBinding != null) {
                    // This is the dialog's side field, not an item index, since convert receives
                    // no index.
                    if (position == 0) {
                        dataBinding.ivSeat.setImageResource(R.drawable.cheerful_iv_seat_blue)
                    } else {
                        dataBinding.ivSeat.setImageResource(R.drawable.cheerful_iv_seat_red)
                    }
                    when (item.status) {
                        // seat is occupied
                        1 -> {
                            dataBinding.ivHead.visibility = View.VISIBLE
                            dataBinding.ivHead.loadImageCheerful(this@Cheerful_CreateBattleSelectPersonDialog, url = item.avatarUrl)
                            // The isNullOrEmpty check stops a false match: with otherSeatInfo null
                            // and an item whose userId is null, both sides of == are null and the
                            // mark would otherwise show.
                            dataBinding.ivOtherChecked.visibility =
                                if (otherSeatInfo?.userId == item.userId && !item.userId.isNullOrEmpty()) View.VISIBLE else View.GONE
                            dataBinding.ivChecked.visibility =
                                if (targetSeatInfo?.userId == item.userId && !item.userId.isNullOrEmpty()) View.VISIBLE else View.GONE
                        }

                        else -> {
                            // Any status other than 1 draws an empty seat with no avatar and no
                            // marks.
                            dataBinding.ivHead.visibility = View.GONE
                            dataBinding.ivChecked.visibility = View.GONE
                            dataBinding.ivOtherChecked.visibility = View.GONE
                        }
                    }
                }
            }

        }.apply {
            // The lambda's position parameter shadows the dialog's side field; inside it, position
            // is the adapter index.
            setOnItemClickListener { adapter, _, position ->
                val item = getItem(position)
                if (item.status == 1) {
                    // A tap on the other side's seat does nothing; because this test has no empty
                    // check, with otherSeatInfo null it also ignores an occupied seat whose userId
                    // is null.
                    if (otherSeatInfo?.userId == item.userId) {
                        return@setOnItemClickListener
                    }
                    // Tapping the current pick clears it and reports null; tapping another
                    // occupied seat reports that seat. onSelect runs before targetSeatInfo is
                    // updated.
                    if (targetSeatInfo?.userId == item.userId) {
                        onSelect.invoke(null)
                        targetSeatInfo = null
                    } else {
                        onSelect.invoke(item)
                        targetSeatInfo = item
                    }
                    // A full redraw is used because the old and new check marks sit in different
                    // rows.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        with(vbCheerful.rvSeats) {
            setAdapter(this@Cheerful_CreateBattleSelectPersonDialog.adapter)
            // 20-column grid: with 12 seats the first two share a row, with 5 seats the first one fills a row
            val gridLayoutManager =
                Cheerful_WrapGridLayoutManager(mContext, 20).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // The size is read on every layout pass. With 12 seats, 10+10 fills
                            // row one and the other ten seats take 4 columns each, giving five per
                            // row over two rows. With 5 seats, seat 0 fills row one and 4×5 fills
                            // row two. Any other count gives five seats per row.
                            when (this@Cheerful_CreateBattleSelectPersonDialog.adapter.data.size) {
                                12 -> {
                                    when (position) {
                                        0,1 -> {
                                            return 10
                                        }
                                        else -> {
                                            return 4
                                        }
                                    }
                                }
                                5 -> {
                                    when (position) {
                                        0 -> {
                                            return 20
                                        }
                                        else -> {
                                            return 5
                                        }
                                    }
                                }

                                else -> {
                                    return 4
                                }
                            }
                        }

                    }
                }
            layoutManager = gridLayoutManager
            vbCheerful.rvSeats.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    val width = ScreenUtils.getScreenWidth()
                    // with 12 seats, push the first two seats towards the middle of their row
                    if (this@Cheerful_CreateBattleSelectPersonDialog.adapter.data.size == 12) {
                        // For example, on a 1080 px wide screen the margin is 324 px. It goes on
                        // the outer side of seats 0 and 1, so the pair sits nearer the centre. The
                        // sides swap in RTL because the grid is mirrored there.
                        val margin = (width * 0.3).toInt()
                        when (childAdapterPosition) {
                            0 -> {
                                if (Cheerful_RTLUtil.isRTLCheerful(mContext)) {
                                    outRect.set(0, 0, margin, 0)
                                } else {
                                    outRect.set(margin, 0, 0, 0)
                                }
                            }

                            1 -> {
                                if (Cheerful_RTLUtil.isRTLCheerful(mContext)) {
                                    outRect.set(margin, 0, 0, 0)
                                } else {
                                    outRect.set(0, 0, margin, 0)
                                }
                            }
                        }
                    }
                }
            })
        }
        // The span lookup and the decoration both read adapter.data.size when laying out, so they
        // see this list once it is set.
        adapter.setList(roomSeatInfos)
        if (position == 0) {
            vbCheerful.containerRoot.setBackgroundResource(R.drawable.shape_battle_dialog_bg_blue)
        } else {
            vbCheerful.containerRoot.setBackgroundResource(R.drawable.shape_battle_dialog_bg_red)
        }
    }


    companion object {
        /**
         * Routes the two picks by side: for position 0 blue is the editable pick and red the
         * blocked one, and for any other position they swap. onSelect receives the new pick or
         * null.
         */
        fun show(
            activity: FragmentActivity,
            position: Int,
            blueSeatInfo: Cheerful_RoomSeatInfo?,
            redSeatInfo: Cheerful_RoomSeatInfo?,
            onSelect: (Cheerful_RoomSeatInfo?) -> Unit
        ) {
            val createBattleSelectPersonDialog = Cheerful_CreateBattleSelectPersonDialog().apply {
                this@apply.onSelect = onSelect
                this@apply.position = position
                if (position == 0) {
                    otherSeatInfo = redSeatInfo
                    targetSeatInfo = blueSeatInfo
                } else {
                    otherSeatInfo = blueSeatInfo
                    targetSeatInfo = redSeatInfo
                }
            }
            // The dialog is added under a fixed tag on the activity's support fragment manager.
            createBattleSelectPersonDialog.show(
                activity.supportFragmentManager,
                "CreateBattleSelectPersonDialog"
            )
        }
    }

}
