/*
 * Loads SVIP data through a Cheerful_SvipApi created from the shared Retrofit client, running
 * every request inside launch with showError = true. Privilege settings and SVIP info are
 * published through LiveData, while grade privileges and privilege toggles report back through
 * caller-supplied callbacks. SVIP info is first stored in Cheerful_UserManager and then read back
 * from it before being published.
 */
package com.valravia.cheerful_svip

import androidx.lifecycle.MutableLiveData

import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_SvipApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class CheerSvipViewModel : Cheerful_BaseViewModel() {
    /**
     * Lazily created, so the LiveData instance exists only once it is first observed or written.
     */
    val privilegeSettingsData by lazy { MutableLiveData<Cheerful_PrivilegeSettingsBean>() }
    val svipInfoSettingsData by lazy { MutableLiveData<SVipInfoDetailBean>() }

    fun queryPrivilegeSettings() {
        launch({
            privilegeSettingsData.value = Cheerful_HttpClient.retrofit.create(Cheerful_SvipApi::class.java)
                .queryPrivilegeSettings()
                .data
        }, showError = true)
    }

    fun querySVipInfo() {
        launch({
            val data = Cheerful_HttpClient.retrofit.create(Cheerful_SvipApi::class.java)
                .querySVipInfoDetailNew()
                .data
            Cheerful_UserManager.setSvipInfo(data)
            // Publishes the manager's svipInfo rather than the raw response, so observers see
            // whatever setSvipInfo kept.
            svipInfoSettingsData.value = Cheerful_UserManager.svipInfo
        }, showError = true)
    }


    val previewSVIPEffectData = MutableLiveData<PrivilegesInfoBean>()
    val showSvipLevelData = MutableLiveData(0)
    val showSvipPrivilegeTypeData = MutableLiveData(0)

    fun querySvipGradePrivileges(svipLevel: Int, onSuccess: (List<PrivilegesInfoBean>) -> Unit) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_SvipApi::class.java)
                .querySvipGradePrivileges(svipLevel)
            // A failed result is thrown as Cheerful_ApiException, so onSuccess is skipped and the
            // failure goes to launch's error path.
            if (result.isFail) {
                throw Cheerful_ApiException(result)
            }
            onSuccess(result.data.requireNotNull())
        }, showError = true)
    }

    fun setPrivilege(type: Int, state: Int, runnable: Runnable?) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_SvipApi::class.java)
                .setPrivilege(type, state)
            // On failure the runnable is simply not run, and no exception is raised here.
            if (result.isSuccess) {
                runnable?.run()
            }
        }, showError = true)
    }
}
