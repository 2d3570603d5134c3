package com.valravia.cheerful_family

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_FamilyApi
import com.valravia.cheerful_viewModel.Cheerful_BaseComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class Cheerful_FamilyRecommendListViewModel :
    Cheerful_BaseComposeViewModel() {

    val familyListFlow = MutableStateFlow(mutableStateListOf<Cheerful_FamilyRecommend>())

    fun getFamilyRecommendListCheerful() {
        viewModelScope.launch {
            loadingFlowCheerful.value = true
            runCatching {
                val familyApi = Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
                familyApi.getFamilyRecommendList().data.requireNotNull()
            }.onSuccess {
                // The whole list is replaced with a new instance rather than mutated.
                val currentList = mutableStateListOf<Cheerful_FamilyRecommend>()
                currentList.addAll(it)
                familyListFlow.value = currentList
            }.onFailure {
                errorFlowCheerful.value = it
            }
            // Loading is cleared after both success and failure.
            loadingFlowCheerful.value = false
        }
    }

    fun joinFamilyCheerful(familyId: Int) {
        viewModelScope.launch {
            loadingFlowCheerful.value = true
            runCatching {
                val familyApi = Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
                val result = familyApi.applyJoinFamily(familyId)
                // A failed response becomes an exception so it reaches onFailure instead of
                // onSuccess.
                if (result.isFail()) {
                    throw Cheerful_ApiException(result)
                }
                result
            }.onSuccess {
                // Mark the joined family in place as having a pending application
                familyListFlow.update { list ->
                    list.apply {
                        // Assumes familyId is in the loaded list, since indexOfFirst gives -1
                        // otherwise. The same list instance is returned, so the StateFlow does not
                        // emit and the change is seen only through the snapshot list: the item is
                        // replaced, since a changed field of an item would not be seen.
                        indexOfFirst { it.familyId == familyId }.let { this[it] = this[it].copy(identity = 4) }
                    }
                }
            }.onFailure {
                errorFlowCheerful.value = it
            }
            loadingFlowCheerful.value = false
        }
    }
}
