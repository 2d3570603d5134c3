/*
 * Binds a scanned LocalMusic row: its title, formatted duration and artist. The add button's
 * background and text switch between the added and add states according to the saved flag.
 * Registering music_add as a child click id in init is what lets the activity's child-click
 * listener receive taps on that button.
 */
package com.valravia.cheerful_live.cheerful_music

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.live.R

class CheerMusicAddAdapter(private val activity: CheerMusicAddActivity , layoutResId: Int):
    BaseQuickAdapter<LocalMusic, BaseViewHolder>(layoutResId) {

    init {
        addChildClickViewIds(R.id.music_add)
    }

    override fun convert(holder: BaseViewHolder, item: LocalMusic) {
        holder.setText(R.id.music_title, item.title)
        holder.setText(R.id.music_time, item.durationDisplay)
        holder.setText(R.id.music_name, item.artist)
        val addBtn = holder.getView<TextView>(R.id.music_add)
        addBtn.setBackgroundResource(if(item.saved) R.drawable.shape_white10 else R.drawable.shape_12r_theme)
        addBtn.text = activity.getString(if(item.saved) R.string.str_added else R.string.str_add)
    }

}
