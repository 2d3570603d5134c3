/*
 * Shows one image whose URL comes in the launching Intent: start() puts the URL under the "picUrl"
 * extra, picUrl reads it, and initCheerful() loads it into the binding's image view and makes the
 * back view close the screen.
 */
package com.valravia.cheerful_live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.intentExtra
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulActivityPicBinding

/**
 * 图片预览页
 */
class Cheerful_PicActivity : Cheerful_BaseVmActivity<Cheerful_BaseViewModel, CheerfulActivityPicBinding>(false) {
    /** 图片链接 */
    private val picUrl: String? by intentExtra()

    companion object {
        fun start(context: Context, picUrl: String) {
            context.startActivity(Intent(context, Cheerful_PicActivity::class.java).apply {
                putExtra("picUrl", picUrl)
            })
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        // picUrl stays null when the activity is launched without the extra, so the loader then
        // gets a null url.
        vbCheerful.ivImage?.loadImageCheerful(url = picUrl, imageOptions = ImageOptions().apply { fitCenter = true })
        // The back view is looked up by id, not through the binding, so no listener is set when
        // the layout lacks it.
        findViewById<View>(R.id.iv_back)?.setOnClickListener { finish() }
    }
}
