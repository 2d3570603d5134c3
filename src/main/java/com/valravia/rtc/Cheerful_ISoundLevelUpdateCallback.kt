/*
 * Receives a sound level value reported for a user ID.
 */
package com.valravia.rtc

interface Cheerful_ISoundLevelUpdateCallback {
    fun onSoundLevelUpdate(uid: Int, level: Float)
}
