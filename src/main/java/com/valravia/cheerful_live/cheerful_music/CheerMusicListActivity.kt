/*
 * Shows the songs held by MusicManager, with a play or pause control and a delete control on each
 * row. Whenever localMusicListFlow or playingState emits, checkCurrentMusicList copies
 * MusicManager.localMusicList into a reused list. It marks the entry whose id matches
 * currentPlayMusicFlow as playing, but only while playingState is 1, and then resets the adapter
 * with that list. Row taps only call MusicManager, so the screen changes only after one of the
 * collected flows emits.
 */
package com.valravia.cheerful_live.cheerful_music

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.valravia.base.clickN
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerMusicListBinding

class CheerMusicListActivity :
    Cheerful_BaseVmActivity<Cheerful_BaseViewModel, CheerMusicListBinding>(false) {

    companion object{
        fun openActivity(context: Context){
            context.startActivity(Intent(context, CheerMusicListActivity::class.java))
        }
    }

    private val musicListAdapter by lazy {
        CheerMusicListAdapter(
            R.layout.cheer_music_list_item
        )
    }

    /**
     * A single buffer reused by every refresh; it is cleared and refilled each time.
     */
    private val currentLocalMusicLists = arrayListOf<LocalMusic>()

    private fun checkCurrentMusicList(): List<LocalMusic> {
        currentLocalMusicLists.clear()
        val currentPlay = MusicManager.currentPlayMusicFlow.value
        val musicLists = MusicManager.localMusicList
        currentLocalMusicLists.addAll(musicLists)
        currentLocalMusicLists.forEach {
            // addAll copies references, so this flag is written onto the same LocalMusic objects
            // that MusicManager.localMusicList holds.
            it.isPlaying = currentPlay?.id == it.id && (MusicManager.playingState.value==1)
        }
        return currentLocalMusicLists
    }

    private fun initMusicRv() {
        vbCheerful.musicListRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(this)
        vbCheerful.musicListRv.adapter = musicListAdapter
        musicListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = musicListAdapter.data[position]
            when (view.id) {
                R.id.music_state -> {
                    // The choice between pause and play uses the isPlaying value computed at the
                    // last refresh.
                    if (data.isPlaying) {
                        MusicManager.pause()
                    } else {
                        MusicManager.startPlayMusic(data)
                    }
                }

                R.id.music_delete -> {
                    MusicManager.deleteMusic(data)
                }
            }
        }
        // The empty layout is shown whenever the list set on the adapter has no items.
        musicListAdapter.setEmptyView(R.layout.cheer_music_empty_layout)
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.ivBack.clickN {
            finish()
        }
        vbCheerful.musicAdd.clickN {
            CheerMusicAddActivity.openActivity(this)
        }
        initMusicRv()
        // Both the list flow and the playing-state flow trigger the same rebuild, so the icons
        // follow either a change in the list or a change in playback.
        MusicManager.localMusicListFlow.collectFlow(this){
            musicListAdapter.setList(checkCurrentMusicList())
        }
        MusicManager.playingState.collectFlow(this){
            musicListAdapter.setList(checkCurrentMusicList())
        }
    }

}
