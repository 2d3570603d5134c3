/*
 * Passes the model's app id and user id to the model's own identification query and returns its
 * code.
 */
package com.valravia.cheerful_live.cheerful_room

internal suspend fun queryUserIdentificationForUser(
    model: Cheerful_LiveRoomUserCardViewModel
): Int {

    return model.queryUserIdentification(
        model.appId,
        model.userId
    )
}
