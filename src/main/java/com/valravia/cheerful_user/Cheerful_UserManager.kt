/*
 * Holds the signed-in user's state as a process-wide singleton and keeps it in step with the
 * server and with local key-value storage. The user record, SVIP data, badge wall, gold balance
 * and grade are each cached in memory, loaded from storage on first read and written back when
 * set. Profile edits, follows, balance checks and badge requests call the network first; only
 * after a success do they change the local copy, persist it and emit a value on one of the state
 * flows for the UI to collect. Edits through userInfo persist only when currentUser is non-null,
 * so a user must be stored first, and logout clears everything and restarts at the login screen.
 */
package com.valravia.cheerful_user

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.getIntValue
import com.valravia.base.lllog
import com.valravia.base.requireNotNull
import com.valravia.base.toastCenter
import com.valravia.base.tracking.AliYunLogHelper
import com.valravia.cheer_first_recharge.CheerFirstRechargeConfig
import com.valravia.cheerful_app.editFlow
import com.valravia.cheerful_gp.Cheerful_GPPayManager
import com.valravia.cheerful_live.cheerful_model.Cheerful_UserBadgeWall
import com.valravia.cheerful_live.cheerful_model.SpaceBgImageBean
import com.valravia.cheerful_login.main.Cheerful_LoginActivity
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_BadgeApi
import com.valravia.cheerful_net.api.Cheerful_ChatApi
import com.valravia.cheerful_net.api.Cheerful_PayApi
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.pritarix.PritaRixClientManager
import com.valravia.pritarix.model.PritaRixLiveChatMessage
import com.valravia.cheerful_chat.cheerful_model.Cheerful_UserRole
import com.valravia.cheerful_svip.SVipInfoDetailBean
import com.valravia.cheerful_utils.Cheerful_DeviceUtils
import com.valravia.cheerful_utils.Cheerful_JsonUtil
import com.valravia.cheerful_utils.getNotNull
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.dismissLoading
import com.valravia.showLoading
import com.pritarix.LavSocketImpl
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * user manager
 */
object Cheerful_UserManager {


    /**
     * Cached user record backed by the "user" MMKV instance. Reads load the parcel lazily, so
     * after a restart the first access restores the saved user; if nothing is saved the field
     * stays null and each read tries storage again.
     */
    var currentUser: Cheerful_User? = null
        get() {
            if (field == null) {
                field = MMKV.mmkvWithID("user")?.decodeParcelable("user", Cheerful_User::class.java)
            }
            return field
        }
        set(value) {
            // Assigning an object again, even the same instance after it was changed, writes it
            // back to storage. That is why callers below use the form currentUser =
            // currentUser?.also { ... } to save in-place edits.
            field = value
            if (value == null) {
                Cheerful_KVUtil.remove("user")
            } else {
                MMKV.mmkvWithID("user")?.let {
                    lllog("保存parcel:user=$value")
                    it.encode("user", value)
                }
            }
        }

    /**
     * 是否显示第三方支付项
     */
    var showThirdPay = false

    /**
     * Set by checkUserCheerful from the audit switch; isCheckVersion combines it with the user's
     * outRole.
     */
    var isVersionCheck = false

    /**
     * Written only by userOnlineTick when nobody is logged in.
     */
    var lastOnlineBeatTime = 0L

    /**
     * SVip信息
     */
    var svipInfo: SVipInfoDetailBean? = null
        get() {
            // While the field is null each read reparses the "SVIPINFO" JSON, because the parsed
            // value is returned without being stored in the field; an empty stored string yields
            // null.
            if (field == null) {
                val json = Cheerful_KVUtil.getString("SVIPINFO", "")
                if (json?.isEmpty() == true) {
                    return field
                }
                Cheerful_JsonUtil.parseDataCCheerful(json, SVipInfoDetailBean::class.java)?.let { return it }
            }
            return field
        }
        set(value) {
            field = value
            // Serialization errors are swallowed by runCatching, so the in-memory value is still
            // set even if saving fails.
            runCatching {
                if (value != null) {
                    val json = Gson().toJson(value)
                    Cheerful_KVUtil.putString("SVIPINFO", json)
                }
            }
        }

    /** Call forms of [svipInfo] and [svipGrade] used by Kotlin callers. */
    @JvmName("getSvipInfoCheerful") fun getSvipInfo() = svipInfo
    @JvmName("setSvipInfoCheerful") fun setSvipInfo(value: SVipInfoDetailBean?) { svipInfo = value }
    @JvmName("getSvipGradeCheerful") fun getSvipGrade() = svipGrade

    var userBadgeInfo: Cheerful_UserBadgeWall? = null
        get() {
            if (field == null) {
                // Same lazy pattern as svipInfo, reading the "USER_BADGE_INFO" key; the setter
                // writes an empty string for null, which this check then turns back into null.
                val json = Cheerful_KVUtil.getString("USER_BADGE_INFO", "")
                if (json?.isEmpty() == true) {
                    return field
                }
                Cheerful_JsonUtil.parseDataCCheerful(json, Cheerful_UserBadgeWall::class.java)?.let { return it }
            }
            return field
        }
        set(value) {
            field = value
            runCatching {
                if (value != null) {
                    val json = Gson().toJson(value)
                    Cheerful_KVUtil.putString("USER_BADGE_INFO", json)
                } else {
                    Cheerful_KVUtil.putString("USER_BADGE_INFO", "")
                }
            }
        }

    /**
     * The getter always reads through currentUser, so with no current user this is null whatever
     * was assigned.
     */
    var userInfo: Cheerful_User.UserInfo? = null
        get() = currentUser?.userInfo
        set(value) {
            field = value
            // Writes the new info into the current user and reassigns it so the currentUser setter
            // saves it; with no current user nothing is stored.
            currentUser = currentUser?.also {
                it.userInfo = value
            }
        }

    /** Call forms of [userInfo] used by Kotlin callers. */
    @JvmName("getUserInfoCheerful") fun getUserInfo() = userInfo
    @JvmName("setUserInfoCheerful") fun setUserInfo(value: Cheerful_User.UserInfo?) { userInfo = value }

    /**
     * Balance flow collected by the UI; it starts at 0 and is updated from userGoldCountCache.
     */
    val userGoldFlow = MutableStateFlow(0L)

    /**
     * -1 marks a balance not fetched yet. Each assignment pushes the value to userGoldFlow and
     * also writes it into the stored user's account, so the three copies stay equal.
     */
    var userGoldCountCache: Long = -1
        set(value) {
            field = value
            userGoldFlow.editFlow(value)
            currentUser = currentUser?.also {
                it.userInfo?.userAccount?.gold = value
            }
        }
    @JvmName("getUserGoldCountCacheCheerful") fun getUserGoldCountCache() = userGoldCountCache

    /**
     * -1 means not set in memory; reads then fall back to the stored "SVIPGRADE", or 0 if none.
     * Example: after setting 3, a fresh process returns 3 from storage.
     */
    var svipGrade = -1
        get() = if (-1 == field) {
            Cheerful_KVUtil.getInt("SVIPGRADE", 0)
        } else {
            field
        }
        set(value) {
            field = value
            // Assigning -1 clears only the in-memory value and leaves the stored grade as it was.
            if (-1 != field) {
                Cheerful_KVUtil.putInt("SVIPGRADE", field)
            }
        }


    /**
     * These are StateFlows, so emitting a value equal to the current one does not notify
     * collectors again.
     */
    val profileScreenUpdate = MutableStateFlow(0)
    val userFansCountFlow = MutableStateFlow<Cheerful_User.UserInfo.UserCount?>(null)
    val userNameUpdate = MutableStateFlow("")
    val profileUpdate = MutableStateFlow("")
    val coverUpdate = MutableStateFlow("")
    val birthdayUpdate = MutableStateFlow("")
    val whatsAppUpdate = MutableStateFlow("")
    val userEventFlow = MutableStateFlow("")

    // 自己角色变更emit
    val userRoleUpdate = MutableStateFlow("")
    val needCheckAppId = MutableStateFlow(false)

    // 个人徽章墙更新
    val userBadgeUpdate = MutableStateFlow<Cheerful_UserBadgeWall?>(null)

    /**
     * 自己首充的 奖品信息
     */
    val userFirstRechargeInfoLiveData = MutableStateFlow<CheerFirstRechargeConfig?>(null)
    @JvmName("getUserFirstRechargeInfoLiveDataCheerful") fun getUserFirstRechargeInfoLiveData() = userFirstRechargeInfoLiveData

    val userSpaceLiveFlow = MutableStateFlow<List<SpaceBgImageBean>?>(null)

    /**
     * Loads the third-party payment and audit switches, showing a loading indicator the whole
     * time. If the request throws, loading is still dismissed by finally, but the exception
     * propagates and the tracking event at the end is not sent.
     */
    suspend fun checkUserCheerful() {
        showLoading()
        try {
        val showThirdPay = Cheerful_KVUtil.getBoolean("showThirdPay", false)
        // Once true has been saved, the blacklist request is skipped for good; a stored false
        // causes a new request every time.
        if (showThirdPay) {
            this.showThirdPay = showThirdPay
        } else {
            val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .userBlacklistFunction(userInfo?.appId, userInfo?.userId)
            if (response.isFail()) {
                throw Cheerful_ApiException(response)
            }
            val responseString = response.data as String?
            if (!responseString.isNullOrEmpty()) {
                val jsonObject = JSON.parseObject(responseString)
                // Only a present key with a true value enables third-party pay; a missing key
                // gives false, and an empty response body leaves the previous value untouched.
                this.showThirdPay =
                    jsonObject.containsKey("showThirdPay") && jsonObject.getBooleanValue("showThirdPay")
                Cheerful_KVUtil.putBoolean("showThirdPay", this.showThirdPay)
            }
        }
        // 获取版本审核开关
        Cheerful_KVUtil.getBoolean("isVersionCheck", true)
        val response1 = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .auditSwitch(userInfo?.appId, userInfo?.userId)
        val responseString1 = response1.data as String?
        if (!responseString1.isNullOrEmpty()) {
            val jsonObject = JSON.parseObject(responseString1)
            // paySwitch equal to 0 means audit mode. Example: {"paySwitch":0} gives true, while
            // {"paySwitch":1} or no key gives false.
            this.isVersionCheck =
                jsonObject.containsKey("paySwitch") && jsonObject.getIntValue("paySwitch") == 0
            // Stores the combined result, so outRole "1" also saves true here.
            Cheerful_KVUtil.putBoolean("isVersionCheck", isCheckVersion())
        }
        } finally {
            dismissLoading()
        }
        AliYunLogHelper.getInstance()
            .onKVEvent(
                "cheer_user_check_result", "showThirdPay", this.showThirdPay.toString(),
                "isVersionCheck", isVersionCheck.toString(), "outRole", currentUser?.outRole.toString()
            )
    }

    /**
     * 关注
     */
    suspend fun followUser(
        targetAppId: String?,
        targetUserId: String?,
        onSuccess: (() -> Unit)? = null,
    ) {
        // On failure returns without refreshing counts and without calling onSuccess. On success
        // the target's follow count is refreshed first, and that only touches shared state when
        // the target is the current user.
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_ChatApi::class.java)
            .followUser(targetAppId, targetUserId)
        if (!response.isSuccess) {
            return
        }
        refreshFollowCount(targetUserId)
        onSuccess?.invoke()
    }

    /**
     * 获取googleAdId
     */
    fun getAaid(): String? {
        return Cheerful_KVUtil.getString("KEY_Google_ADID_Cheerful")
    }

    /**
     * 查询用户国家地区是否设置
     */
    fun getCountrySet(): Boolean {
        // False when no user is loaded or the code is null or empty.
        return userInfo?.countryCode?.isNotEmpty() == true
    }

    /**
     * 获取deviceId
     */
    fun getDeviceId(): String {
        return Cheerful_DeviceUtils.deviceId
    }

    /**
     * 查询用户性别是否设置
     */
    fun getGenderSet(): Boolean {
        // Only 0 or 1 count as set; any other value or a missing user gives false.
        return userInfo?.sex == 0 || userInfo?.sex == 1
    }

    /**
     * 获取当前用户id
     */
    fun getId(): Int {
        // 0 when no user or no info is loaded.
        return currentUser?.userInfo?.id ?: 0
    }

    /** Property forms of [getId], [getToken], [getUserId] and the role checks below. */
    @get:JvmName("idCheerful") val id get() = getId()
    @get:JvmName("tokenCheerful") val token get() = getToken()
    @get:JvmName("userIdCheerful") val userId get() = getUserId()
    @get:JvmName("isNormalUserCheerful") val isNormalUser get() = isNormalUser()
    @get:JvmName("isAgentCheerful") val isAgent get() = isAgent()
    @get:JvmName("isAnchorOrUserAnchorCheerful") val isAnchorOrUserAnchor get() = isAnchorOrUserAnchor()

    /**
     * 查询用户语言是否设置
     */
    fun getLanguageSet(): Boolean {
        return userInfo?.lang?.isNotEmpty() == true
    }

    /**
     * 获取多语言标识
     */
    fun getMultiLanguage(): String {
        // Empty string rather than null when nothing is set.
        return currentUser?.userInfo?.multiLang.orEmpty()
    }

    /**
     * 获取当前用户身份
     */
    fun getRoleList(): List<Int> {
        return currentUser?.userInfo?.getRoleList() ?: listOf()
    }

    /**
     * 获取token
     */
    fun getToken(): String {
        return currentUser?.token.getNotNull()
    }

    /**
     * The balance cache is updated only on success, yet the data is returned either way. A
     * successful response with no gold sets the cache to 0.
     */
    suspend fun getUserAccount(): Cheerful_User.UserInfo.UserAccount? {
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .getUserAccountDetail()
        if (response.isSuccess) {
            refreshUserGold(response.data?.gold)
        }
        return response.data
    }

    suspend fun getUserAccountIntgr(userId: String?, appId: String?): UserPropDetailsInfo? {
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .getUserAccountIntgr(userId, appId)
        return response.data
    }

    /**
     * 获取用户徽章列表
     */
    fun getUserBadgeList(): List<PritaRixLiveChatMessage.Badge> {
        // Entries with a null or empty image URL are skipped; with no badge info the result is an
        // empty list.
        val badgeList = arrayListOf<PritaRixLiveChatMessage.Badge>()
        userBadgeInfo?.badges?.forEach { badge ->
            if (badge.imgUrl?.isNotEmpty() == true) {
                badgeList.add(
                    PritaRixLiveChatMessage.Badge(
                        badge.imgUrl ?: ""
                    )
                )
            }
        }
        return badgeList
    }

    /**
     * 获取userId
     */
    fun getUserId(): String {
        return currentUser?.userInfo?.userId.getNotNull()
    }

    suspend fun getUserInfoById(id: Any?): Cheerful_User.UserInfo? {
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .queryUserByVsId(id?.toString().getIntValue())
        // Returns data only when the response succeeded, unlike requestUser, which returns it
        // regardless.
        return if (response.isSuccess && response.data != null) response.data else null
    }

    /**
     * 是否是代理
     */
    fun isAgent(): Boolean {
        return userInfo?.isAgent() == true
    }

    /**
     * 是否是主播或者普通用户主播
     */
    fun isAnchorOrUserAnchor(): Boolean {
        return userInfo?.isUserAnchor() == true || userInfo?.isAnchor() == true
    }

    /**
     * 是否是版本审核中
     */
    fun isCheckVersion(): Boolean {
        // True when audit mode is on or the user's outRole is "1".
        if (!(isVersionCheck || currentUser?.outRole == "1")) {
            return false
        }
        return true
    }

    /**
     * 是否是女主播
     */
    fun isFemaleAnchor(): Boolean {
        // Needs sex 0 and a non-null info that is not a normal user; with no info the comparison
        // with false fails, so the result is false.
        return userInfo?.sex == 0 && userInfo?.isNormalUser() == false
    }

    /**
     * 检查登录状态
     */
    fun isLoginCheerful(): Boolean {
        // Logged in means a non-empty token on the cached user.
        return getToken().isNotEmpty()
    }

    /**
     * 神秘访客状态
     */
    fun isMysteriousVisitor() = Cheerful_KVUtil.getInt("Mysterious_Visitor", 0)

    /**
     * 是否是普通用户
     */
    fun isNormalUser(): Boolean {
        return userInfo?.isNormalUser() == true
    }

    /**
     * 是否双重检查
     */
    fun isPaySpecial(): Boolean {
        // False only when third-party pay is shown and the app is not in audit mode; every other
        // combination gives true.
        if (showThirdPay && !isCheckVersion()) {
            return false
        }
        return true
    }

    /**
     * 注销
     */
    fun logout() {
        // Clears the cached user before wiping all stored keys and resetting the global app id, so
        // nothing restores the old session afterwards.
        currentUser = null
        Cheerful_KVUtil.clearAll()
        Cheerful_GlobalConst.setUserPackageAppIdWithLogout()
        val intent = Intent(CheerfulApp.application, Cheerful_LoginActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
            // drops the existing back stack so the login screen is the only one left.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        Cheerful_IMUtils.logout()
        PritaRixClientManager.disconnectCheerful()
        CheerfulApp.application.startActivity(intent)
    }

    /**
     * 用户VIP 等级满足要求
     */
    fun meetSVIPGradle(grade: Int): Boolean {
        return svipGrade >= grade
    }

    /**
     * 主播离线
     */
    fun notifyAnchorOffline() {
        // Normal users and users with sex 0 send nothing. For others the package-level function of
        // the same name runs in a new main-thread scope.
        if (isNormalUser() || userInfo?.sex == 0) {
            return
        }
        MainScope().launch { com.valravia.cheerful_user.notifyAnchorOffline() }
    }

    /**
     * 更新关注数量
     */
    suspend fun refreshFollowCount(userId: String?): Cheerful_User.UserInfo.UserCount? {
        // Shared state changes only when the queried user is the current user: the fans flow gets
        // the new counts and they are saved into the stored user. Data is returned even on
        // failure.
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .queryFansFollowCount(userId)
        if (response.isSuccess) {
            // 如果关注的人是自己 需要刷新自己关注
            if (userId == getUserId()) {
                userFansCountFlow.editFlow(response.data)
                userInfo = userInfo?.also {
                    it.userCount = response.data
                }
            }
        }
        return response.data
    }

    /**
     * 刷新token
     */
    fun refreshTokenCheerful() {
        // Hands the work to the package-level function of the same name in a new main-thread
        // scope, so the call returns at once.
        MainScope().launch { com.valravia.cheerful_user.refreshTokenCheerful() }
    }

    /**
     * 刷新余额信息
     */
    suspend fun refreshUserGold() {
        getUserAccount()
    }

    fun refreshUserGold(gold: Long?) {
        // A null gold becomes 0 rather than the -1 "not fetched" marker.
        userGoldCountCache = gold ?: 0
    }

    /**
     * emit用户角色变更
     */
    fun refreshUserRole(role: String) {
        userRoleUpdate.editFlow(role)
    }

    /**
     * 请求用户信息
     */
    suspend fun requestSelfUser(onSuccess: (() -> Unit)? = null) {
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .queryUser()
        // A failed response throws, so callers must handle Cheerful_ApiException; onSuccess is
        // passed on and is not called here.
        if (response.isFail()) {
            throw Cheerful_ApiException(response)
        }
        val userInfo = response.data.requireNotNull()
        globalLaunch({
            // Fills account, counts, wallet and props, then assigns through the userInfo setter,
            // so it takes effect only if a current user already exists.
            com.valravia.cheerful_user.requestSelfUser(userInfo, onSuccess)
        })
    }


    suspend fun requestUser(id: Any): Cheerful_User.UserInfo? {
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .queryUserByVsId(id.toString().getIntValue())
        return response.data
    }

    /**
     * 请求用户徽章墙
     */
    suspend fun requestUserBadge(userId: String?, appId: String?): Cheerful_UserBadgeWall? {
        // The result is cached and emitted only when it belongs to the current user; wall data for
        // other users is just returned.
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_BadgeApi::class.java)
            .queryUserBadgeWall(appId, userId)
        if (response.isSuccess) {
            if (getUserId() == userId) {
                userBadgeInfo = response.data
                userBadgeUpdate.editFlow(userBadgeInfo)
            }
        }
        return response.data
    }


    suspend fun requestUserFirstRechargeInfo(): CheerFirstRechargeConfig? {
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_PayApi::class.java)
            .queryFirstChargeAward(0)
        if (response.isSuccess) {
            // Emits the award config, including null, before starting the product lookup. The
            // product query runs only when the configId is non-empty.
            userFirstRechargeInfoLiveData.editFlow(response.data)

            response.data?.rechargeConfig?.configId?.let {
                if (it.isNotEmpty()) {
                    // 查询 单个商品详情
                    Cheerful_GPPayManager.getInstance().querySingleGpBean(it)
                }
            }
        }
        return response.data
    }


    /**
     * 请求用户列表在线状态
     */
    suspend fun requestUserListOnlineState(
        ids: String?
    ): List<Cheerful_UserRole>? {
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_ChatApi::class.java)
            .batchQueryRoleAndStateInfo(ids.toString())
        return response.data
    }

    /**
     * 请求用户在线状态
     */
    suspend fun requestUserOnlineState(
        id: String?
    ): Int {
        // A null id gives 2 without a request, and the fixed id below always gives 0.
        if (id == null) return 2
        if (id == "777777777") return 0
        // Any exception, failed response, missing data or lack of an entry whose id matches gives
        // 2. Otherwise the state of the matching entry is returned.
        return runCatching {
            val response = Cheerful_HttpClient.retrofit.create(Cheerful_ChatApi::class.java)
                .batchQueryRoleAndStateInfo(id)
            if (response.isFail()) {
                throw Cheerful_ApiException(response)
            }
            response.data?.firstOrNull {
                it.id.toString() == id
            }?.state ?: 2
        }.getOrDefault(2)
    }

    /**
     * 请求用户空间信息
     */

    suspend fun requestUserSpace(): List<SpaceBgImageBean>? {
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .getAngleInfoByUserId(getUserId(), Cheerful_GlobalConst.appId)
        // Publishes the background images to the flow even when they are null, replacing any
        // earlier list.
        userSpaceLiveFlow.value = response.data?.spaceBgImages
        return response.data?.spaceBgImages
    }

    /**
     * 设置神秘访客状态
     */
    fun setMysteriousVisitor(state: Int) {
        Cheerful_KVUtil.putInt("Mysterious_Visitor", state)
    }

    /**
     * socket检测
     */
    fun socketCheck() {
        // Does nothing when logged out; when logged in it reconnects only if the socket reports it
        // is not connected.
        if (!isLoginCheerful()) {
            return
        } else {
            if (!LavSocketImpl.instance.isConnected()) {
                PritaRixClientManager.reConnectCheerful()
            }
        }
    }

    /**
     * 取消关注
     */
    suspend fun unFollowUser(
        targetAppId: String?,
        targetUserId: String?,
        onSuccess: (() -> Unit)? = null,
    ) {
        // Mirrors followUser: a failed response returns silently, and a success refreshes the
        // target's counts before calling back.
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_ChatApi::class.java)
            .unfollowUser(targetAppId, targetUserId)
        if (!response.isSuccess) {
            return
        }
        refreshFollowCount(targetUserId)
        onSuccess?.invoke()
    }

    suspend fun updateCountryCode(countryCode: String) {
        // The response is not checked, so the local country code is updated whatever the server
        // returns.
        Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .updateUser(countryCode = countryCode)
        userInfo = userInfo?.also {
            it.countryCode = countryCode
        }
    }

    suspend fun updateUserBirthday(birthday: String, onSuccess: (() -> Unit)? = null) {
        // The same pattern runs through the edit methods below: server first, a silent return
        // without the callback on failure, then a local update, a flow emit and the callback.
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .updateUser(birthday = birthday)
        if (!response.isSuccess) {
            return
        }
        userInfo = userInfo?.also {
            it.birthday = birthday
        }
        birthdayUpdate.emit(birthday)
        onSuccess?.invoke()
    }


    suspend fun updateUserCover(cover: String, onSuccess: (() -> Unit)? = null) {
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .updateUser(headImg = cover)
        if (!response.isSuccess) {
            return
        }
        userInfo = userInfo?.also {
            it.headImg = cover
        }
        coverUpdate.emit(cover)
        onSuccess?.invoke()
    }

    suspend fun updateUserMultiLang(
        langCode: String?, multiLang: String?,
        onSuccess: (() -> Unit)? = null,
    ) {
        showLoading()
        // Loading is dismissed in finally, so it closes even if the request throws; the exception
        // then propagates.
        val response = try {
            Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .updateUser(
                    lang = langCode,
                    multiLang = multiLang
                )
        } finally {
            dismissLoading()
        }
        if (!response.isSuccess) {
            // Unlike the other edit methods, a failure here shows the server message to the user.
            toastCenter(response.message)
            return
        }
        userInfo = userInfo?.also {
            it.lang = langCode
            it.multiLang = multiLang
        }
        onSuccess?.invoke()
    }

    suspend fun updateUserName(nickname: String, onSuccess: (() -> Unit)? = null) {
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .updateUser(nickname = nickname)
        if (!response.isSuccess) {
            return
        }
        userInfo = userInfo?.also {
            it.nickname = nickname
        }
        userNameUpdate.emit(nickname)
        onSuccess?.invoke()
    }

    suspend fun updateUserProfile(profile: String, onSuccess: (() -> Unit)? = null) {
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .updateUser(profile = profile)
        if (!response.isSuccess) {
            return
        }
        userInfo = userInfo?.also {
            it.profile = profile
        }
        profileUpdate.emit(profile)
        onSuccess?.invoke()
    }

    suspend fun updateUserWhatsApp(whatsApp: String, onSuccess: (() -> Unit)? = null) {
        val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            .updateUser(whatsApp = whatsApp)
        if (!response.isSuccess) {
            return
        }
        userInfo = userInfo?.also {
            it.whatsApp = whatsApp
        }
        whatsAppUpdate.emit(whatsApp)
        onSuccess?.invoke()
    }

    /**
     * 在线心跳
     */
    fun userOnlineTick() {
        // When logged out only the timestamp is recorded; when logged in the package-level tick
        // runs in a new main-thread scope.
        if (!isLoginCheerful()) {
            lastOnlineBeatTime = System.currentTimeMillis()
            return
        }
        MainScope().launch { com.valravia.cheerful_user.userOnlineTick() }
    }
}
