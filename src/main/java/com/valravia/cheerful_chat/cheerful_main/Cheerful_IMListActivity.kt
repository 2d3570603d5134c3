/*
 * Hosts the conversation list as a fragment: after the base activity's own setup, it puts a new
 * YConversationListFragment into the container whose id is parent.
 */
package com.valravia.cheerful_chat.cheerful_main

import android.os.Bundle
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_chat.cheerful_conversation.YConversationListFragment
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulActivityImListBinding

class Cheerful_IMListActivity: Cheerful_BaseVmActivity<Cheerful_BaseViewModel, CheerfulActivityImListBinding>(false) {
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)

        val conversation = YConversationListFragment()

        // commitAllowingStateLoss commits even if the activity state was already saved, so the
        // change can be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.parent,conversation).commitAllowingStateLoss()
    }
}
