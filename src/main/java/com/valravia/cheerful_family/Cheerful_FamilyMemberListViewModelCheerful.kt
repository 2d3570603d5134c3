/*
 * Backs a family member screen with two paged member lists, a check that shows admin controls and
 * counts pending applications, and three admin actions on a chosen member. Every request reads the
 * mutable familyId when it runs, so set it before calling any method or collecting either flow.
 * Each paging source requests page numbers starting at 1 and stops at the first empty page. In the
 * actions, a failed response throws before the toast and callback, so onSuccess runs only on
 * success.
 */
package com.valravia.cheerful_family

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.toast
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_FamilyApi
import com.valravia.cheerful_viewModel.Cheerful_BaseComposeViewModel
import com.valravia.live.R
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

class Cheerful_FamilyMemberListViewModelCheerful: Cheerful_BaseComposeViewModel() {

    /**
     * Read at request time and at each page load, so it is 0 until the screen sets it.
     */
    var familyId: Int = 0
    var familyLevel: Int = 0

    val applyCountFlowCheerful = MutableStateFlow<Int>(0)
    val isShowAdminManageCheerful = MutableStateFlow<Boolean>(false)
    /**
     * Read at each load of the experience list, so a new value only takes effect once that list is
     * refreshed and a new paging source is built.
     */
    var yearMonthCheerful = ""

    fun requestApplyCountCheerful() {
        launch {
            val apiRes =
                Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
                    .queryFamilyInfoByFamilyId(familyId)
            if (apiRes.isFail()) throw Cheerful_ApiException(apiRes)
            val familyDetail = apiRes.data
            // Only identity 2 or 3 shows admin management; any other value, or null data, hides it
            // and skips the apply-list request, leaving the count at its previous value.
            if (familyDetail?.identity == 2 || familyDetail?.identity == 3) {
                isShowAdminManageCheerful.value = true
            } else {
                isShowAdminManageCheerful.value = false
                return@launch
            }

            val appListApiRes =
                Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
                    .getApplyList(familyId)
            if (appListApiRes.isFail()) throw Cheerful_ApiException(appListApiRes)
            val appList = appListApiRes.data
            // Counts only entries whose state is 0, e.g. states [0, 1, 0] give 2; a null list
            // gives 0.
            applyCountFlowCheerful.value = appList?.count { it?.state == 0 } ?: 0
        }
    }

    val memberExpListStateFlowCheerful = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            object : PagingSource<Int, Cheerful_FamilyMember>() {
                /**
                 * Returning null makes every refresh restart from page 1 instead of near the
                 * current scroll position.
                 */
                override fun getRefreshKey(state: PagingState<Int, Cheerful_FamilyMember>): Int? = null
                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Cheerful_FamilyMember> {
                    val page = params.key ?: 1
                    return try {
                        // Without a selected month, use the current "year.month"
                        var strYearMonth = yearMonthCheerful
                        if (strYearMonth.isEmpty()) {
                            val now = Calendar.getInstance()
                            // Calendar.MONTH is zero-based, so index 0 becomes 1; the month is not
                            // zero-padded.
                            strYearMonth = "${now[Calendar.YEAR]}.${now[Calendar.MONTH] + 1}"
                        }

                        val client = Cheerful_HttpClient.retrofit
                            .create(Cheerful_FamilyApi::class.java)
                        val apiRes = client.getFamilyMemberList(familyId, page,
                            1, strYearMonth)
                        if (apiRes.isFail()) throw Cheerful_ApiException(apiRes)
                        val datas = apiRes.data ?: emptyList()
                        // No previous key, so the list only appends; an empty page yields a null
                        // next key and ends loading, otherwise page 3 leads to key 4.
                        LoadResult.Page(datas, null, if (datas.isNotEmpty()) page + 1 else null)
                    } catch (t: Throwable) {
                        // Every failure, including a server-side fail, becomes the same localized
                        // message and the original cause is dropped.
                        LoadResult.Error(IllegalArgumentException(CheerfulApp.application.getString(R.string.str_data_error)))
                    }
                }
            }
        }
    ).flow.cachedIn(viewModelScope)

    val memberIdentityListStateFlowCheerful = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            object : PagingSource<Int, Cheerful_FamilyMember>() {
                override fun getRefreshKey(state: PagingState<Int, Cheerful_FamilyMember>): Int? = null
                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Cheerful_FamilyMember> {
                    val page = params.key ?: 1
                    return try {
                        val client = Cheerful_HttpClient.retrofit
                            .create(Cheerful_FamilyApi::class.java)
                        // Same paging rules as the experience list, without the month argument.
                        val apiRes = client.getFamilyMemberList(familyId, page, 0)
                        if (apiRes.isFail()) throw Cheerful_ApiException(apiRes)
                        val datas = apiRes.data ?: emptyList()
                        LoadResult.Page(datas, null, if (datas.isNotEmpty()) page + 1 else null)
                    } catch (t: Throwable) {
                        LoadResult.Error(IllegalArgumentException(CheerfulApp.application.getString(R.string.str_data_error)))
                    }
                }
            }
        }
    ).flow.cachedIn(viewModelScope)


    /**
     * Removes the member's admin role; the server's message is shown as a toast before the
     * caller's callback runs.
     */
    fun removeAdminCheerful(member: Cheerful_FamilyMember, onSuccess: () -> Unit) {
        launch {
            val apiRes =
                Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
                    .removeFamilyAdmin(familyId, member.userId)
            if (apiRes.isFail()) throw Cheerful_ApiException(apiRes)

            toast(apiRes.message)
            onSuccess()
        }
    }

    /**
     * Removes the member from the family, with the same failure and success order as the admin
     * actions.
     */
    fun removeMemberCheerful(member: Cheerful_FamilyMember, onSuccess: () -> Unit) {
        launch {
            val apiRes =
                Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
                    .removeFamilyMember(familyId, member.userId)
            if (apiRes.isFail()) throw Cheerful_ApiException(apiRes)

            toast(apiRes.message)
            onSuccess()
        }
    }

    /**
     * Grants the member the admin role; on failure neither the toast nor onSuccess runs.
     */
    fun setAdminCheerful(member: Cheerful_FamilyMember, onSuccess: () -> Unit) {
        launch {
            val apiRes =
                Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
                    .addFamilyAdmin(familyId, member.userId)
            if (apiRes.isFail()) throw Cheerful_ApiException(apiRes)

            toast(apiRes.message)
            onSuccess()
        }
    }

}
