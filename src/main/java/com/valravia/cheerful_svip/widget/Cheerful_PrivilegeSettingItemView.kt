/*
 * Renders one privilege setting row with a tag name, a level label, a description and a switch.
 * The two-argument constructor fills in starting values from XML attributes. Later updates go
 * through the level, privilegesName, privilegesDesc and state setters, and each setter writes
 * straight into the lazily inflated binding. The state setter restyles the switch, and the switch
 * and its mask view are exposed for outside code.
 */
package com.valravia.cheerful_svip.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valravia.cheerful_view.Cheerful_SwitchButton
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewPrivilegeSettingItemLayoutBinding

class Cheerful_PrivilegeSettingItemView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    /**
     * This body runs after the property initializers, so the lazy delegates below already exist
     * when it reads them, and the first read of mViewBinding inflates the layout into this view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.Svip_Tag_Privilege_Setting).apply {
            mViewBinding.switchBtn.isChecked = getBoolean(R.styleable.Svip_Tag_Privilege_Setting_is_Open, false)
            mViewBinding.settingTagTv.text = getString(R.styleable.Svip_Tag_Privilege_Setting_tag_name)
            // A missing tag_level falls back to 0, so the label then reads the svip string
            // followed by 0.
            mViewBinding.tagLevelTv.text =
                str_vip + getInt(R.styleable.Svip_Tag_Privilege_Setting_tag_level, 0)
        }.recycle()
    }

    private val mViewBinding by lazy {
        CheerfulViewPrivilegeSettingItemLayoutBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    private val str_vip by lazy {
        context.resources.getString(R.string.str_svip)
    }

    private val color_26ffffff by lazy {
        Color.parseColor("#26FFFFFF")
    }
    private val color_4dffffff by lazy {
        Color.parseColor("#4dFFFFFF")
    }

    private val color_999A9C by lazy {
        Color.parseColor("#999A9C")
    }

    val switchBtnMaskView: View get() = mViewBinding.switchMaskView
    val switchBtn: Cheerful_SwitchButton get() = mViewBinding.switchBtn

    var level: Int? = null
        set(value) {
            // Each set rewrites the label, so level = 5 shows the svip string followed by 5.
            field = value
            mViewBinding.tagLevelTv.text = str_vip + field
        }

    var privilegesName: String? = null
        set(value) {
            field = value
            mViewBinding.settingTagTv.text = field ?: ""
        }


    var privilegesDesc: String? = null
        set(value) {
            field = value
            mViewBinding.tvDesc.text = field ?: ""
        }

    /**
     * null 或 0 关闭状态（可切换）， 1 开启状态， 2 不可切换状态，其他值不处理
     */
    var state: Int? = null
        set(value) {
            field = value
            // Every handled branch sets enabled, checked and both colours, so moving between
            // handled states leaves nothing over from the previous one.
            when (field) {
                0, null -> {
                    mViewBinding.switchBtn.isEnabled = true
                    mViewBinding.switchBtn.isChecked = false
                    mViewBinding.switchBtn.setButtonColor(Color.WHITE)
                    mViewBinding.switchBtn.setBtnBackgroundColor(color_4dffffff)
                }

                1 -> {
                    mViewBinding.switchBtn.isEnabled = true
                    mViewBinding.switchBtn.isChecked = true
                    mViewBinding.switchBtn.setButtonColor(Color.WHITE)
                    mViewBinding.switchBtn.setBtnBackgroundColor(color_4dffffff)
                }

                // Unlike state 0, this state disables the switch and gives it a grey knob on a
                // fainter background while it stays unchecked.
                2 -> {
                    mViewBinding.switchBtn.isEnabled = false
                    mViewBinding.switchBtn.isChecked = false
                    mViewBinding.switchBtn.setButtonColor(color_999A9C)
                    mViewBinding.switchBtn.setBtnBackgroundColor(color_26ffffff)
                }
            }
        }
}
