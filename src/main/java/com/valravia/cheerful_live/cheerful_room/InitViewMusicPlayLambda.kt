/*
 * Shows the music-play dialog, creating it on first use with the activity and its
 * rtcManagerCheerful, and storing it on the activity so later calls reuse that instance.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_music.Cheerful_RtcMusicPlayDialog

class InitViewMusicPlayLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) : () -> Unit {
    override fun invoke() {
        if (activity.roomMusicPlayDialogCheerful == null) {
            activity.roomMusicPlayDialogCheerful = Cheerful_RtcMusicPlayDialog.newInstance(
                activity,
                activity.rtcManagerCheerful
            )
        }
        // The safe call is needed because a mutable nullable property of another object cannot be
        // smart-cast after the assignment above.
        activity.roomMusicPlayDialogCheerful?.show()
    }
}
