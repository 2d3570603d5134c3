/*
 * No-argument callback that forwards straight to the activity's createPk.
 */
package com.valravia.cheerful_live.cheerful_room

class InitViewCreatePkLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) : () -> Unit {
    override fun invoke() {
        activity.createPk()
    }
}
