package com.valravia.cheerful_sk

/**
 * Room member role codes: visitor 0, member 1, owner 2, admin 3.
 */
object RoomMemberIdentification {
    const val VISITOR = 0
    const val MEMBER = 1
    const val OWNER = 2
    const val ADMIN = 3


}
