/*
 * Loads the current user's owned props from the goods API and publishes the ones that match a
 * chosen category and grade. Callers set selectType and currentLevelCheerful first, then call
 * refreshCheerful or requestMineItemsCheerful. The request runs inside launch, and the filtered
 * list is placed in minePropLiveDataCheerful.
 */
package com.valravia.cheerful_store

import androidx.lifecycle.MutableLiveData

import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_GoodsApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_MineEntryViewModel: Cheerful_BaseViewModel() {
    /**
     * The prop category is sent to the API and also used to pick the matching group out of the
     * response.
     */
    var selectType: Int  = 0
    /**
     * Grade label B, A, S, SS or SSS; any other value, including the empty default, turns grade
     * filtering off.
     */
    var currentLevelCheerful: String = ""
    val minePropLiveDataCheerful = MutableLiveData<List<Cheerful_PropDetail>>()
    fun refreshCheerful() {
        requestMineItemsCheerful()
    }
    fun requestMineItemsCheerful() {
        launch {
            // Letter grades map to propertyLevel values 1 to 5, so "SS" gives 4 and an unknown
            // label gives null.
            val level = when (currentLevelCheerful) {
                "B" -> {
                    1
                }
                "A" -> {
                    2
                }
                "S" -> {
                    3
                }
                "SS" -> {
                    4
                }
                "SSS" -> {
                    5
                }
                else -> {
                    null
                }
            }
            val result = Cheerful_HttpClient.retrofit
                .create(Cheerful_GoodsApi::class.java)
                .getUserTotalAccountProperties(
                    Cheerful_UserManager.currentUser?.userInfo?.id,
                    selectType,
                    Cheerful_GlobalConst.appId,
                    Cheerful_UserManager.userId
                )
            // A failed result is raised as Cheerful_ApiException, so the LiveData keeps its
            // previous list.
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            // Only the first group whose category equals selectType is used; if none matches or it
            // has no details, an empty list is published.
            val data = requireNotNull(result.data).run {
                    this.props?.find {
                        it.category == selectType
                    }?.propDetails?.filter {
                        level == null || it.propertyLevel == level
                    } ?: emptyList()
                }
            minePropLiveDataCheerful.value = data
        }
    }
}
