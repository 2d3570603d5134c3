/*
 * Fetches a family's star ranking for one category and publishes it to that category's state flow.
 * Callers set familyId first, since each launched request reads it when it runs.
 */
package com.valravia.cheerful_family

import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_FamilyApi
import com.valravia.cheerful_viewModel.Cheerful_BaseComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class Cheerful_FamilyStarViewModelCheerful: Cheerful_BaseComposeViewModel() {
     var familyId = 0
     /**
      * Each flow holds the latest ranking for one dataType and stays null until that type loads.
      */
     val contributionListFlowCheerful: MutableStateFlow<Cheerful_FamilyMemberRank?> = MutableStateFlow(null)
     val gifterListFlowCheerful: MutableStateFlow<Cheerful_FamilyMemberRank?> = MutableStateFlow(null)
     val receiverListFlowCheerful: MutableStateFlow<Cheerful_FamilyMemberRank?> = MutableStateFlow(null)
     val gamerListFlowCheerful: MutableStateFlow<Cheerful_FamilyMemberRank?> = MutableStateFlow(null)

    fun requestFamilyStarListCheerful(dataType: Int) {
        launch {
            val familyApi = Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
            val response = familyApi.getFamilyStarList(familyId, dataType)
            // A failed response is thrown, not published, so the matching flow keeps its previous
            // value.
            if (response.isFail()) {
                throw Cheerful_ApiException(response)
            }
            val result = response.data.requireNotNull()
            // A dataType outside 0 to 3 matches no branch, so the fetched result is dropped.
            when (dataType) {
                0 -> contributionListFlowCheerful.value = result
                1 -> gifterListFlowCheerful.value = result
                2 -> receiverListFlowCheerful.value = result
                3 -> gamerListFlowCheerful.value = result
            }
        }
    }

}
