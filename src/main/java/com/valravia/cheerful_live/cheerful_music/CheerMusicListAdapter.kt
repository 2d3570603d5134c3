/*
 * Binds a row of the saved music list: title, formatted duration, artist, and a state icon that
 * shows pause while isPlaying is true and play otherwise. In init, music_state and music_delete
 * are registered as child click ids so that the activity's listener receives those taps.
 */
package com.valravia.cheerful_live.cheerful_music

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.live.R

class CheerMusicListAdapter(layoutResId: Int):
    BaseQuickAdapter<LocalMusic, BaseViewHolder>(layoutResId) {

    init {
        addChildClickViewIds(R.id.music_state, R.id.music_delete)
    }

    override fun convert(holder: BaseViewHolder, item: LocalMusic) {
        holder.setText(R.id.music_title, item.title)
        holder.setText(R.id.music_time, item.durationDisplay)
        holder.setText(R.id.music_name, item.artist)
        holder.setImageResource(R.id.music_state, if(item.isPlaying) R.drawable.cheer_music_pause_icon else R.drawable.cheer_music_play_icon)
    }

}
