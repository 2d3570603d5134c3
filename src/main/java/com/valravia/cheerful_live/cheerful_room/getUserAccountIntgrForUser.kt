/*
 * Looks up account details for the card's user from the user manager, keyed by the model's user id
 * and app id, and may return null.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.UserPropDetailsInfo

internal suspend fun getUserAccountIntgrForUser(
    model: Cheerful_LiveRoomUserCardViewModel
): UserPropDetailsInfo? {

    return Cheerful_UserManager.getUserAccountIntgr(
        model.userId,
        model.appId
    )
}
