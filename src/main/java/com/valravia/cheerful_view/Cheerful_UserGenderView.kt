/*
 * Custom FrameLayout that inflates the gender layout and picks a male or female circle icon from
 * an integer gender code.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewUserGenderBinding

class Cheerful_UserGenderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val vb = CheerfulViewUserGenderBinding.inflate(LayoutInflater.from(context), this)
    fun setGenderCheerful(gender: Int) {
        // Here only 0 means female and every other value gives the male icon, so codes other than
        // 0 and 1 map the opposite way from Cheerful_UserGenderAgeView.
        vb.ivGender.setImageResource(
            if (gender == 0) R.drawable.cheerful_ic_gender_circle_female else R.drawable.cheerful_ic_gender_circle_male
        )
    }


}
