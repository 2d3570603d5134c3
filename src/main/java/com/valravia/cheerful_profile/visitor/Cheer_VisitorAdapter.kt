/*
 * Binds visitor rows in a list with load-more support. What each row reveals depends on two flags:
 * the row's own invisible flag and an adapter-wide SVIP right set through setSvipState. Invisible
 * rows show a fixed mystery avatar and name. Other rows show their gender and either the real
 * avatar and name or, without the right, a blurred avatar with the name hidden. Taps on the avatar
 * or message icon act only when both flags allow it.
 */
package com.valravia.cheerful_profile.visitor

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.base.visibleState
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_user.cheerful_detail.CheerUserDetailsActivity
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerVisitorItemBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@StabilityInferred(parameters = 0)
class Cheer_VisitorAdapter : BaseQuickAdapter<VisitorItemBean, BaseDataBindingHolder<CheerVisitorItemBinding>>(R.layout.cheer_visitor_item), LoadMoreModule {
    /**
     * 是否有SVIP权限
     */
    private var mHasRight = false


    init {
        addChildClickViewIds(R.id.iv, R.id.iv_message)
        setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val data = data[position]
                // Drops taps on invisible rows and whenever the right is missing, which matches
                // the rule that hides the message icon in convert.
                if (data.invisible || !mHasRight) return
                when(view.id) {
                    R.id.iv -> CheerUserDetailsActivity.openActivity(context, data.uid)
                    R.id.iv_message -> {
                        Cheerful_MessageActivity.start(context, data.uid)
                    }

                    else -> {}
                }}
        })
    }

    /**
     * Turns a year-month-day hour:minute:second timestamp into day/month hour:minute, for example
     * 09:05:30 on day 7 of month 3 becomes 07/03 09:05. Text that cannot be parsed yields an empty
     * string.
     */
    fun toDateString(time: String?): String? {
        val dFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date: Date? = null
        try {
            date = dFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val sdf = SimpleDateFormat("dd/MM HH:mm")
        return if (date != null) {
            sdf.format(date.time)
        } else ""
    }

    override fun convert(holder: BaseDataBindingHolder<CheerVisitorItemBinding>, bean: VisitorItemBean) {
        val binding = holder.dataBinding ?: return
        // The message icon needs both a visible row and the right, while the online dot and gender
        // badge need only a visible row.
        binding.ivMessage.visibleState(!bean.invisible && mHasRight)
        binding.ivOnlineState.visibleState(!bean.invisible)
        binding.viewSex.visibleState(!bean.invisible)
        // Each branch sets both name views' visibility because recycled holders may still carry
        // the other state.
        if (bean.invisible) {
            binding.iv.setImageResource(R.drawable.cheer_svip_mystery_avatar)
            binding.tvUserName.visible()
            binding.userNameBlur.gone()
            binding.tvUserName.text = context.getString(R.string.mystery_person)
        } else {
            if(bean.gender == 1) {
                binding.viewSex.setImageResource(R.drawable.cheerful_ic_gender_male_circle)
            } else {
                binding.viewSex.setImageResource(R.drawable.cheerful_ic_gender_circle_female)
            }
            if (mHasRight) {
                binding.tvUserName.visible()
                binding.userNameBlur.gone()
                binding.iv.loadImageCheerful(url = bean.headImg)
                binding.tvUserName.text = bean.nickname
            } else {
                binding.tvUserName.gone()
                binding.userNameBlur.visible()
                // Without the right, the real avatar is still loaded but blurred with radius 30,
                // and the blur view takes the name's place.
                binding.iv.loadImageCheerful(url =  bean.headImg, imageOptions = ImageOptions().apply {
                    blurRadius = 30
                })
            }
        }
        // The online icon is set even for invisible rows, but those rows have already hidden it.
        if (bean.online) {
            binding.ivOnlineState.setImageResource(R.drawable.shape_online_state)
        } else {
            binding.ivOnlineState.setImageResource(R.drawable.shape_offline_state)
        }
        holder.setText(R.id.tv_see_time, toDateString(bean.visitTime))
        // The visit count is converted to text before it fills the times-viewed format string.
        holder.setText(R.id.tv_view_time, context.getString(R.string.str_view_x_times, bean.visitCount.toString()))
    }

    /**
     * Only stores the flag, so rows already on screen keep their old look until the adapter
     * rebinds them.
     */
    fun setSvipState(hasRight: Boolean) {
        mHasRight = hasRight
    }

}
