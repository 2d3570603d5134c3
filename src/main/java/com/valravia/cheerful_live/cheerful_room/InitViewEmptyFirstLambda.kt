/*
 * Stateless singleton callback that does nothing, for callers that require a no-argument function.
 */
package com.valravia.cheerful_live.cheerful_room

object InitViewEmptyFirstLambda : () -> Unit {
    override fun invoke() {
    }

}
