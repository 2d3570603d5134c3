/*
 * Shows the saved HTTP capture log as a scrollable list and lets the user clear it. onCreate
 * inflates the binding and then calls init, which attaches the adapter and starts loadRequestData.
 * That method reads and parses the log on a worker thread and hands the parsed entries back on the
 * UI thread to ListAdapter.setList. Tapping a row opens HttpCaptureDetailActivity for that entry.
 * The clear button asks for confirmation, deletes the file at HttpCapture.SAVE_PATH and empties
 * the list.
 */
package com.valralix.netcapture

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.valralix.netcapture.databinding.ActivityHttpCaptureBinding
import com.valralix.netcapture.databinding.ItemHttpCaptureBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

class HttpCaptureListActivity : AppCompatActivity() {

    /**
     * This is assigned in onCreate before init runs, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityHttpCaptureBinding

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HttpCaptureListActivity::class.java))
        }
    }

    class ListAdapter : RecyclerView.Adapter<HttpCaptureListViewHolder>() {

        /**
         * The adapter keeps its own list; setList copies entries in, so later changes to a
         * caller's list are not seen here.
         */
        val data = mutableListOf<ResponseData>()


        override fun getItemCount() = data.size

        @SuppressLint("NotifyDataSetChanged")
        fun setList(list: List<ResponseData>) {
            data.clear()
            data.addAll(list)
            // The whole list is replaced, so a full refresh is used rather than item-level
            // notifications.
            this.notifyDataSetChanged()
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: HttpCaptureListViewHolder, position: Int) {
            // The time field is read as epoch milliseconds and formatted in the device's default
            // time zone.
            data[position].also { data ->
                holder.vb.tvTime.text =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(data.time))
                holder.vb.tvUrl.text = "[${data.method}]" + data.url
                // If headers has no "method" key, the string template shows the text "null".
                holder.vb.tvStatus.text = "状态码：${data.code}\nMethod:${data.headers["method"]}"
                // The listener is set again on every bind, so a recycled row opens the entry it
                // currently shows.
                holder.vb.root.setOnClickListener { view ->
                    HttpCaptureDetailActivity.start(view.context, data)
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HttpCaptureListViewHolder {
            val binding = ItemHttpCaptureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HttpCaptureListViewHolder(binding)
        }

    }


    class HttpCaptureListViewHolder(val vb: ItemHttpCaptureBinding) : RecyclerView.ViewHolder(vb.root)


    /**
     * The adapter is created on first use, which is in init.
     */
    private val adapter by lazy { ListAdapter() }

    private fun init() {
        vb.recyclerView.adapter = adapter
        // The list stays empty until the background read finishes and this callback runs.
        loadRequestData {
            adapter.setList(it)
        }
        vb.tvLeft.setOnClickListener {
            onBackPressed()
        }
        vb.tvClear.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要清空全部日志吗？")
                .setNegativeButton("取消") { di, _ ->
                    di?.dismiss()
                }
                .setPositiveButton("确定") { di, _ ->
                    FileUtils.delete(HttpCapture.SAVE_PATH)
                    di?.dismiss()
                    // The file is already deleted, so the list is emptied directly instead of
                    // being reloaded.
                    adapter.setList(emptyList())
                }.show()
        }

    }


    // Reads the saved capture log on a background thread and delivers the list on the UI thread.
    private fun loadRequestData(onSuccess: (List<ResponseData>) -> Unit) {
        thread {
            // Read or parse failures are caught and dropped, so onSuccess is not called and the
            // list keeps its current contents.
            kotlin.runCatching {

                // If the file is missing or empty, Gson returns null, and that null is turned into
                // an empty list below.
                val allContent = FileIOUtils.readFile2String(HttpCapture.SAVE_PATH)
                val array = Gson().fromJson<List<ResponseData>>(allContent, object : TypeToken<List<ResponseData>>() {}.type)
                val list: List<ResponseData> = array ?: mutableListOf<ResponseData>()

                    // Adapter updates must happen on the main thread, so the result is posted back
                    // to it.
                    runOnUiThread {
                        onSuccess.invoke(list)
                    }


            }.exceptionOrNull()?.message
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = ActivityHttpCaptureBinding.inflate(layoutInflater)
        setContentView(vb.root)
        init()
    }


}
