package com.valravia.cheerful_home

/**
 * Takes a nullable selection and ignores whatever it receives.
 */
internal object PartyFilterScreenPreviewConfirm : (RoomFilterSelect?) -> Unit {
    override fun invoke(select: RoomFilterSelect?) {
        // Preview-only callback. The confirm action is intentionally empty.
    }
}
