/*
 * Backs the user's own profile page with account requests. Each method runs inside the base
 * class's launch block, builds a Cheerful_UserApi from the shared Retrofit client and calls one
 * endpoint. On success it either hands the data to the optional callback or writes it into
 * Cheerful_UserManager first. On failure no callback runs, so callers get no signal. The methods
 * share no state here and need no call order.
 */
package com.valravia.cheerful_profile

import com.valravia.cheerful_live.cheerful_model.Cheerful_AngelInfo
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.cheerful_detail.UserVisitorCount
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheer_MineViewModel : Cheerful_BaseViewModel() {

    fun getAngleInfoByUserId(onSuccess: ((Cheerful_AngelInfo?) -> Unit)? = null) {
        launch {
            val apis =
                Cheerful_HttpClient.retrofit.create<Cheerful_UserApi>(Cheerful_UserApi::class.java)

            // Sends the app id from the loaded user info, so it is null until user info has been
            // fetched.
            val result = apis.getAngleInfoByUserId(
                Cheerful_UserManager.userId,
                Cheerful_UserManager.userInfo?.appId
            )
            if (result.isSuccess) {
                onSuccess?.invoke(result.data)
            }
        }
    }

    /**
     * 对接主页信息
     */
    fun initMinePageInfo(onSuccess: (() -> Unit)? = null) {
        launch {
            // The callback fires when requestSelfUser reports completion, not when this launch
            // block ends.
            Cheerful_UserManager.requestSelfUser {
                onSuccess?.invoke()
            }
        }
    }

    fun refreshUserGold(onSuccess: (() -> Unit)? = null) {
        launch {
            val apis =
                Cheerful_HttpClient.retrofit.create<Cheerful_UserApi>(Cheerful_UserApi::class.java)
            val result = apis.getUserAccountDetail()
            if (result.isSuccess) {
                // Gold is passed through even when data is null, leaving Cheerful_UserManager to
                // handle the missing value.
                Cheerful_UserManager.refreshUserGold(result.data?.gold)
                onSuccess?.invoke()
            }
        }
    }

    /**
     * 获取用户访问信息
     */
    fun refreshUserVisitorCount(onSuccess: ((UserVisitorCount?) -> Unit)? = null) {
        launch {
            val api =
                Cheerful_HttpClient.retrofit.create<Cheerful_UserApi>(Cheerful_UserApi::class.java)
            val result =
                api.queryVisitHistoryCount(Cheerful_GlobalConst.appId, Cheerful_UserManager.userId)
            if (result.isSuccess) {
                onSuccess?.invoke(result.data)
            }
        }
    }

    /**
     * 用户关联的钱包信息
     */
    fun refreshWalletInfo(onSuccess: (() -> Unit)? = null) {
        launch {
            val api =
                Cheerful_HttpClient.retrofit.create<Cheerful_UserApi>(Cheerful_UserApi::class.java)
            val result = api.getWalletInfo()
            if (result.isSuccess) {
                // If user info is not loaded, the wallet data is dropped but onSuccess still runs.
                Cheerful_UserManager.userInfo?.walletInfo = result.data
                onSuccess?.invoke()
            }
        }
    }
}
