/*
 * No-argument callback that has the activity's roomCalHelper create a room calculator.
 */
package com.valravia.cheerful_live.cheerful_room

class InitViewCreateCalculatorLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) : () -> Unit {
    override fun invoke() {
        activity.roomCalHelper.createRoomCalculator()
    }
}
