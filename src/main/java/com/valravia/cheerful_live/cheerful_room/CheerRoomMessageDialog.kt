/*
 * A bottom sheet dialog that, after the base setup runs, places a conversation list fragment into
 * its message container through its child fragment manager.
 */
package com.valravia.cheerful_live.cheerful_room

import android.os.Bundle
import com.valravia.cheerful_chat.cheerful_conversation.YConversationListFragment
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.live.R
import com.valravia.live.databinding.CheerRoomMessageBinding

class CheerRoomMessageDialog : Cheerful_BaseBottomSheetDialogFragment<CheerRoomMessageBinding>() {
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        // commitAllowingStateLoss lets the add go through even after state is saved, at the cost
        // of losing it on restore.
        childFragmentManager.beginTransaction()
            .add(R.id.message_container, YConversationListFragment())
            .commitAllowingStateLoss()

    }
}
