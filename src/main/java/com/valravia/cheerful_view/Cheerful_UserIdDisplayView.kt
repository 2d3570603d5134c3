/*
 * A horizontal, vertically centred row that shows a user ID, either behind a text prefix or beside
 * an icon for special ID types. setDisplayId is the main entry point. It decides whether the row
 * is visible and how the ID is labelled, colours the text from the SVIP level and sets up or hides
 * the copy action. setDisplayColor can then override the text colours that setDisplayId applied.
 */
package com.valravia.cheerful_view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.valravia.CheerfulApp
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.toastCenter
import com.valravia.base.visible
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_store.iconResource
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulUserIdDiaplayViewBinding

class Cheerful_UserIdDisplayView : LinearLayout {

    var isDark: Boolean = false
    var showSvipEffect: Boolean? = null
    val mContext: Context

    /**
     * This initializer runs right after the super constructor, so `context` is already set.
     * Attaching to `this` makes the layout's children direct children of this row.
     */
    private val binding = CheerfulUserIdDiaplayViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The two shorter constructors delegate here with a null AttributeSet and defStyleAttr 0, so
     * orientation and gravity are set on every path.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        this.mContext = mContext
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The TypedArray is recycled at the end of the block, as the platform requires once its
        // values have been read.
        mContext.obtainStyledAttributes(attrs, R.styleable.UserIdDisplayView).run {
            getColor(R.styleable.UserIdDisplayView_normal_color, CheerfulApp.application.getColor(R.color.white))
            getColor(R.styleable.UserIdDisplayView_special_color, CheerfulApp.application.getColor(R.color.white))
            getColor(R.styleable.UserIdDisplayView_copy_color, -0x1)
            recycle()
        }
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    constructor(mContext: Context) : this(mContext, null, 0)

    fun setDisplayColor(array: IntArray, shining: Boolean = false) {
        binding.tvId.setColor(array, shining)
    }

    /**
     * Null or empty displayId hides the whole view, and any other shows it. A null svipLevel is
     * treated as level 0 for the text color.
     */
    fun setDisplayId(displayId: String?, idType: Int?, svipLevel: Int?, showCopy: Boolean = true, scale: Float = 1f) {
        // TextUtils.isEmpty is true for both null and "", so either value hides the row.
        if (TextUtils.isEmpty(displayId)) {
            gone()
        } else {
            visible()
            // A null or 0 idType means a plain ID: the str_id string is prefixed to the ID and the
            // icon is hidden. Any other idType shows the icon for that type, and the bare ID is
            // displayed.
            if (idType == null || idType == 0) {
                binding.superIdIcon.gone()
                binding.tvId.text = String.format("%s%s", CheerfulApp.application.getString(R.string.str_id), displayId)
            } else {
                binding.superIdIcon.visible()
                binding.superIdIcon.iconResource(idType)
                binding.tvId.text = displayId
            }
            //svip特效
            binding.tvId.setColor(SVIPResource.svipColorText(svipLevel ?: 0))
            // The click handler captures this call's displayId, so a tap copies the ID that was
            // last set with showCopy true.
            if (showCopy) {
                clickN {
                    // The clipboard service is fetched through the app's current top activity
                    // rather than through this view's context.
                    val cm: ClipboardManager = Cheerful_AppManager.getAppManager().getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val mClipData = ClipData.newPlainText("id", displayId)
                    cm.setPrimaryClip(mClipData)
                    toastCenter(CheerfulApp.application.getString(R.string.str_copy_success))
                }
            } else {
                binding.ivCopy.gone()
            }
        }
    }

}
