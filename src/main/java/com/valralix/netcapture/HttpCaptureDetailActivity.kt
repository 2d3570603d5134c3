/*
 * Shows one captured exchange. start serialises a ResponseData to JSON in the intent, and onCreate
 * binds the layout before init parses it back. init fills in the time, method and URL, status
 * code, formatted request and response, and headers, each with a copy-to-clipboard button.
 */
package com.valralix.netcapture

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valralix.netcapture.databinding.ActivityHttpCaptureDetailBinding
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HttpCaptureDetailActivity : AppCompatActivity() {
    private lateinit var vb: ActivityHttpCaptureDetailBinding

    @SuppressLint("SetTextI18n")
    private fun init() {
        // A missing extra or unparsable JSON ends init here, leaving the views empty and the
        // buttons without listeners.
        val responseData = runCatching {
            Gson().fromJson(intent.getStringExtra("responseData"), ResponseData::class.java)
        }.getOrNull() ?: return
        vb.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(responseData.time))
        // Shows the method in brackets before the URL; the method carries the interceptor's (Form)
        // or (JSON) suffix.
        vb.tvUrl.text = "[${responseData.method}]${responseData.url}"
        vb.tvStatus.text = "状态码：${responseData.code}"
        vb.tvRequestCodeDecrypt.text = Utils.formatDataFromJson(responseData.request)
        vb.tvResponseDecrypt.text = Utils.formatDataFromJson(responseData.response)
        vb.tvLeft.setOnClickListener { onBackPressed() }
        // Copies the text as displayed, bracketed method included, followed by a newline.
        vb.tvCopyUrl.setOnClickListener {
            Utils.copyString(this, "${vb.tvUrl.text}\n")
        }
        vb.tvCopyRequestCodeDecrypt.setOnClickListener {
            Utils.copyString(this, responseData.request)
        }
        vb.tvCopyResponseBody.setOnClickListener {
            Utils.copyString(this, responseData.response)
        }
        // Builds one name:value line per header, in the map's iteration order.
        val headerStringBuilder = StringBuilder()
        for ((k, v) in responseData.headers.entries) {
            headerStringBuilder.append(k)
            headerStringBuilder.append(":")
            headerStringBuilder.append(v)
            headerStringBuilder.append("\n")
        }
        vb.tvHeaders.text = headerStringBuilder.toString()
        vb.tvCopyHeaders.setOnClickListener {
            Utils.copyString(this, vb.tvHeaders.text.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before init, which reads every view through vb.
        vb = ActivityHttpCaptureDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
        init()
    }

    companion object {
        fun start(context: Context, responseData: ResponseData) {
            val intent = Intent(context, HttpCaptureDetailActivity::class.java)
            intent.putExtra("responseData", Gson().toJson(responseData))
            context.startActivity(intent)
        }
    }
}
