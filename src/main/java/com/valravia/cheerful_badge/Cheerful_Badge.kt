/*
 * Describes a parcelable badge and draws its effect into an SVGA view, choosing the SVGA loader or
 * a plain image load by how the resolved source ends.
 */
package com.valravia.cheerful_badge

import android.os.Parcelable
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cheerful_Badge(
    val imgUrl: String?,
    val effect: String?,
    var inWear: Boolean,
    val groupId: Int,
    val name: String?,
    val inBag: Boolean,
    val category: Int,
) : Parcelable {
    // Falls back to the static image when no effect is set
    fun getBadgeEffect() = if (effect.isNullOrEmpty()) imgUrl?:"" else effect

    fun loadEffectWithSvga(icon: SVGAImageView) {
        // A blank effect with a null imgUrl resolves to an empty string, which fails this check
        // and goes to loadImageCheerful.
        if (getBadgeEffect().endsWith("svga")) {
            SvgaUtils.loadEffectBySource(getBadgeEffect(), icon)
        } else {
            icon.loadImageCheerful(url = getBadgeEffect())
        }
    }
}
