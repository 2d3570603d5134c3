/*
 * Builds a wrap-content popup whose text tells the user either how many points will keep their
 * level or that the requirement is already met.
 */
package com.valravia.cheerful_svip.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.valravia.CheerfulApp
import com.valravia.live.R

/**
 *Desc  保级提示
 */
class Cheerful_KeepLevelPop(
    val context: Context,
    val needKeepExp: Int,
) : WrapContentPop(context, false) {

    override fun getLayoutId() = R.layout.cheer_layout_reserve_tips

    init {
        val alertView = mContentView.findViewById<View>(R.id.tv_content) as TextView
        // Only a positive count gets the points-needed text, so needKeepExp = 0 or -5 shows the
        // requirement-reached message.
        if (this.needKeepExp > 0) {
            alertView.text =
                CheerfulApp.application.getString(R.string.str_need_point_to_keep_level, this.needKeepExp)
        } else {
            alertView.text =
                CheerfulApp.application.getString(R.string.str_you_reached_the_point_requirement)
        }
    }

}
