/*
 * Adapts a Runnable to a no-argument function; MicActionSelectLambda uses it when following.
 */
package com.valravia.cheerful_live.cheerful_room

class FollowOnLambda(private val runnable: Runnable): () -> Unit {
    override fun invoke() {
        runnable.run()
    }

}
