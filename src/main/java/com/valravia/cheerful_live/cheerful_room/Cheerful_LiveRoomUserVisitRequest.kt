/*
 * Calls the user API's visitUser with the card's userId and appId plus the current user's
 * mysterious-visitor flag, and returns the result unchecked.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_profile.visitor.MyVisitorBean
import com.valravia.cheerful_user.Cheerful_UserManager

internal suspend fun Cheerful_LiveRoomUserCardViewModel.requestUserVisit(): Cheerful_ApiResult<MyVisitorBean> = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
    .visitUser(userId, appId, Cheerful_UserManager.isMysteriousVisitor())
