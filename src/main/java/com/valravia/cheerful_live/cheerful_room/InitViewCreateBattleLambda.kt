/*
 * No-argument callback that opens the create-battle view through the activity's roomBattleHelper.
 */
package com.valravia.cheerful_live.cheerful_room

class InitViewCreateBattleLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) : () -> Unit {
    override fun invoke() {
        activity.roomBattleHelper.showCreateBattle()
    }
}
