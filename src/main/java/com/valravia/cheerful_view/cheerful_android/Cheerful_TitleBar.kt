/*
 * Title bar that inflates its layout into itself, then reads the title and right-side text from
 * the TitleBar styleable attributes in its constructor. The right text view is hidden when no
 * right text is given. The back icon forwards clicks to the host activity's back dispatcher, and
 * callers can attach a right-text handler afterwards.
 */
package com.valravia.cheerful_view.cheerful_android

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.valravia.base.setVisible
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewTopBarBinding

class Cheerful_TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    //这个布局的viewBinding
    val topBarBindingCheerful: CheerfulViewTopBarBinding =
        CheerfulViewTopBarBinding.inflate(LayoutInflater.from(context), this)


    /*init方法是构造方法里面执行的东西
    * context 用来获取定义好的属性
    * attrs 就是属性的一个容器，用来装载属性
    * defStyleAttr 是默认的样式
    *
    * */
    init {
        //obtainStyledAttributes：获取定义好的属性
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TitleBar, defStyleAttr, 0
        )
        //获取标题
        val title = ta.getString(R.styleable.TitleBar_title)
        //获取右边文字
        val rightText = ta.getString(R.styleable.TitleBar_rightText)
        //用完了赶紧回收
        ta.recycle()
        //设置标题文字
        topBarBindingCheerful.tvTitle.setText(title)
        //设置右边文字
        topBarBindingCheerful.tvRight.setText(rightText)
        //如果是空字符串 那么就隐藏
        topBarBindingCheerful.tvRight.setVisible(rightText.isNullOrEmpty() == false)
        //设置返回按钮点击事件
        topBarBindingCheerful.ivBack.setOnClickListener {
            // Only an activity context has a back dispatcher; with any other context, such as a
            // wrapped one, the click does nothing.
            if (context is ComponentActivity) {
                context.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Can be called at any time after construction; a later call replaces the earlier handler.
     */
    fun setRightClickCheerful(onClick: () -> Unit) {
        // Looks the right text view up by id instead of through the binding, and
        // setOnClickListener replaces any previous listener.
        this.findViewById<View>(R.id.tv_right).setOnClickListener {
            onClick()
        }
    }
}
