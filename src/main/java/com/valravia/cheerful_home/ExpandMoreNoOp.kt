/*
 * Zero-argument callback with an empty body, so calling it has no effect.
 */
package com.valravia.cheerful_home

internal object ExpandMoreNoOp : Function0<Unit> {

    override operator fun invoke() {
    }
}
