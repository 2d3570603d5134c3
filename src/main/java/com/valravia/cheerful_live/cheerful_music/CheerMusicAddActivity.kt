/*
 * Lists the device's audio files so the user can add them to MusicManager, either one row at a
 * time or all at once. scanLocalMusicFiles queries MediaStore and turns each row into a
 * LocalMusic. Each item is marked saved when its id appears in the JSON list stored under
 * "music_list". The result is handed to the adapter through onResult. A row's add button passes
 * that one item to MusicManager.addMusic and flips its saved flag. The "add all" button passes
 * every still-unsaved item and closes the screen.
 */
package com.valravia.cheerful_live.cheerful_music

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore

import com.alibaba.fastjson.JSON
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.clickN
import com.valravia.base.lllog
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerMusicAddBinding

class CheerMusicAddActivity :
    Cheerful_BaseVmActivity<Cheerful_BaseViewModel, CheerMusicAddBinding>(false) {

    companion object{
        fun openActivity(context: Context){
            context.startActivity(Intent(context, CheerMusicAddActivity::class.java))
        }
    }

    private val musicAdapter by lazy {
        CheerMusicAddAdapter(
            this, R.layout.cheer_music_add_item
        )
    }

    private fun initMusicRv() {
        vbCheerful.musicRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(this)
        vbCheerful.musicRv.adapter = musicAdapter
        musicAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = musicAdapter.data[position]
            when(view.id){
                R.id.music_add -> {
                    // An item already saved is ignored, so the same song is not passed to addMusic
                    // twice.
                    if(data.saved) return@setOnItemChildClickListener
                    MusicManager.addMusic(listOf(data));
                    // Setting saved locally is what makes the adapter redraw this row's button as
                    // added; notifyItemChanged rebinds only this position.
                    data.saved = true
                    musicAdapter.notifyItemChanged(position)
                }
            }
        }
        // The scan runs inside this call with no thread switch, and the list reaches the adapter
        // through onResult.
        scanLocalMusicFiles(this, onResult = {
            musicAdapter.setList(it)
        })
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.ivBack.clickN {
            finish()
        }
        vbCheerful.musicAddAll.clickN {
            // The filter drops items stored before the scan and items already added through a row
            // button, so only new songs are passed.
            MusicManager.addMusic(this.musicAdapter.data.filter { it.saved.not() })
            finish()
        }

        initMusicRv()
    }

    @SuppressLint("Range")
    fun scanLocalMusicFiles(
        context: Context,
        onProgress: (Int) -> Unit = {}, // 回调：扫描进度 0-100
        onResult: (list: List<LocalMusic>) -> Unit = {}
    ) {
        // Any exception from the query, the JSON parse or the cursor reads is caught and dropped,
        // so onResult is not reached and the adapter keeps its earlier list.
        runCatching {
            val audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            // Together with the argument "0", this keeps only rows whose IS_MUSIC flag is not
            // zero.
            val selection = MediaStore.Audio.Media.IS_MUSIC + " <> ?"
            val selectionArgs = arrayOf("0")

            val cursor: Cursor? = context.contentResolver.query(
                audioUri, null, selection, selectionArgs, null
            )

            // When nothing is stored, parseArray yields null and the fallback gives an empty list,
            // so every scanned item starts unsaved.
            val currentMusics = JSON.parseArray(
                Cheerful_KVUtil.getString("music_list", user = "user"), LocalMusic::class.java
            ) ?: emptyList()

            val musics = mutableListOf<LocalMusic>()
            // A null cursor skips this block, so onResult then receives an empty list.
            cursor?.let {
                val totalCount = it.count
                if(totalCount == 0){
                    it.close()
                    onResult(emptyList())
                    // This return leaves scanLocalMusicFiles itself, not only the let block, so
                    // the onResult call below is not reached a second time.
                    return
                }
                while (it.moveToNext()){
                    // The position is zero-based after moveToNext. With 4 rows this reports 0, 25,
                    // 50 and 75, so 100 is never reported.
                    onProgress(it.position * 100 / totalCount)
                    val name = it.getString(it.getColumnIndex(MediaStore.Audio.Media.TITLE))
                    val artist = it.getString(it.getColumnIndex(MediaStore.Audio.Media.ARTIST))
                    val album = it.getString(it.getColumnIndex(MediaStore.Audio.Media.ALBUM))
                    val time = it.getInt(it.getColumnIndex(MediaStore.Audio.Media.DURATION))
                    val size = it.getLong(it.getColumnIndex(MediaStore.Audio.Media.SIZE))
                    val path = it.getString(it.getColumnIndex(MediaStore.Audio.Media.DATA))
                    val type = it.getString(it.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE))
                    lllog("name:$name, artist:$artist, album:$album, duration:$time, size:$size, path:$path, type:$type")
                    val id = it.getLong(it.getColumnIndex(MediaStore.Audio.Media._ID))
                    musics.add(LocalMusic(
                        id, name, artist, time.toLong(), size, path, type, currentMusics.any { it.id == id }
                    ))
                }
                it.close()
            }
            onResult(musics)
        }
    }

}
