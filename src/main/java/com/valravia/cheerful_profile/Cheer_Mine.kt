/*
 * Builds the lists of tappable entries for a "mine" page and routes a tap on any entry to its
 * screen, web page, dialog or action. Each of the three builder functions returns a fresh mutable
 * list of MinePageCategory holding an icon resource, a label read from the application's
 * resources, and one of the integer codes declared below. clickCategory later reads only that code
 * and branches on it. The middle list depends on the current user's state in Cheerful_UserManager
 * at build time, so it should be rebuilt after that state changes.
 */
package com.valravia.cheerful_profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.valravia.CheerfulApp
import com.valravia.cheerful_badge.Cheerful_BadgeActivity
import com.valravia.cheerful_chat.cheerful_block.Cheerful_BlockListActivity
import com.valravia.cheerful_login.main.Cheerful_ConfirmTipsDialog
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_profile.cheerful_netWorkTest.CheerNetworkTestActivity
import com.valravia.cheerful_store.Cheerful_StoreActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.cheerful_account.Cheerful_AccountInfoActivity
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_utils.Cheerful_DeviceUtils
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R

/**
 * The `when` in clickCategory dispatches on these values, so each must stay distinct. Values 12 to
 * 15 are not assigned here.
 */
const val TERMS_SERVICE = 1
const val PRIVACY_POLICE = 2
const val NETWORK_TEST = 3
const val DELETE_ACCOUNT = 4
const val LOG_OUT = 5
const val FEED_BACK = 6
const val LEVEL = 7
const val SETTING = 8
const val ABOUT = 9
const val ACCOUNT_INFO = 10
const val BLOCK_LIST = 11
const val RESET = 16
const val COIN_SELLER = 17
const val BD_CENTER = 18
const val AGENT_CENTER  = 19
const val ANCHOR_CENTER = 20
const val BIND_AGENT = 21
const val STORE = 22
const val BADGE = 23

/**
 * Java callers get the static method clickCategoryOf. The extension below compiles to a static
 * method with the same (MinePageCategory, Context) JVM signature in this file's class, so without
 * the renamed JVM name the two would clash.
 */
@JvmName("clickCategoryOf") public fun clickCategory(item: MinePageCategory, context: Context) = item.clickCategory(context)

public fun MinePageCategory.clickCategory(context: Context) {
    // The `when` has no else branch, so a code that matches none of the constants does nothing.
    when (this.category) {
        TERMS_SERVICE -> Cheerful_WebViewActivity.startCheerful(
            context,
            Cheerful_GlobalConst.TERMS_SERVICE,
            true
        )
        PRIVACY_POLICE -> Cheerful_WebViewActivity.startCheerful(
            context,
            Cheerful_GlobalConst.PRIVACY_POLICY_URL,
            true
        )
        NETWORK_TEST -> {
            CheerNetworkTestActivity.openActivity(context)
        }
        DELETE_ACCOUNT -> {
            CheerDeleteAccountActivity.openActivity(context)
        }
        SETTING -> {
            CheerUserSettingActivity.openActivity(context)
        }
        ABOUT -> {
            CheerAboutActivity.openActivity(context)
        }
        ACCOUNT_INFO -> {
            Cheerful_AccountInfoActivity.start(context)
        }
        BLOCK_LIST -> {
            Cheerful_BlockListActivity.start(context)
        }
        LOG_OUT -> {
            // Cancel only closes the dialog, and confirm closes it before logging out. The `?.` on
            // dialog means a null dialog argument is skipped rather than throwing.
            Cheerful_ConfirmTipsDialog.Builder(context)
                .setContent(context.getString(R.string.str_log_out_tips))
                .setCancel(context.getString(R.string.str_cancel)) { dialog, _ ->
                    dialog?.dismiss()
                }
                .setConfirm(context.getString(R.string.str_confirm)) { dialog, _ ->
                    dialog?.dismiss()
                    Cheerful_UserManager.logout()
                }
                .build()
                .show()
        }
        FEED_BACK -> {
            // runCatching discards any exception raised by this block. For example, if no
            // installed app can open the configured URI, startActivity throws
            // ActivityNotFoundException, and the tap then has no visible effect.
            runCatching {
                //反馈按钮，有配置了反馈链接的打开配置的链接，否则打开 helpline_form 网页
                val helplineFormApp = Cheerful_ConfigUtils.getConfigByKey("helpline_form_app")
                // TextUtils.isEmpty is true for both null and "", so a missing config value and an
                // empty one both fall back to the web view.
                if (!TextUtils.isEmpty(helplineFormApp)){
                    val intent = Intent(Intent.ACTION_VIEW);
                    val uri = Uri.parse(helplineFormApp);
                    intent.setData(uri);
                    context.startActivity(intent);
                }else {
                    Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                        context,
                        "helpline_form",
                        false,
                        false
                    )
                }
            }
        }
        // This branch and the COIN_SELLER, BD_CENTER, AGENT_CENTER, ANCHOR_CENTER and BIND_AGENT
        // branches make the same call with the same two false flags. They differ only in the key
        // string passed.
        LEVEL -> {
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                context,
                "url_user_level",
                false,
                false
            )
        }
        RESET -> {
            // run makes Cheerful_DeviceUtils the receiver, so deviceId here reads and writes that
            // object's property.
            Cheerful_DeviceUtils.run {
                // Only the text before the first underscore is kept. "abc_123" and "abc_1_2" both
                // become "abc_" followed by the current millis, and "abc" becomes "abc_" plus
                // millis. An id starting with "_" yields "_" plus millis.
                deviceId = if (deviceId.contains("_")) {
                    deviceId.split("_")[0] + "_" + System.currentTimeMillis()
                } else {
                    "${deviceId}_${System.currentTimeMillis()}"
                }
            }
            // Logout runs after the new id is written, so anything read after logout sees the new
            // id.
            Cheerful_UserManager.logout()
        }

        COIN_SELLER -> {
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                context,
                "url_coins_seller",
                false,
                false
            )
        }

        BD_CENTER -> {
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                context,
                "url_bd_center",
                false,
                false
            )
        }
        AGENT_CENTER -> {
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                context,
                "url_agency_center",
                false,
                false
            )
        }
        ANCHOR_CENTER -> {
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                context,
                "url_host_center",
                false,
                false
            )
        }
        BIND_AGENT -> {
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                context,
                "url_agent_list",
                false,
                false
            )
        }
        STORE -> {
            Cheerful_StoreActivity.start(context)
        }
        // The badge screen gets the current user's id and the global app id, both read at tap
        // time.
        BADGE -> {
            Cheerful_BadgeActivity.openActivity(
                context,
                Cheerful_UserManager.userId,
                Cheerful_GlobalConst.appId
            )
        }
    }
}

/**
 * Returns an empty list when isPaySpecial() is true. Otherwise it holds exactly one center entry,
 * followed by a coin-seller entry when cheSellerState() is true, so its size is 0, 1 or 2.
 */
public fun createMidFunctionItem(): MutableList<MinePageCategory> =
    mutableListOf<MinePageCategory>().apply {
        if (!Cheerful_UserManager.isPaySpecial()) {

            // The checks run in order BD, agent, anchor, so a user for whom several checks are
            // true gets only the first match. Because `?.` combined with `== true` treats a null
            // userInfo as false, a missing userInfo falls through to the bind-agency entry.
            if (Cheerful_UserManager.userInfo?.isBD() == true) {
                add(MinePageCategory(R.drawable.cheer_mine_icon_center,CheerfulApp.application.getString(R.string.bd_center),
                    BD_CENTER))
            } else if (Cheerful_UserManager.userInfo?.isAgent() == true) {
                add(MinePageCategory(R.drawable.cheer_mine_icon_center,CheerfulApp.application.getString(R.string.agent_center),
                    AGENT_CENTER))
            } else if (Cheerful_UserManager.userInfo?.isAnchor() == true || Cheerful_UserManager.userInfo?.isUserAnchor() == true) {
                add(MinePageCategory(R.drawable.cheer_mine_icon_center,CheerfulApp.application.getString(R.string.str_host_center),
                    ANCHOR_CENTER))
            } else {
                add(MinePageCategory(R.drawable.cheer_mine_icon_center,CheerfulApp.application.getString(R.string.str_bind_agency),
                    BIND_AGENT))
            }

            // This check is independent of the role chain above, so any role can also get the
            // seller entry.
            if (Cheerful_UserManager.userInfo?.cheSellerState() == true) {
                add(MinePageCategory(R.drawable.cheer_mine_icon_seller,CheerfulApp.application.getString(R.string.str_coin_seller),
                    COIN_SELLER))
            }
        }
    }


/**
 * Always returns the same six entries in this fixed order. No entry depends on the user.
 */
public fun createPageFunctionItem(): MutableList<MinePageCategory> =
    mutableListOf<MinePageCategory>().apply {
        // Labels are resolved through the application context when the list is built, so a later
        // locale change needs the list rebuilt to show new text.
        add(MinePageCategory(R.drawable.cheer_mine_icon_setting, CheerfulApp.application.getString(R.string.str_setting), SETTING))
        add(MinePageCategory(R.drawable.cheerful_ic_account_info, CheerfulApp.application.getString(R.string.account_info), ACCOUNT_INFO))
        add(MinePageCategory(R.drawable.cheerful_ic_block_list, CheerfulApp.application.getString(R.string.block_list), BLOCK_LIST))
        add(
            MinePageCategory(
                R.drawable.cheer_mine_icon_test,
                CheerfulApp.application.getString(R.string.str_network_test),
                NETWORK_TEST
            )
        )
        add(
            MinePageCategory(
                R.drawable.cheer_mine_icon_feedback,
                CheerfulApp.application.getString(R.string.str_help_and_feedback),
                FEED_BACK
            )
        )

        add(
            MinePageCategory(
                R.drawable.cheer_mine_icon_abont,
                CheerfulApp.application.getString(R.string.str_about),
                ABOUT
            )
        )
    }

/**
 * Always returns three entries in a fixed order: level, store, badge. Their taps open the level
 * web page, the store screen and the badge screen.
 */
public fun createTopFunctionItem(): MutableList<MinePageCategory> =
    mutableListOf<MinePageCategory>().apply {
        add(
            MinePageCategory(
                R.drawable.cheer_mine_icon_level,
                CheerfulApp.application.getString(R.string.str_level),
                LEVEL
            )
        )
        add(MinePageCategory(R.drawable.cheer_mine_icon_store,CheerfulApp.application.getString(R.string.str_store), STORE))
        add(MinePageCategory(R.drawable.cheer_mine_icon_badge,CheerfulApp.application.getString(R.string.badge), BADGE))
    }
