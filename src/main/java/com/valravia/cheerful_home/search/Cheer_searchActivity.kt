/*
 * Hosts a two-page search screen: a tab strip over a view pager with a user-search page and a
 * room-search page. The keyboard's search or enter action sends the typed key to whichever page is
 * showing. The cancel button closes the screen and the clear button empties the input.
 * initCheerful builds the pager first, so fragmentList is filled before any search reads it.
 */
package com.valravia.cheerful_home.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import com.valravia.base.clickN
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_activity.Cheerful_MainBaseFragmentAdapter
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerSearchActivityBinding

@StabilityInferred(parameters = 0)
class Cheer_searchActivity :
    Cheerful_BaseVmActivity<Cheerful_BaseViewModel, CheerSearchActivityBinding>() {

    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, Cheer_searchActivity::class.java))
        }
    }

    /**
     * Pages in pager order: index 0 is user search and index 1 is room search, the same order as
     * the titles list. search() picks its target by indexing this list with the pager's current
     * item.
     */
    private val fragmentList = mutableListOf<Fragment>()

    private fun initViewPager() {
        vbCheerful.searchTabLayout.setupWithViewPager(vbCheerful.searchViewPager)
        fragmentList.add(Cheer_SearchUserFragment())
        fragmentList.add(Cheer_SearchRoomFragment())

        val titles = mutableListOf<String>()
        titles.add(getString(R.string.str_user))
        titles.add(getString(R.string.str_room))

        vbCheerful.searchViewPager.adapter = Cheerful_MainBaseFragmentAdapter(
            supportFragmentManager,
            fragmentList,
            titles
        )
    }


    /**
     * An empty key is ignored. Otherwise the key goes to the page on screen; for example,
     * currentItem 1 gives the room fragment, which gets searchRoom(key).
     */
    private fun search() {
        val key = vbCheerful.editSearchKey.text.toString()
        if (TextUtils.isEmpty(key)) {
            return
        }
        val fragment = fragmentList[vbCheerful.searchViewPager.currentItem]
        if (fragment is Cheer_SearchRoomFragment) {
            fragment.searchRoom(key)
        } else if (fragment is Cheer_SearchUserFragment) {
            fragment.searchUser(key)
        }
    }


    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)

        initViewPager()

        vbCheerful.searchCancel.clickN {
            finish()
        }
        vbCheerful.editClear.clickN {
            vbCheerful.editSearchKey.setText("")
        }

        // IME_NULL covers the enter key when no editor action applies. Returning true marks the
        // action as handled, and any other action returns false so default handling runs.
        vbCheerful.editSearchKey.setOnEditorActionListener { v, actionId, event ->
            when(actionId) {
                EditorInfo.IME_NULL,
                EditorInfo.IME_ACTION_SEARCH -> {
                    search()
                    true
                }
                else -> false
            }
        }

    }
}
