/*
 * Gathers string keys and action names as compile-time constants in one object, so all code uses
 * identical spellings. Besides the KEY_ and ACTION_ groups, a few names such as mylanguage and
 * gpdataSub use their own name as their value. Every value in the object is a distinct string.
 */
package com.valravia.cheerful_net

/**
 * Each const val is inlined into the calling code at compile time, so a changed value reaches a
 * caller only after that caller is recompiled.
 */
object Const {
    const val KEY_USER_UID = "uid"
    const val KEY_USER_ACCOUNT = "UserAccount"
    const val KEY_USER = "User"
    const val KEY_CURRENT_USER = "key_user"

    /**
     * 要进入的选中tabId
     */
    const val KEY_SELECT_MAIN_TAB = "key_select_main_tab"

    const val KEY_RECREATE_ACTIVITY = "key_recreate_activity"

    const val KEY_CONFIG_LIST = "configList"

    const val KEY_LANGUAGE = "language"

    const val KEY_QUIT_LINK = "key_quit_link"

    const val KEY_CANCEL_LINK = "key_cancel_link"

    const val KEY_URL_GAME_LIST = "url_game_list"

    const val KEY_URL_GAME_LIST_REVIEW = "uri_game_under_review"

    const val Key_Pay_ConFigID = "Key_Pay_ConFigID"

    const val KEY_BLOCK_LIST = "key_block_list"

    const val KEY_BLOCK_ID = "key_block_id"

    const val KEY_BALANCE_CHANGE = "key_balance_change"

    const val KEY_NO_BALANCE = "key_no_balance"

    const val KEY_MESSAGE_UNREAD_COUNT = "key_message_unread_count"

    const val KEY_Google_ADID = "googleAdId"

    const val KEY_PAY_MESSAGE = "key_pay_message"

    /**
     * These values match their constant names exactly, including the spelling myCuntry.
     */
    const val mylanguage = "mylanguage"
    const val myCuntry = "myCuntry"

    const val gpdataSub = "gpdataSub"
    const val gpdataInApp = "gpdataInApp"


    /**
     * KEY_ACTION is "action". That is the shared prefix of the ACTION_ values but equals none of
     * them.
     */
    const val KEY_ACTION = "action"

    const val ACTION_UPDATE_USER_INFO = "action_update_user_info"

    /**
     * Unlike the other ACTION_ values, this one is upper case. Under case-sensitive comparison, a
     * lowercase literal would not equal it.
     */
    const val ACTION_SIGN_SUCCESS = "ACTION_SIGN_SUCCESS"

    const val ACTION_BALANCE_CHANGE = "action_balance_change"

    const val ACTION_NO_BALANCE = "action_no_balance"

    const val ACTION_MATCH = "action_match"

    const val ACTION_MESSAGE_UNREAD_COUNT_CHANGED = "action_message_unread_count_changed"

    const val ACTION_PAY_SUCCESS = "action_pay_success"

    const val ACTION_BLOCK_USER = "action_block_user"

    const val ACTION_REFRESH_HOME_LIST = "action_refresh_home_list"

    const val ACTION_VIP_CHARGE = "action_vip_charge"

    const val ACTION_DISMISS_VIP_DIALOG = "action_dismiss_vip_dialog"

    const val ACTION_ANCHORSTATECHANGE = "action_anchorstatechange"

    const val ACTION_QUIT_LINK = "action_quit_link"

    const val ACTION_REQUEST_LINK = "action_request_link"

    const val ACTION_REQUEST_CANCEL_LINK = "action_request_cancel_link"

    const val ACTION_FREE_CARD_GET = "action_free_card_get"
}
