/*
 * Shows an SVIP badge image for a level and stays hidden until a positive level arrives. The init
 * block inflates the badge layout into this LinearLayout and starts hidden; setSVipLevel then
 * toggles visibility and loads the icon URL that SVIPResource resolves for that level.
 */
package com.valravia.cheerful_svip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R

class SvipTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val svipIcon: ImageView

    init {
        // Inflating with attachToRoot false and then calling addView puts the inflated root in as
        // a child view.
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.cheerful_svip_tag_view, this, false
        )
        addView(inflate)
        svipIcon = inflate.findViewById(R.id.svip_tag_icon)
        gone()
    }

    fun setSVipLevel(svipLevel: Int?) {
        // Null, zero and negative levels all hide the view, so a level of 0 shows no badge.
        if (svipLevel == null || svipLevel <= 0) {
            gone()
            return
        }
        visible()
        val url = SVIPResource.getSVipTagUrl(svipLevel)
        svipIcon.loadImageCheerful(imageOptions = ImageOptions().apply {
            placeholder = 0
        }, url = url)
    }


}
