/*
 * Shows a bottom sheet with two tabs, the contribution ranking and the online users. The tabs are
 * linked through a ViewPager. Tapping a user in either tab closes the sheet and passes that user
 * to the matching callback given to show. The companion show function sets the callbacks and the
 * starting tab before the dialog appears.
 */
package com.valravia.cheerful_live.cheerful_persons

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomOnlineUser
import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogRoomPersonsBinding

class Cheerful_RoomPersonsDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogRoomPersonsBinding>() {

    override fun isDraggable(): Boolean = false

    private var onClickUserCheerful: ((IUser) -> Unit)? = null
    private var onClickRoomUserCheerful: ((Cheerful_RoomOnlineUser) -> Unit)? = null
    /**
     * Index of the tab to open on; it is set by show before the view is built.
     */
    private var indexCheerful: Int = 0

    override fun getDimAmount(): Float = 0F

    override fun initCheerful(savedInstanceState: Bundle?) {
        val fragmentList = arrayListOf<Fragment>()

        fragmentList.add(RoomContributionFragment { user ->
            dismissAllowingStateLoss()
            onClickUserCheerful?.invoke(user)
        })

        fragmentList.add(OnLineUserFragment {
            // The online tab closes with a plain dismiss, then forwards the tapped room user to
            // onClickRoomUserCheerful.
            dismiss()
            onClickRoomUserCheerful?.invoke(it)
        })
        // The titles follow the fragment order, so contribution is tab 0 and online users is tab
        // 1.
        val adapter = Cheerful_MainBaseFragmentAdapter(
            childFragmentManager, fragmentList, listOf(
                getString(R.string.str_contribution),
                getString(R.string.str_online_users),
            )
        )

        vbCheerful.tlRank.setupWithViewPager(vbCheerful.vpParent)
        vbCheerful.vpParent.adapter = adapter
        // An index at or past the number of tabs, such as 5 when there are 2, falls back to the
        // first tab.
        vbCheerful.vpParent.currentItem = if (indexCheerful < fragmentList.size) indexCheerful else 0
    }


    companion object {
        /**
         * Only roomId goes into the fragment arguments; the index and both callbacks are kept only
         * as fields on this instance.
         */
        fun show(
            activity: FragmentActivity,
            roomId: Int,
            index: Int = 0,
            onClickRoomUser: (Cheerful_RoomOnlineUser) -> Unit,
            onClickUser: (IUser) -> Unit,
        ) {
            Cheerful_RoomPersonsDialog().apply {
                arguments = bundleOf(
                    "roomId" to roomId,
                )
                onClickRoomUserCheerful = onClickRoomUser
                onClickUserCheerful = onClickUser
                indexCheerful = index
                show(activity)
            }
        }
    }
}
