package com.valravia.cheerful_home

/**
 * A single object, so every preview reuses one no-op instance.
 */
internal object PartyFilterScreenPreviewDismiss : () -> Unit {
    override fun invoke() {
        // Preview-only callback. The dismiss action is intentionally empty.
    }
}
