/*
 * Defines matching category codes for the store side and the owned, or mine, side, and builds the
 * fixed list of store tabs. Each StoreTabItem carries an icon, a localized label and one store
 * code with its mine code. typesStore, typesMine and the tab list put the categories in the same
 * order.
 */
package com.valravia.cheerful_store

import com.valravia.CheerfulApp
import com.valravia.live.R

/**
 * Each store code pairs with the MINE_ code that has the same suffix; for example, STORE_ENTRY 6
 * goes with MINE_ENTRY 5.
 */
const val STORE_FRAME = 2
const val STORE_ENTRY = 6
const val STORE_BUBBLE = 9
const val STORE_THEME = 3
const val STORE_ENTRY_TAG = 10
const val STORE_SPECIALID = -1
const val STORE_PROFILE_CARD = 14
const val STORE_DYNAMIC_FROFILE = 16
const val STORE_MIC_VOICE_WAVE = 15

/**
 * Follows the same order as typesMine, so one index gives a matching pair of store and mine codes.
 */
val typesStore = arrayOf(
    STORE_ENTRY,
    STORE_FRAME,
    STORE_BUBBLE,
    STORE_THEME,
    STORE_SPECIALID,
    STORE_MIC_VOICE_WAVE,
    STORE_ENTRY_TAG,
    STORE_PROFILE_CARD,
    STORE_DYNAMIC_FROFILE
)

/**
 * Some mine codes differ from their store codes, such as frame 0 against 2. Bubble 9, entry tag 10
 * and special ID -1 are the same on both sides.
 */
const val MINE_FRAME = 0
const val MINE_ENTRY = 5
const val MINE_BUBBLE = 9
const val MINE_THEME = 1
const val MINE_ENTRY_TAG = 10
const val MINE_SPECIALID = -1
const val MINE_PROFILE_CARD = 13
const val MINE_DYNAMIC_FROFILE = 15
const val MINE_MIC_VOICE_WAVE = 14

val typesMine = arrayOf(
    MINE_ENTRY,
    MINE_FRAME,
    MINE_BUBBLE,
    MINE_THEME,
    MINE_SPECIALID,
    MINE_MIC_VOICE_WAVE,
    MINE_ENTRY_TAG,
    MINE_PROFILE_CARD,
    MINE_DYNAMIC_FROFILE
)


/**
 * Built when this file's top-level state first loads, so CheerfulApp.application must already be
 * set. The labels keep the language that was active at that moment.
 */
val storeTabItemList = initData()
fun initData(): List<StoreTabItem> {
    val tabList = ArrayList<StoreTabItem>()
    StoreTabItem(
        R.drawable.iv_store_entry,
        CheerfulApp.application.getString(R.string.entry),
        STORE_ENTRY,
        MINE_ENTRY
    ).apply {
        // Only the first tab, entry, starts out selected.
        isSelect = true
    }.let {
        tabList.add(
            it
        )
    }
    tabList.add(
        StoreTabItem(
            R.drawable.iv_store_frame,
            CheerfulApp.application.getString(R.string.frame),
            STORE_FRAME,
            MINE_FRAME
        )
    )
    tabList.add(
        StoreTabItem(
            R.drawable.iv_store_bubble,
            CheerfulApp.application.getString(R.string.bubble),
            STORE_BUBBLE,
            MINE_BUBBLE
        )
    )
    tabList.add(
        StoreTabItem(
            R.drawable.iv_store_theme,
            CheerfulApp.application.getString(R.string.theme),
            STORE_THEME,
            MINE_THEME
        )
    )
    // This tab uses the fixed text "ID" as its label instead of a string resource.
    tabList.add(
        StoreTabItem(
            R.drawable.iv_store_id,
            "ID",
            STORE_SPECIALID,
            MINE_SPECIALID
        )
    )

    StoreTabItem(
        R.drawable.iv_store_mic_voice,
        CheerfulApp.application.getString(R.string.voice),
        STORE_MIC_VOICE_WAVE,
        MINE_MIC_VOICE_WAVE).let { tabList.add(it) }

    StoreTabItem(
        R.drawable.iv_store_enter_tag,
        CheerfulApp.application.getString(R.string.str_entry_float),
        STORE_ENTRY_TAG,
        MINE_ENTRY_TAG
    ).let { tabList.add(it) }

    // This is the last tab; the list has no entry for the dynamic profile codes.
    StoreTabItem(
        R.drawable.iv_store_pro_card,
        CheerfulApp.application.getString(R.string.str_profile_card),
        STORE_PROFILE_CARD,
        MINE_PROFILE_CARD
    ).let { tabList.add(it) }


    return tabList
}
