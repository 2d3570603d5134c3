/*
 * Captures a title and announcement, then, when invoked, passes both by name to the activity view
 * model's updateRoomInfo.
 */
package com.valravia.cheerful_live.cheerful_room

/**
 * 房间设置提交后更新房间信息。
 */
internal class Cheerful_RoomSettingUpdater(
    private val activity: Cheerful_BaseLiveActivity<*, *>,
    private val title: String,
    private val announcement: String
) : () -> Unit {
    override fun invoke() {
        // 第一个参数使用默认值
        activity.viewModelCheerful.updateRoomInfo(
            title = title,
            announcement = announcement
        )
    }
}
