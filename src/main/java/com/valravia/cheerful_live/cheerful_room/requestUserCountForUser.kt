/*
 * Fetches count data for the card's user by passing the model's user id to the model's own count
 * request, and the result may be null.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_user.Cheerful_User

internal suspend fun requestUserCountForUser(
    model: Cheerful_LiveRoomUserCardViewModel
): Cheerful_User.UserInfo.UserCount? {

    return model.requestUserCountCheerful(
        model.userId
    )
}
