/*
 * Holds one audio entry with its metadata, a saved flag kept out of JSON output, and a playing
 * flag for display; durationDisplay formats the length as mm:ss.
 */
package com.valravia.cheerful_live.cheerful_music

import com.alibaba.fastjson.annotation.JSONField

/**
 * 本地歌曲实体类
 */
data class LocalMusic(
    val id: Long, // 音频的ID
    val title: String, // 音频的标题
    val artist: String, // 音频的艺术家
    val duration: Long, // 音频的持续时间（以毫秒为单位）
    val size: Long, // 音频文件的大小
    val path: String, // 音频文件的路径
    val type: String, // 音频类型
    @JSONField(serialize = false)
    var saved: Boolean = false // 是否已保存
) {

    /**
     * Declared in the class body, so copy() does not carry it and the generated toString leaves it
     * out.
     */
    var isPlaying: Boolean = false

    val durationDisplay: String
        get() {
            // Truncates to whole seconds: 125,900 ms gives 125 s, which is 2 minutes and 5
            // seconds, shown as 02:05; minutes are not capped, so 3,700,000 ms shows 61:40.
            val seconds = duration / 1000
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60

            val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
            val secondsStr = if (remainingSeconds < 10) "0$remainingSeconds" else "$remainingSeconds"

            return "$minutesStr:$secondsStr"
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocalMusic

        // Equality needs both id and saved to match, while hashCode uses id alone, so equal
        // objects still get equal hashes.
        if (id != other.id) return false
        if (saved != other.saved) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
