/*
 * Holds the state for one family's detail screen: the family detail, whether it is the current
 * user's own family, and a paged list of the family's rooms. requestDetailCheerful makes three
 * calls in order (detail, the user's family, star-top) and publishes one combined detail. Joining
 * and leaving call the API, then write a new timestamp to a shared refresh signal so other lists
 * reload. The room pager reads familyId each time it builds a paging source, so familyId must be
 * set before the pager is collected or refreshed.
 */
package com.valravia.cheerful_family

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_FamilyApi
import com.valravia.cheerful_party.Cheerful_PartyRoom
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_viewModel.Cheerful_BaseComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.create

class Cheerful_FamilyDetailViewModel : Cheerful_BaseComposeViewModel() {
    private val _Cheerful_familyDetailFlow = MutableStateFlow<Cheerful_FamilyDetail?>(null)
    val familyDetailFlow = _Cheerful_familyDetailFlow.asStateFlow()

    /**
     * Stays 0 until the screen sets it; leaveFamilyCheerful and each new paging source read the
     * value current at that moment.
     */
    var familyId: Int = 0

    val isMyFamilyFlow = MutableStateFlow(false)

    /**
     * A source keeps the familyId it was built with, so a changed id only reaches the room list
     * after the pager builds a new source.
     */
    val familyRoomPagerFlow = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { FamilyRoomPagingSourceCheerful(familyId) }
    ).flow

    fun joinFamilyCheerful(familyId: Int) {
        launch {
            loadingFlowCheerful.value = true
            val familyApi = Cheerful_HttpClient.retrofit.create<Cheerful_FamilyApi>()
            val response = familyApi.applyJoinFamily(familyId)
            if (response.isSuccess()) {
                // If this request finishes after the copy below, its onSuccess replaces the whole
                // detail, including applyStatus.
                requestDetailCheerful(familyId)
                // Set the join state field of the current detail to 4
                _Cheerful_familyDetailFlow.value = familyDetailFlow.value?.copy(
                    applyStatus = 4
                )
                // A fresh timestamp differs from the previous one, so every successful join writes
                // a changed value.
                Cheerful_FamilyMiddleState.refreshFamilyMemberList.value = System.currentTimeMillis()
            } else {
                Cheerful_ToastUtil.showShort(response.message)
            }
            loadingFlowCheerful.value = false

        }
    }

    /**
     * Null before any leave attempt, then true or false for the latest result.
     */
    val leaveFlow = MutableStateFlow<Boolean?>(null)
    fun leaveFamilyCheerful() {
        launch {
            val familyApi = Cheerful_HttpClient.retrofit.create<Cheerful_FamilyApi>()
            val leaveResponse = familyApi.leaveFamily(familyId)
            leaveFlow.value = leaveResponse.isSuccess()
            // As a join does: the recommended list below this page loads again (its member counts).
            if (leaveResponse.isSuccess()) Cheerful_FamilyMiddleState.refreshFamilyMemberList.value = System.currentTimeMillis()
        }
    }

    fun requestDetailCheerful(familyId: Int) {
        launch(
            { val familyApi = Cheerful_HttpClient.retrofit.create<Cheerful_FamilyApi>()
             val detailResponse = familyApi.getFamilyDetail(familyId)
             if (detailResponse.isFail()) {
                 throw Cheerful_ApiException(detailResponse)
             }
             val familyDetail = detailResponse.data.requireNotNull()

                val familyByUserResponse =
                    familyApi.getFamilyByUser(Cheerful_UserManager.userInfo?.appId, Cheerful_UserManager.userInfo?.userId )
                if (familyByUserResponse.isFail()) {
                    throw Cheerful_ApiException(familyByUserResponse)
                }
                val myFamily = familyByUserResponse.data
                // True only when the user has a family with the same id, e.g. detail 12 and own
                // family 12 gives true, while no family or family 7 gives false.
                this@Cheerful_FamilyDetailViewModel.isMyFamilyFlow.value = !(myFamily == null || familyDetail.familyId != myFamily.familyId)
                
                val starTopResponse = familyApi.getFamilyStarTop(familyId)
                familyDetail.cheerfulFamilyStarTop = starTopResponse.data
                familyDetail
                },
            onSuccess = { _Cheerful_familyDetailFlow.value = it }
        )
    }

    
    inner class FamilyRoomPagingSourceCheerful(private val familyId: Int) : PagingSource<Int, Cheerful_PartyRoom>() {
        override fun getRefreshKey(state: PagingState<Int, Cheerful_PartyRoom>): Int? {
            // With no refresh key, a refresh loads with a null key, which load turns into page 1.
            return null
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Cheerful_PartyRoom> {
            return try {
                val page = params.key ?: 1
                val familyApi = Cheerful_HttpClient.retrofit.create<Cheerful_FamilyApi>()
                val roomsResponse = familyApi.queryFamilyRoom(familyId, page)
                // Null entries are dropped, and null data counts as an empty page, which ends
                // paging.
                val rooms = roomsResponse.data?.filterNotNull() ?: emptyList()
                // Loading the first page, as on any refresh, also reloads the detail, even when
                // the room request itself failed.
                if (page == 1) {
                    this@Cheerful_FamilyDetailViewModel.requestDetailCheerful(familyId)
                }
                if (roomsResponse.isFail()) {
                    throw Cheerful_ApiException(roomsResponse)
                }
                // There is no previous key; page 3 with rooms gives next key 4, an empty page
                // gives null and stops loading.
                LoadResult.Page(rooms, null, if (rooms.isNotEmpty()) (page + 1) else null)
            } catch (e: Throwable) {
                // Every error, including a failed API response, becomes the same error with a
                // fixed message, and the original cause is not passed on.
                LoadResult.Error(IllegalArgumentException("数据异常"))
            }
        }
    }
}
