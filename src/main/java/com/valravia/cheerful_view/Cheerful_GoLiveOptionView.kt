/*
 * Switchable option view that inflates its child layout into itself. It reads the on and off
 * icons, the on and off labels and the starting state from XML attributes once, at construction.
 * After that, each assignment to isOn shows one icon and label pair or the other. The two image
 * setters change only the icon, so a later isOn assignment replaces whatever they loaded.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewGoLiveOptionBinding

@Suppress("MagicNumber")
@StabilityInferred(parameters = 0)
class Cheerful_GoLiveOptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: CheerfulViewGoLiveOptionBinding =
        CheerfulViewGoLiveOptionBinding.inflate(LayoutInflater.from(context), this)

    private val onDrawable: Drawable?
    private val offDrawable: Drawable?
    private val onText: String
    private val offText: String
    /**
     * The setter needs viewBinding and the four drawable and text fields to be set. Property
     * initializers and the init block run in declaration order, so init assigns those fields
     * before it sets isOn.
     */
    var isOn: Boolean = false
        set(isOn) {
            field = isOn
            if (isOn) {
                viewBinding.ivType.setImageDrawable(onDrawable)
                viewBinding.tvName.text = onText
            } else {
                viewBinding.ivType.setImageDrawable(offDrawable)
                viewBinding.tvName.text = offText
            }
        }

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.GoLiveOptionView,
            defStyleAttr, 0
        )

        onDrawable = typedArray.getDrawable(R.styleable.GoLiveOptionView_onDrawable)
        offDrawable = typedArray.getDrawable(R.styleable.GoLiveOptionView_offDrawable)

        // A missing text attribute becomes an empty label rather than null.
        onText = typedArray.getString(R.styleable.GoLiveOptionView_onText) ?: ""
        offText = typedArray.getString(R.styleable.GoLiveOptionView_offText) ?: ""

        isOn = typedArray.getBoolean(R.styleable.GoLiveOptionView_isOn, false)
        // Recycle only after the last read, because the TypedArray must not be used after this
        // call.
        typedArray.recycle()
    }

    fun setDrawableResource(resId: Int) {
        viewBinding.ivType.setImageResource(resId)
    }

    fun setDrawableUrl(url: String?) {
        viewBinding.ivType.loadImageCheerful(context = context, url = url, imageOptions = null)
    }
}
