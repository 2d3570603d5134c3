/*
 * Shows a store level badge: levels 4 and up play an SVGA animation, and lower levels show a
 * static drawable. setLevel switches which of the two child views is visible and fills in that
 * one. In init the view registers itself on the hosting ComponentActivity's lifecycle, so
 * onDestroy can cancel its coroutine scope and stop the animation.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valravia.base.lllog
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewStoreLevelBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class Cheerful_StoreLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * Runs only when the view was built with a ComponentActivity context, because init registers
     * the observer only in that case.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lllog("释放资源")
        coroutineScope.cancel()
        job.cancel()
        viewBinding.svLevel.stopAnimation(true)
    }

    /**
     * Property initializers and the init block run in the order written, so the binding and scope
     * already exist when init registers the observer.
     */
    private val viewBinding =
        CheerfulViewStoreLevelBinding.inflate(LayoutInflater.from(context), this)
    private val job = Job()
    /**
     * The scope runs on the main thread and uses job as its parent, so cancelling either one ends
     * its coroutines.
     */
    private val coroutineScope = CoroutineScope(job + Dispatchers.Main)

    init {
        val activity = context as? ComponentActivity
        activity?.lifecycle?.addObserver(this)
    }

    fun setLevel(level: Int) {
        // For example, level 4 loads the ss file, and 5 or any higher level falls to the sss file.
        if (level >= 4) {
            val url = when (level) {
                4 -> "cheerful_store_ss.svga"
                else -> "cheerful_store_sss.svga"
            }
            SvgaUtils.loadEffectBySource(url, viewBinding.svLevel)
            viewBinding.ivLevel.isVisible = false
            viewBinding.svLevel.isVisible = true
        } else {
            viewBinding.ivLevel.isVisible = true
            viewBinding.svLevel.isVisible = false
            val resId = when (level) {
                1 -> R.drawable.cheerful_ic_goods_level_b
                2 -> R.drawable.cheerful_ic_goods_level_a
                3 -> R.drawable.cheerful_ic_goods_level_s
                else -> 0
            }
            viewBinding.ivLevel.setImageResource(resId)
        }
    }
}
