/*
 * Builds text layouts and a dynamic entity for a room-entry SVGA animation. getStaticLayout turns
 * a string into a white 6sp StaticLayout and shortens it to the length of the entered-room
 * resource string. setEntryTagEffect loads the effect, binds the avatar and the "enter" and "name"
 * texts to the animation's keys, and plays it from frame 0.
 */
package com.valravia.cheerful_utils

import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils
import com.valravia.CheerfulApp
import com.valravia.live.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView

fun getStaticLayout(value: String): StaticLayout {
    val enter = try {
        // 尝试访问字符串资源
        val enterString =
            CheerfulApp.application.getString(R.string.str_entered_room_x)

        // For example, with a 12-character resource string, a 20-character value becomes its first
        // 9 characters plus "...", which is 12 in total. If loading or cutting throws, the full
        // value is used instead.
        if (value.length > enterString.length) {
            value.substring(
                0,
                enterString.length - 3
            ) + "..." // 如果 value 超出了 enterString 的长度，则进行截断
        } else {
            value // 否则，直接将 value 赋值给 enter
        }
    } catch (e: Throwable) {
        null // 处理可能出现的异常
    } ?: value // 如果 enter 为 null，则使用原始的 value

    val nameBuilder = SpannableStringBuilder(enter) // 使用处理过的 enter 值
    val nick = TextPaint()
    nick.color = Color.WHITE
    nick.textSize = SizeUtils.sp2px(6f).toFloat()
    return StaticLayout(
        nameBuilder,
        0,
        nameBuilder.length,
        nick, 0, Layout.Alignment.ALIGN_NORMAL, 0f, 0f, false
    )
}

fun setEntryTagEffect(effect: String?, avaterUrl: String?, name: String?, svgaImageView: SVGAImageView) {
    // A null or empty effect leaves the view unchanged.
    if (TextUtils.isEmpty(effect)) {
        return
    }
    SvgaUtils.loadEffectBySource(effect, svgaImageView, {
        val entity = SVGADynamicEntity()
        // The avatar loads asynchronously and is bound to the same entity that the drawable holds.
        Cheerful_ImageUtils.getCircleImage(CheerfulApp.application, avaterUrl) { bitmap ->
            entity.setDynamicImage(bitmap!!, "avatar")
        }
        val enter = CheerfulApp.application.getString(R.string.str_entered_room_x)
        entity.setDynamicText(getStaticLayout(enter), "enter")
        entity.setDynamicText(getStaticLayout(name ?: ""), "name")
        val drawable = SVGADrawable(it, entity)
        svgaImageView.setImageDrawable(drawable)
        svgaImageView.stepToFrame(0, true)
        svgaImageView.startAnimation()
    }, false)

}
