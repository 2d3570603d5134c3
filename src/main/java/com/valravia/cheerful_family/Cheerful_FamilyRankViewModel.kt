/*
 * Fetches family member rankings for a month or a week and publishes each result through its own
 * LiveData. Each request runs inside the base class's launch block. A failed result is thrown as
 * Cheerful_ApiException, and otherwise the data is passed through requireNotNull before it is
 * assigned. The monthly call sends the caller's year-month string unchanged, while the weekly call
 * formats a Calendar start day.
 */
package com.valravia.cheerful_family

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.format
import com.valravia.base.requireNotNull
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_FamilyApi
import com.valravia.cheerful_viewModel.Cheerful_BaseComposeViewModel
import java.util.Calendar

class Cheerful_FamilyRankViewModel : Cheerful_BaseComposeViewModel() {

    /** 家族月榜 */
    val familyMemberMonthlyRankLiveDataCheerful = MutableLiveData<Cheerful_FamilyMemberRank>()

    /** 家族周榜 */
    val familyWeeklyRankLiveDataCheerful = MutableLiveData<Cheerful_FamilyMemberRank>()

    /**
     * Passes currentYearMonth straight to queryFamilyMonthRanking, so the caller must already have
     * it in the form the API expects.
     */
    fun requestFamilyMonthlyRankCheerful(currentYearMonth: String) {
        launch {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
                .queryFamilyMonthRanking(currentYearMonth)
            // The failure check comes before data is read, so a failed response is thrown and
            // never published as a ranking.
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            result.data.requireNotNull().also {
                familyMemberMonthlyRankLiveDataCheerful.value = it
            }
        }
    }

    /**
     * Only the start Calendar's time is used, formatted with the pattern yyyy.MM.dd, so the week
     * is identified by its first day.
     */
    fun requestFamilyWeeklyRankCheerful(start: Calendar) {
        launch {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
                .queryFamilyWeekRanking(start.time.format("yyyy.MM.dd"))
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            familyWeeklyRankLiveDataCheerful.value = result.data.requireNotNull()
        }
    }
}
