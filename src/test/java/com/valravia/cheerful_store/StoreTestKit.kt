package com.valravia.cheerful_store

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.valravia.CheerfulApp
import com.valravia.cheerful_badge.BadgeAdapter
import com.valravia.cheerful_badge.Cheerful_BadgeActivity
import com.valravia.cheerful_badge.Cheerful_BadgeListFragment
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ComUtil
import com.valravia.cheerful_utils.ViewClickDelay
import com.valravia.tap
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers of the store, SVIP, badge and pay tests: the signed-in user, finding fragments, waiting. */
object StoreTestKit {

    /** Signs in user u1 (appId a1, id 1, user level [level]) of the backend data as the app's current user. */
    fun signIn(level: Int = 0) {
        // Screens are opened directly, not after the splash: not a restore of a killed app.
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        // A device has an ANDROID_ID (Robolectric's has none); the app sends it as the device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "d0001")
        // The tap throttles keep the last tap's time across tests, while each test's clock starts
        // anew: start each test as a fresh app does.
        Cheerful_ComUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(Cheerful_ComUtil, 0L)
        ViewClickDelay.hash = 0
        ViewClickDelay.lastClickTime = 0
        Cheerful_UserManager.currentUser = Cheerful_User(
            null, "0", false, "t1",
            Cheerful_User.UserInfo(id = 1, appId = "a1", userId = "u1", nickname = "Me", level = level)
        )
    }

    /** The backend's user u1 with [gold] coins, [fields] (JSON members) added. */
    fun me(gold: Int, fields: String = "") =
        """{"id": 1, "userId": "u1", "appId": "a1", "displayId": 1001, "nickname": "Me", "gold": $gold,
            "walletInfo": {"balance": 0}${if (fields.isEmpty()) "" else ", $fields"}}"""

    /** Every fragment of [activity], nested ones included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        val all = mutableListOf<Fragment>()
        fun walk(fm: FragmentManager) {
            fm.fragments.forEach { all.add(it); walk(it.childFragmentManager) }
        }
        walk(activity.supportFragmentManager)
        return all
    }

    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        fragments(activity).filterIsInstance<T>().firstOrNull { it.isAdded }

    /** The first view of type [type] in [root]'s tree. */
    fun <T : View> viewOf(root: View, type: Class<T>): T? = if (type.isInstance(root)) type.cast(root)
        else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewOf(g.getChildAt(it), type) } }

    /** The laid-out row of item [pos] of a list, once its adapter holds that item (not the empty view). */
    fun row(list: RecyclerView?, pos: Int): View? {
        val adapter = list?.adapter ?: return null
        if (adapter is BaseQuickAdapter<*, *> && adapter.data.size <= pos) return null
        return list.findViewHolderForAdapterPosition(pos)?.itemView
    }

    /**
     * [wall]'s honor list once its paging has ended (its empty last page came back) holding [badge], in edit mode if
     * [edit]. Edit mode is switched on only then: the first list's last page, answered after edit mode's first one,
     * would replace it with nothing.
     */
    fun honorList(wall: Cheerful_BadgeActivity, badge: String, edit: Boolean): Cheerful_BadgeListFragment {
        val honor = wall.fragments[0] as Cheerful_BadgeListFragment
        val pages = wall.viewModelCheerful.honorBadgeListLiveData
        fun paged() = (honor.vbCheerful.rvBadges.adapter as? BadgeAdapter)
            ?.let { a -> a.loadMoreModule.loadMoreStatus == LoadMoreStatus.End && a.data.any { it.name == badge } } == true
        waitFor("the badges") { paged() }
        if (!edit) return honor
        val last = pages.value
        wall.vbCheerful.ivBadgeHolder1.tap()
        waitFor("the badges in edit mode") { honor.editModeCheerful && pages.value !== last && paged() }
        return honor
    }

    /** Runs the main looper (letting the stand-in answer) until [check] holds; fails after 10 s. */
    fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Lets more than the app's double-tap window (500 ms of the wall clock) pass, as between two taps of a user. */
    fun later() {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** Runs the main looper for half a second, letting any call that was made be answered. */
    fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
