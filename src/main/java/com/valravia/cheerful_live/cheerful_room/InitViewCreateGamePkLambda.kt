/*
 * No-argument callback that shows the create-game-PK dialog over the activity, using the room id
 * read from the Cheerful_RoomInfoManager singleton when invoked.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_dialog.Cheerful_CreateGamePkDialog

class InitViewCreateGamePkLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) : () -> Unit {
    override fun invoke() {
        Cheerful_CreateGamePkDialog.show(activity, Cheerful_RoomInfoManager.getInstance().getRoomId())
    }
}
