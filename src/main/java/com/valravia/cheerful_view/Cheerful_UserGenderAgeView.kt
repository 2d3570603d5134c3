/*
 * Custom FrameLayout that inflates the gender-age layout into itself and sets its gender icon from
 * an integer code.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewUserGenderAgeBinding

class Cheerful_UserGenderAgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    private val vb =
        CheerfulViewUserGenderAgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setGenderAgeCheerful(gender: Int, age: Int) {
        // Gender 1 gives the male icon; every other value, 0 included, gives the female icon.
        if (gender == 1) {
            vb.ivGender.setImageResource(R.drawable.cheerful_ic_gender_male_circle)
        } else {
            vb.ivGender.setImageResource(R.drawable.cheerful_ic_gender_famale_circle)
        }

    }
}
