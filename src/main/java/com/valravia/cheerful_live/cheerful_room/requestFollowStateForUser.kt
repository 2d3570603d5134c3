/*
 * Returns the follow state that the model reports for its own user id and app id.
 */
package com.valravia.cheerful_live.cheerful_room

internal suspend fun requestFollowStateForUser(
    model: Cheerful_LiveRoomUserCardViewModel
): Boolean {

    return model.requestFollowStateCheerful(
        model.userId,
        model.appId
    )
}
