/*
 * Keeps a music playlist, the track currently selected, the repeat mode and the volume, and drives
 * the RTC SDK's media player to play them. The list, mode and volume live in key-value storage and
 * are re-read on each access, while the two flows hold copies for observers. Play requests go
 * through startPlayMusic, which updates the current-track flow and then loads and starts the file
 * on the player. When the player reports PLAY_ENDED, startPlayNext picks the next track according
 * to allCycle, so playback keeps looping on its own.
 */
package com.valravia.cheerful_live.cheerful_music

import com.alibaba.fastjson.JSON
import com.valravia.base.Cheerful_KVUtil
import com.valravia.cheerful_app.editFlow
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.rtc.Cheerful_RTCSDKManager
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import kotlinx.coroutines.flow.MutableStateFlow

object MusicManager {

    /**
     * 音乐列表
     */
    val localMusicListFlow: MutableStateFlow<List<LocalMusic>> = MutableStateFlow(this.localMusicList)

    /**
     * 当前播放的音乐
     */
    val currentPlayMusicFlow: MutableStateFlow<LocalMusic?> =
        MutableStateFlow(this.localMusicList.firstOrNull())

    /**
     * 播放器状态（ZegoMediaPlayerState 的值）
     */
    val playingState: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * 当前音量
     */
    var currentVolume: Int
        get() = Cheerful_KVUtil.getInt(key = "music_currentVolume", defaultValue = 60)
        set(value) {
            // Both the local playback volume and the volume mixed into the published stream get
            // the same value, so listeners and the host hear the same level.
            getMusicPlayer().setPlayVolume(value)//设置播放音量
            getMusicPlayer().setPublishVolume(value)//设置推流音量
            Cheerful_KVUtil.putInt(key = "music_currentVolume", value = value)
        }

    /**
     * 音乐list
     */
    var localMusicList: MutableList<LocalMusic>
        get() {
            // A missing or empty stored string yields an empty list through the elvis fallback.
            val array: List<LocalMusic> =
                JSON.parseArray(Cheerful_KVUtil.getString("music_list", null, "user"), LocalMusic::class.java)
                    ?: arrayListOf<LocalMusic>()
            // Each read returns a fresh ArrayList, so changing the returned list alone changes
            // nothing stored; callers must assign it back to this property, as addMusic does.
            return arrayListOf<LocalMusic>().apply {
                addAll(array)
            }
        }
        set(value) {
            // The flow is updated before persisting, so observers see the new list even if the
            // write fails.
            localMusicListFlow.editFlow(value)
            Cheerful_KVUtil.putList(key = "music_list", value = (value))
        }


    /**
     * 播放方式
     * true 列表循环
     * false 单首循环
     *
     */
    var allCycle: Boolean
        get() = Cheerful_KVUtil.getBoolean(key = "is_all_cycle", defaultValue = true)
        set(value) = Cheerful_KVUtil.putBoolean(key = "is_all_cycle", value = value)

    /**
     * 循环切换
     */
    fun changeRepeatMode(): Boolean {
        allCycle = (!allCycle)
        return allCycle
    }


    /**
     * Every call installs a new event handler on the player, so the handler stays attached
     * whatever action ran last.
     */
    private fun getMusicPlayer(): ZegoMediaPlayer {
        return Cheerful_RTCSDKManager.getInstance().getPlayerCheerful().apply {
            setEventHandler(object : IZegoMediaPlayerEventHandler() {
                override fun onMediaPlayerStateUpdate(
                    mediaPlayer: ZegoMediaPlayer?,
                    state: ZegoMediaPlayerState?,
                    errorCode: Int
                ) {
                    playingState.editFlow(state?.value() ?: 0)
                    when (state) {
                        ZegoMediaPlayerState.PLAY_ENDED -> {
                            // Auto-advance: a finished track moves to the next one, or repeats,
                            // following allCycle.
                            startPlayNext()
                        }

                        else -> {}
                    }
                }

                override fun onMediaPlayerPlayingProgress(mediaPlayer: ZegoMediaPlayer?, millisecond: Long) {
                }
            })
        }
    }

    /**
     * An empty list changes nothing. If nothing is selected yet, the first new track becomes
     * current without being played. The tracks are appended after the existing ones and persisted.
     */
    fun addMusic(list: List<LocalMusic>) {
        if (list.isEmpty())
            return
        if (currentPlayMusicFlow.value == null)
            currentPlayMusicFlow.editFlow(list[0])
        localMusicList.apply {
            addAll(list)
            localMusicList = this
        }
    }

    fun startPlayMusic(music: LocalMusic) {
        currentPlayMusicFlow.editFlow(music)
        playMusic(music)
    }

    fun startPlayNext() {
        if (allCycle) {
            if (localMusicList.isEmpty()) return

            // Tracks are matched by id. With no current track or an unknown id the index is -1, so
            // nextIndex is 0 and the first track plays.
            val currentIndex = localMusicList.indexOfFirst {
                it.id == currentPlayMusicFlow.value?.id
            }

            val nextIndex = currentIndex + 1

            // Wraps around: with 3 tracks and the current one at index 2, nextIndex 3 is not less
            // than the size, so index 0 plays.
            if (nextIndex >= localMusicList.size) {
                // 已经是最后一首，从头开始
                startPlayMusic(localMusicList.first())
            } else {
                // 播放下一首
                startPlayMusic(localMusicList[nextIndex])
            }
        } else {
            // 单曲循环模式，重新播放当前歌曲
            val currentMusic = currentPlayMusicFlow.value ?: return
            startPlayMusic(currentMusic)
        }
    }

    /**
     * Works on a copy of the stored list. remove matches by equals, while the current-track check
     * below matches by id.
     */
    fun deleteMusic(localMusic: LocalMusic) {
        val arrayList: MutableList<LocalMusic> = arrayListOf()
        arrayList.addAll(localMusicList)
        kotlin.runCatching {
            arrayList.remove(localMusic)
        }
        localMusicList = arrayList
        if (currentPlayMusicFlow.value?.id == localMusic.id) {
            stop()
            // Deleting the playing track stops the player and selects the first remaining track
            // without playing it, or clears the selection if the list is now empty.
            if (arrayList.size > 0) {
                currentPlayMusicFlow.editFlow(arrayList[0])
            } else {
                currentPlayMusicFlow.editFlow(null)
            }
        }
    }

    fun resume() {
        getMusicPlayer().resume()
    }

    fun pause() {
        getMusicPlayer().pause()
    }

    fun stop() {
        getMusicPlayer().stop()
    }

    /**
     * Stops whatever is playing before loading, so only one track plays at a time. Playback starts
     * only when loading reports error code 0.
     */
    fun playMusic(curMusic: LocalMusic) {
        getMusicPlayer().run {
            stop()
            loadResource(curMusic.path) { errorCode ->
                if (errorCode == 0) {
                    // Player audio is mixed into the outgoing stream only when the user has seat
                    // info and the seat is not muted. Without seat info the aux setting stays as
                    // it was.
                    Cheerful_RoomInfoManager.getInstance().mySeatInfo()?.apply {
                        getMusicPlayer().enableAux(!mute)
                    }
                    getMusicPlayer().muteLocal(false)
                    getMusicPlayer().start()
                }
            }
        }
    }

}
