/*
 * Shows a country's name and flag for a country code, and hides itself when the code is null or
 * cannot be resolved to both a name and a flag.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.databinding.ViewCountryBinding

class CountryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,) : FrameLayout(context, attrs) {
    private val vb = ViewCountryBinding.inflate(LayoutInflater.from(context), this, true)
    fun setCountry(code: String?) {
        // A null code hides the view and returns before any lookup.
        code?: run {
            visibility = GONE
            return
        }
        val name = CheerfulChatAllCountryFlag.getCountryNameByCode(code)
        val flag = CheerfulChatAllCountryFlag.getCountryFlagByCode(code)
        // An empty name or a flag resource of 0 counts as an unknown code, and either one hides
        // the whole view.
        if (name.isEmpty() || flag == 0) {
            visibility = GONE
        }else{
            visibility = VISIBLE
            vb.tvCountry.text = name
            // The flag is loaded through loadImageCheerful from its drawable resource id, looked
            // up again by code.
            vb.ivCountry.loadImageCheerful(context = context, resource = CheerfulChatAllCountryFlag.getCountryFlagByCode(code))
        }
    }
}
