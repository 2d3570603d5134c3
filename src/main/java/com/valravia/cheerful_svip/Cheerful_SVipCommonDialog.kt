/*
 * Builds a bottom dialog whose title, middle title, content, bottom button text and middle image
 * come from chained setters that each return the dialog. afterInject looks up the views and copies
 * every non-null field into them once, so only values set before it runs appear. Null fields leave
 * the layout's own text or image in place. The bottom button runs mRunnable without dismissing,
 * while the close icon dismisses.
 */
package com.valravia.cheerful_svip

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valravia.cheerful_login.main.BaseBottomDialog
import com.valravia.live.R

class Cheerful_SVipCommonDialog(context: Context) : BaseBottomDialog(context) {
    var mContent: String? = null

    var titleString: String? = null

    var middleTitleString: String? = null

    // 另设JVM名, 避免与 setBottomTitle(String) 冲突
    @set:JvmName("updateBottomTitle")
    var bottomTitle : String? = null



    var imageWidth : Int? = null

    var imageHeight : Int? = null

    var imageRes : Int ? = null
    fun setBottomTitle(title : String):Cheerful_SVipCommonDialog{
        bottomTitle = title
        return this
    }
    fun setClick(runnable: Runnable):Cheerful_SVipCommonDialog{
        mRunnable = runnable
        return this
    }

    /**
     * @param height 图片高度
     * @param width 图片宽度
     * @param res  图片资源
     */
    fun setImageRes(
        res : Int,
        width : Int? = null,
        height : Int?= null,
    ) :Cheerful_SVipCommonDialog{
        // Width and height default to null; both must be given for a size to be applied.
        imageHeight = height
        imageWidth = width
        imageRes = res

        return this
    }


    var mRunnable : Runnable? = null

    override fun getLayoutId():Int{
        return R.layout.cheer_dialog_svip_common
    }

    fun setMiddleTitle(title : String):Cheerful_SVipCommonDialog{
        middleTitleString = title
        return this
    }



    fun setContent(content: String):Cheerful_SVipCommonDialog{
        mContent = content
        return this
    }

    fun setTitle(title : String):Cheerful_SVipCommonDialog{
        titleString = title
        return this
    }

    override fun afterInject() {
        val tvBottom = findViewById<TextView>(R.id.tv_bottom)
        val ivClose = findViewById<View>(R.id.iv_close)
        val ivMiddle = findViewById<ImageView>(R.id.iv_middle)
        val tvMiddle = findViewById<TextView>(R.id.tv_title_middle)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        ivClose.setOnClickListener {
            dismiss()
        }



        tvBottom.setOnClickListener {
            // With no runnable set, tapping the bottom text does nothing.
            mRunnable?.run()
        }
        bottomTitle?.let {
            tvBottom.text = it
        }
        mContent?.let { content->
            tvContent.text = content
        }
        titleString?.let {title ->
            tvTitle.text = title
        }
        middleTitleString?.let {
            tvMiddle.text = it
        }
        // The resource is set whenever imageRes is non-null, but new LinearLayout params replace
        // the view's only when width and height are both non-null. For example, setImageRes(res,
        // 200) sets the image and keeps the original size. The sizes go straight into
        // LayoutParams, so they are pixels.
        imageRes?.apply {
        imageWidth?.apply {
        imageHeight?.apply {
            ivMiddle.layoutParams = LinearLayout.LayoutParams(imageWidth!!,imageHeight!!)
        } }; ivMiddle.setImageResource(this)}
    }
}
