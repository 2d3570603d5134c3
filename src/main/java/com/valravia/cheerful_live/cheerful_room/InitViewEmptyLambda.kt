/*
 * Stateless singleton no-op, usable wherever a no-argument function is required but nothing should
 * happen.
 */
package com.valravia.cheerful_live.cheerful_room

object InitViewEmptyLambda: () -> Unit {
    override fun invoke() {
    }

}
