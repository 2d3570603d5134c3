/*
 * Requests the badge wall for the card's user from the user manager, keyed by the model's user id
 * and app id, and the result may be null.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_model.Cheerful_UserBadgeWall
import com.valravia.cheerful_user.Cheerful_UserManager

internal suspend fun requestUserBadgeForUser(
    model: Cheerful_LiveRoomUserCardViewModel
): Cheerful_UserBadgeWall? {

    return Cheerful_UserManager.requestUserBadge(
        model.userId,
        model.appId
    )
}
