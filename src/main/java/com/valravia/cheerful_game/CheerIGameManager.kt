/*
 * Keeps one in-room game overlay for the whole app. It loads the game catalogue over HTTP into a
 * shared list and filters it for menus. From a selected entry's parameter config it builds two
 * views: a game view and a temp view. These views are placed in the content FrameLayout of the
 * started activity and moved between activities as each starts and stops. Only one of the pair is
 * shown at a time, and all state lives in one singleton, so a game survives activity changes.
 */
package com.valravia.cheerful_game

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.valravia.CheerfulApp
import com.valravia.base.goneAnim
import com.valravia.base.tracking.AliYunLogHelper
import com.valravia.base.visibleAnim
import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
import com.valravia.cheerful_live.cheerful_model.createGameParams
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_JsonUtil
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_utils.isGone
import com.valravia.live.R
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * The private constructor means the only instance is the one created through IGameManagerHolder
 * and exposed as instance.
 */
class CheerIGameManager private constructor() {
    private var roomGameView: Cheer_RoomGameView? = null
    private var roomGameTempView: Cheer_RoomGameTempView? = null
    /**
     * An empty list doubles as a not-loaded flag: lookups that find it empty start a fetch and
     * return nothing for that call.
     */
    val gameInfoBeanList = mutableListOf<Cheerful_Game>()

    /**
     * Held weakly so the singleton does not keep a stopped activity's view tree alive.
     */
    private var mContainer: WeakReference<FrameLayout>? = null

    /**
     * Records the container even when no game exists, so a later addView lands in it. For a
     * logged-out user, any existing game is torn down instead of being attached.
     */
    private fun attach(container: FrameLayout?) {
        if (container == null) {
            return
        }
        mContainer = WeakReference<FrameLayout>(container)
        if (roomGameView == null) {
            return
        }
        if (!Cheerful_UserManager.isLoginCheerful()) {
            removeView()
            return
        }
        if (roomGameView?.parent === container) {
            return
        }
        roomGameView?.let {
            val parent = it.parent
            // A View can have only one parent, so it must leave the previous activity's root
            // before addView, or addView throws IllegalStateException.
            if (parent != null) {
                (parent as ViewGroup).removeView(roomGameView)
            }
        }
        mContainer?.get()?.addView(roomGameView)

        roomGameTempView?.let {
            val parent = it.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(roomGameTempView)
            }
        }
        mContainer?.get()?.addView(roomGameTempView)
    }

    /**
     * Views are removed only while attached to a window.
     */
    private fun detach(container: FrameLayout?) {
        if (roomGameView != null && container != null) {
            if (ViewCompat.isAttachedToWindow(roomGameView!!)) {
                container.removeView(roomGameView)
            }
        }
        if (roomGameTempView != null && container != null) {
            if (ViewCompat.isAttachedToWindow(roomGameTempView!!)) {
                container.removeView(roomGameTempView)
            }
        }
        // mContainer is cleared only if it is still this container, because the next activity's
        // onStart runs before the previous one's onStop, and the new container must not be wiped.
        if (getContainer() === container) {
            mContainer = null
        }
    }

    fun onActivityStart(activity: Activity) {
        attach(getActivityRoot(activity))
    }

    fun onActivityStop(activity: Activity) {
        detach(getActivityRoot(activity))
    }

    /**
     * Returns null if there is no activity or the content view is not a FrameLayout; attach and
     * detach then do nothing.
     */
    private fun getActivityRoot(activity: Activity?): FrameLayout? {
        return if (activity == null) null else try {
            activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getContainer(): FrameLayout? {
        return mContainer?.get()
    }

    private fun addViewToWindow(view: View) {
        if (getContainer() == null) {
            return
        }
        // A view already in the container is removed and re-added, which puts it last so it draws
        // on top.
        if (view.parent == getContainer()) {
            val parent = view.parent as ViewGroup
            parent.removeView(view)
        }
        getContainer()?.addView(view)
    }

    /**
     * A null runnable with a filled list returns the cached data; passing a runnable forces a
     * refresh. The list is cleared only after a successful, non-null response, so a failed request
     * keeps the old entries. The runnable runs only after the list is refilled.
     */
    fun getGameInfo(refreshRunnable: Runnable?) {
        if (refreshRunnable == null && gameInfoBeanList.isNotEmpty()) {
            return
        }
        globalLaunch({
            val api =
                Cheerful_HttpClient.retrofit.create(Cheerful_GameApi::class.java)
            val result = api.getGameCategory()
            if (!result.isSuccess || result.data == null) {
                return@globalLaunch
            }
            gameInfoBeanList.clear()
            for (game in result.data!!) {
                game.config = Cheerful_JsonUtil.parseDataCCheerful(game.paramConfig, Cheerful_Game.ParamConfig::class.java)
                gameInfoBeanList.add(game)
            }

            refreshRunnable?.run()
        })
    }

    /**
     * 获取指定游戏配置
     */
    fun getGameParamsConfig(subType: Int): Cheerful_Game.ParamConfig? {
        // An empty list triggers an async fetch and returns null at once, so addView does nothing
        // on this call.
        if (gameInfoBeanList.isEmpty()) {
            getGameInfo(null)
            return null
        }
        for (game in gameInfoBeanList) {
            // Only categories 100, 8 and 101 are matched, by the subCategory in their paramConfig
            // JSON. For example, {"subCategory":3} matches subType 3. Invalid JSON there makes
            // JSONObject throw JSONException out of this method.
            if (game.category == 100 || game.category == 8 || game.category == 101) {
                val paramConfig = game.paramConfig
                if (paramConfig != null && subType == JSONObject(paramConfig).optInt("subCategory")) {
                    return game.createGameParams()
                }
            }
        }
        return null
    }

    /**
     * Recomputed on every read by re-parsing each paramConfig. It is empty when showGame() is
     * false.
     */
    val gameCenterInfo: List<Cheerful_Game>
        get() {
            val games = mutableListOf<Cheerful_Game>()
            if (!showGame()) {
                return games
            }
            for (game in gameInfoBeanList) {
                val paramConfig = Cheerful_JsonUtil.parseDataCCheerful(
                    game.paramConfig,
                    Cheerful_Game.ParamConfig::class.java
                )
                if (paramConfig != null) {
                    if (paramConfig.showGameCenter) {
                        games.add(game)
                    }
                }
            }
            return games
        }

    /**
     * Returns the same objects held in gameInfoBeanList and mutates them (name, isSelect), so
     * those changes show in the shared list. Category 1 is included only when showRoomWheel is
     * true; categories 4, 8, 100 and 101 are always included.
     */
    fun getWebGameFromServer(showRoomWheel: Boolean): List<Cheerful_Game> {
        val gameInfoList: MutableList<Cheerful_Game> = ArrayList()
        for (game in gameInfoBeanList) {
            val gameCategory = game.category
            if (showRoomWheel && game.category == 1) {
                game.name = CheerfulApp.application.getString(R.string.lucky_title)
                gameInfoList.add(game)
            }
            if (gameCategory == 4) {
                game.isSelect = false
                gameInfoList.add(game)
            }
            if (gameCategory == 8 || gameCategory == 100 || gameCategory == 101) {
                game.isSelect = false
                gameInfoList.add(game)
            }
        }
        if (gameInfoList.isEmpty()) {
            // The fetch is asynchronous, so this call still returns the empty list.
            getGameInfo(null)
        }
        return gameInfoList
    }
    /**************************游戏界面处理*****************************/
    /**
     * 当前用户是否有游戏
     */
    fun showGame(): Boolean {
        // True only when user info exists, its functionAuth enables games, and isPaySpecial() is
        // false.
        return Cheerful_UserManager.userInfo != null &&
                Cheerful_UserManager.userInfo!!.functionAuth != null &&
                Cheerful_UserManager.userInfo!!.functionAuth!!
                    .enableShowGame && !Cheerful_UserManager.isPaySpecial()
    }

    fun showGameDialog(activity: FragmentActivity, gameList: List<Cheerful_Game>) {
        LiveRoomSelectGamePlayDialog.show(activity, gameList) {
            addView(it.gameCategory, "11")
        }
    }

    //移除游戏
    fun removeView() {
        // The web view is destroyed only if it is attached and a container exists. The fields are
        // nulled regardless, and runCatching swallows any exception during removal.
        runCatching {
            if (roomGameView != null) {
                if (ViewCompat.isAttachedToWindow(roomGameView!!) && getContainer() != null) {
                    roomGameView?.destroyWebview()
                    getContainer()?.removeView(roomGameView)
                }
            }
            if (roomGameTempView != null) {
                if (ViewCompat.isAttachedToWindow(roomGameTempView!!) && getContainer() != null) {
                    getContainer()?.removeView(roomGameTempView)
                }
            }
        }
        roomGameView = null
        roomGameTempView = null
    }

    //是否加载完成
    fun gameLoadCompleted() {
        runCatching {
            roomGameView?.hideCloseView()
        }
    }

    //保存游戏结果图
    fun saveGameResultPic() {
        runCatching {
            roomGameView?.saveGameResultPic()
        }
    }

    fun dismissGameView() {
        // Returns early if the game view is already gone. Otherwise it hides the game view and
        // shows the temp view in its place.
        if (roomGameView != null && roomGameView!!.isGone) {
            return
        }
        roomGameView?.goneAnim()
        roomGameTempView?.visibleAnim()
    }

    fun showGameView() {
        if (roomGameView != null && roomGameView!!.visibility == View.VISIBLE) {
            return
        }
        roomGameView?.visibleAnim()
        roomGameTempView?.goneAnim()
    }

    /**
     * 是否正在游戏中
     */
    fun inGame(): Boolean {
        // Based on window attachment, so a game whose views are not in any window reports false.
        return if (roomGameView != null) {
            ViewCompat.isAttachedToWindow(roomGameView!!)
        } else {
            false
        }
    }

    fun getCurGameChannel(): String {
        val roomId = Cheerful_RoomInfoManager.instance.roomId
        // A roomId of 0 yields the fixed channel "2"; any other id is used as its decimal string.
        return if (roomId == 0) {
            "2"
        } else {
            roomId.toString()
        }
    }

    fun refreshGameChannel() {
        val curGameView = roomGameView ?: return
        curGameView.evaluateJavascript(getCurGameChannel())
    }

    /**
     * Needs showGame() and a loaded config for gameType. The first call after an empty catalogue
     * only starts the fetch and returns.
     */
    fun addView(
        gameType: Int,
        from: String
    ) {
        if (!showGame()) {
            return
        }
        val gameParamsBean = getGameParamsConfig(gameType) ?: return

        val eventParams = HashMap<String, String>()
        eventParams["from"] = from
        eventParams["gameName"] = gameParamsBean.gameName ?: ""
        eventParams["gameType"] = gameType.toString()

        if (roomGameView != null) {
            // Same subCategory as the current game, e.g. 3 and 3: the existing views are shown
            // again rather than rebuilt.
            if (roomGameView?.gameParamsBean != null
                && roomGameView?.gameParamsBean?.subCategory?.equals(gameParamsBean.subCategory) == true
            ) {
                //如果已经添加游戏，且游戏类型相同，直接展示
                showGameView()
                eventParams["channel"] = "same"
                AliYunLogHelper.getInstance().onKVEvent("LWChat_show_game_view_in_page", eventParams)
                return
            }
            //如果已经添加游戏，且游戏类型不一致，需要将之前的游戏删除
            eventParams["channel"] = "change"
            // A different game tears down both old views, so the block below builds new ones from
            // the new params.
            removeView()
        }

        // Views are built with the application context so they can outlive any activity.
        synchronized(this) {
            if (roomGameView == null) {
                roomGameView = Cheer_RoomGameView(CheerfulApp.application, gameParamsBean)
            }
            if (roomGameTempView == null) {
                roomGameTempView = Cheer_RoomGameTempView(CheerfulApp.application, gameParamsBean)
            }
            // With no started activity, addViewToWindow does nothing. attach adds the views on the
            // next onActivityStart.
            roomGameView?.let { addViewToWindow(it) }
            roomGameTempView?.let { addViewToWindow(it) }
            // A hand-up on the temp view brings the game view back.
            roomGameTempView?.onHandUpListener = (object :
                Cheer_RoomGameTempView.OnHandUpListener {
                override fun handUp() {
                    showGameView()
                }
            })
        }
        // On a first add the event carries no channel entry; after a change it carries "change".
        AliYunLogHelper.getInstance().onKVEvent("LWChat_show_game_view_in_page", eventParams)
    }

    interface OnGameInfoResultListener {
        fun success()
    }

    companion object {
        const val TAG = "IGameManager"
        val instance: CheerIGameManager = IGameManagerHolder.INSTANCE
    }

    /**
     * Created on first access to the holder, which the JVM's class initialisation makes happen
     * once.
     */
    object IGameManagerHolder {
        val INSTANCE = CheerIGameManager()
    }
}
