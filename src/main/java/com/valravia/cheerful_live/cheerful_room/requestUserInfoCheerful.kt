/*
 * Looks up user info through the user manager by the given numeric id, without using any card
 * model, and the result may be null.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager

internal suspend fun requestUserInfoCheerful(
    realUid: Int
): Cheerful_User.UserInfo? {

    return Cheerful_UserManager.requestUser(realUid)
}
