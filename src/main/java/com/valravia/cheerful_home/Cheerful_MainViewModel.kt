/*
 * Holds the home screen's state and starts its network work, mostly fire-and-forget requests
 * through Cheerful_HttpClient's Retrofit APIs inside the base view model's launch helper. Results
 * come back in three ways: they are written into the StateFlow and LiveData fields, handed to a
 * caller's callback, or stored in Cheerful_UserManager and Cheerful_GlobalConst. The IM path has a
 * fixed order: connectIm fetches an IM token, logs in through Cheerful_IMUtils, and only after
 * that login reports success does it ask for the official message list. A failed response is
 * usually turned into a Cheerful_ApiException, so the success callback is skipped.
 */
package com.valravia.cheerful_home

import android.os.Process
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.llloge
import com.valravia.base.requireNotNull
import com.valravia.base.restartApp
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_chat.Cheerful_OfficialSystemMessage
import com.valravia.cheerful_gp.Cheerful_GPPayManager
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_login.Cheerful_AppRouterBean
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_ChatApi
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_net.api.Cheerful_PartyApi
import com.valravia.cheerful_net.api.Cheerful_SvipApi
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_utils.Cheerful_GradeConfigUtils
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.cheerful_viewModel.Cheerful_BaseComposeViewModel
import com.google.gson.Gson
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class Cheerful_MainViewModel : Cheerful_BaseComposeViewModel() {

    /**
     * Starts as false, and no method in this class changes it.
     */
    val dragExitDialogShowFlowCheerful = MutableStateFlow(false)
    /**
     * Stays null until requestFiltersCheerful gets a filter list, which sets this flow first and
     * then anchorFilterFlowCheerful.
     */
    val roomFilterFlowCheerful: MutableStateFlow<Filter.RoomFilter?> = MutableStateFlow(null)
    val anchorFilterFlowCheerful: MutableStateFlow<Filter.AnchorFilter?> = MutableStateFlow(null)
    /**
     * Only userRouter writes here, and it only ever writes null, when the router request is not a
     * success.
     */
    var appRouterBean: MutableLiveData<Cheerful_AppRouterBean?> = MutableLiveData()
    /**
     * Filled by queryOfficialList; a failed query leaves the previous list in place.
     */
    var officialList = MutableLiveData<List<Cheerful_OfficialSystemMessage>>()


    /**
     * Fetches an IM token for the current user and logs in to IM with it; onLoginSuccess is passed
     * on to Cheerful_IMUtils.login and is not called here.
     */
    private fun requestImTokenCheerful(onLoginSuccess: () -> Unit) {
        viewModelScope.launch {
            val result = runCatching {
                "addImUser id ${Cheerful_UserManager.userInfo?.id}"
                val imUserId = Cheerful_UserManager.userInfo?.id.toString()
                // When no user info is found for this id, the whole coroutine returns, so neither
                // the token request nor the login happens.
                val imUserInfo =
                    Cheerful_UserManager.getUserInfoById(imUserId) ?: return@launch
                "addImUser  ${
                    Gson().toJson(imUserInfo)
                }"

                val result =
                    Cheerful_HttpClient.retrofit.create(Cheerful_ChatApi::class.java)
                        .getImToken(imUserInfo.userId, imUserInfo.nickname, imUserInfo.headImg)
                if (!result.isFail) {
                    // The response data is parsed as a JSON object, and only its "imToken" field
                    // becomes the value that is handed to Cheerful_IMUtils.login.
                    JSON.parseObject(result.data).getString("imToken")
                } else {
                    throw Cheerful_ApiException(result)
                }
            }
            // Any failure inside runCatching, including a failed token request, is logged here,
            // and the IM login is not attempted, so onLoginSuccess is not called.
            result.onSuccess {
                Cheerful_IMUtils.login(it, onLoginSuccess)
            }.onFailure {
                it.llloge()
            }
        }
    }

    fun changeAdSource(adjustNetWork: String?) {
        // Null and empty strings both return here. The later elvis fallback is only there because
        // TextUtils.isEmpty gives the compiler no smart cast.
        if (TextUtils.isEmpty(adjustNetWork)) return
        launch {
            Cheerful_HttpClient.retrofit
                .create(Cheerful_LiveApi::class.java)
                .changeAdSource(adjustNetWork ?: "")
        }
    }

    fun connectIm() {
        // Official messages are stored in the IM conversation, so they are asked for once it is connected.
        requestImTokenCheerful {
            queryOfficialList()
        }
    }

    fun initUserInfo() {
        launch(
            block = {
                Cheerful_GPPayManager.getInstance().initGP(CheerfulApp.application)
                async {
                    // Runs at the same time as the badge and first-recharge requests, because none
                    // of the three async blocks is awaited.
                    val result = Cheerful_HttpClient.retrofit.create(Cheerful_SvipApi::class.java).querySVipInfoDetailNew()
                    val svipInfo = result.data
                    Cheerful_UserManager.svipInfo = svipInfo
                    // When the response has no SVIP info, the grade is reset to 0. Example: data
                    // null gives svipInfo null and svipGrade 0.
                    Cheerful_UserManager.svipGrade = svipInfo?.grade ?: 0
                }

                async {
                    // Gets the badge using the manager's stored userId and the appId from the
                    // cached user info, which is null if no user info is cached.
                    Cheerful_UserManager.requestUserBadge(
                        Cheerful_UserManager.userId,
                        Cheerful_UserManager.userInfo?.appId
                    )
                }

                async {
                    Cheerful_UserManager.requestUserFirstRechargeInfo()
                }
            },
            isShowToast = false
        )
    }

    fun inviteBind(inviterUid: String?, inviterType: String?) {
        launch {
            Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).inviteBind(inviterUid,inviterType)
        }
    }

    /**
     * Passes the room's cname to the callback, or null when the check succeeds without data. A
     * failed check throws instead, so the callback never runs and the error block logs the
     * exception.
     */
    fun normalCheckRoomCreateCheerful(onResultCheerful: (String?) -> Unit) {
        launch(
            block = {
                val result = Cheerful_HttpClient.retrofit
                    .create(Cheerful_LiveApi::class.java)
                    .checkCreateRoom()
                if (!result.isFail) {
                    val data = result.data
                    if (data == null) {
                        onResultCheerful(null)
                    } else {
                        onResultCheerful(data.cname)
                    }
                } else {
                    throw Cheerful_ApiException(result)
                }
            },
            error = {
                it.llloge()
            })
    }

    /**
     * Works like normalCheckRoomCreateCheerful but returns faceToken. The callback gets null only
     * for a successful empty response; on failure it is not called at all.
     */
    fun queryUserFaceInfoCheerful(onResultCheerful: (String?) -> Unit) {
        launch(
            block = {
                val result = Cheerful_HttpClient.retrofit
                    .create(Cheerful_LiveApi::class.java)
                    .queryUserFaceInfo()
                if (!result.isFail) {
                    val data = result.data
                    if (data == null) {
                        onResultCheerful(null)
                    } else {
                        onResultCheerful(data.faceToken)
                    }
                } else {
                    throw Cheerful_ApiException(result)
                }
            },
            error = {
                it.llloge()
            })
    }

    fun requestConfig(){
        // Both config requests are started right here, one after the other, outside any coroutine
        // of this view model.
        Cheerful_ConfigUtils.updateConfig()
        Cheerful_GradeConfigUtils.queryGradeConfig()
    }

    fun requestFiltersCheerful() {
        launch {
            val result =
                Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java).getFilterList()
            // isFail is not checked here; the data goes through requireNotNull before either
            // filter flow is set.
            val filter = result.data.requireNotNull()
            roomFilterFlowCheerful.value = filter.roomFilter
            anchorFilterFlowCheerful.value = filter.anchorFilter
        }
    }

    fun requestRoomDetailCheerful(
        roomIdCheerful: Int,
        onSuccessCheerful: (Cheerful_LiveRoomInfo) -> Unit
    ) {
        launch {
            val result =
                Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                    .getRoomInfo(roomIdCheerful)
            if (!result.isFail) {
                // The callback runs only for a successful response. A failure is thrown as
                // Cheerful_ApiException for the launch helper to handle.
                onSuccessCheerful(result.data.requireNotNull())
            } else {
                throw Cheerful_ApiException(result)
            }
        }
    }

    fun updateCountryCodeCheerful(countryCodeCheerful: String) {
        launch {
            val result =
                Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java).updateUser(
                    countryCode = countryCodeCheerful
                )
            if (!result.isFail) {
                val updateUserInfo = Cheerful_UserManager.userInfo
                // The cached user object is changed in place and then assigned back through the
                // userInfo property, so its setter runs. If no user is cached, null is assigned
                // back.
                updateUserInfo?.countryCode = countryCodeCheerful
                Cheerful_UserManager.userInfo = updateUserInfo
            } else {
                throw Cheerful_ApiException(result)
            }
        }
    }

    //用户渠道查询
    fun userRouter() {
        launch(
            block = {
                val result = Cheerful_HttpClient.retrofit
                    .create(Cheerful_UserApi::class.java)
                    .userRouter()
                if (result.success) {
                    val appRouter = result.data
                    // A missing router or a missing packageAppId ends the check without changing
                    // anything.
                    if (appRouter == null || appRouter.packageAppId == null) return@launch
                    // Example: if the server returns a packageAppId different from the one in
                    // Cheerful_GlobalConst, the new id is saved, the user is logged out, the app
                    // is restarted from the top activity, and the current process is killed.
                    if (!TextUtils.equals(appRouter.packageAppId, Cheerful_GlobalConst.packageAppId)) {
                        //选择APP的渠道不一致
                        Cheerful_GlobalConst.setUserPackageAppId(appRouter.packageAppId)
                        Cheerful_UserManager.logout()
                        //重启APP
                        restartApp(Cheerful_AppManager.getAppManager().topActivity)
                        // Killing the process comes last, after the restart has been asked for
                        // from the top activity.
                        Process.killProcess(Process.myPid())
                    }
                } else {
                    appRouterBean.value = null
                }
            },
            isShowLoading = false,
            isShowToast = false
        )
    }

    /**
     * The user-online call, at once and then once a minute while home is open (it records only
     * the time while logged out).
     */
    fun userOnlineTick() {
        // The loop ends only when viewModelScope is cancelled, and every call to this method
        // starts another loop.
        viewModelScope.launch {
            while (true) {
                Cheerful_UserManager.userOnlineTick()
                delay(60 * 1000L)
            }
        }
    }

    fun queryOfficialList() {
        launch {
            // The stored "maxofficialid" is sent with the request, and 0 is used when nothing is
            // stored yet.
            val maxId = Cheerful_KVUtil.getInt("maxofficialid", 0)
            val language =
                Cheerful_ChatAppLanguageUtils.getAppLanguageCheerful(CheerfulApp.application)
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .getOfficialList(1, 200, maxId, language)
            if (result.success) {
                officialList.value = result.data
            }
        }
    }
}
