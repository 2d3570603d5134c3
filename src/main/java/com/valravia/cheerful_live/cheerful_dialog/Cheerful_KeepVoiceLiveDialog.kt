/*
 * Shows an overlay that attaches itself to the host activity's window decor view and offers keep,
 * exit and share buttons. show stores the three callbacks, then attaches the view and animates it
 * in. Each button runs its callback before calling dismiss, while a tap on the container only
 * dismisses. dismiss animates the view out and detaches it from the decor view.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.goneAnim
import com.valravia.base.visible
import com.valravia.base.visibleAnim
import com.valravia.live.databinding.CheerfulDialogKeepVoiceLiveBinding

class Cheerful_KeepVoiceLiveDialog @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) : FrameLayout(
    context, attributeSet, def
) {

    val binding =
        CheerfulDialogKeepVoiceLiveBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The cast needs an Activity context whose decor view is a FrameLayout; any other context
     * fails at construction with a ClassCastException.
     */
    private val mParent: FrameLayout = (context as Activity).window.decorView as FrameLayout

    private var onKeep: (() -> Unit)? = null
    private var onExit: (() -> Unit)? = null
    private var onShare: (() -> Unit)? = null

    init {


        binding.btnKeep.clickN {
            onKeep?.invoke()
            dismiss()
        }
        binding.btnExit.clickN {
            onExit?.invoke()
            dismiss()
        }

        binding.container.clickN {
            dismiss()
        }

        binding.btnShare.clickN {
            onShare?.invoke()
            dismiss()
        }
    }

    fun show(
        activity: FragmentActivity,
        onKeep: () -> Unit,
        onExit: () -> Unit,
        onShare: () -> Unit
    ) {
        this.onKeep = onKeep
        this.onExit = onExit
        this.onShare = onShare
        showView()
    }


    private fun showView(){
        // runCatching swallows the IllegalStateException that addView throws when this view
        // already has a parent.
        runCatching {
            mParent.addView(this)
        }
        this.gone()
        this.visibleAnim()
    }

    fun dismiss(){
        this.visible()
        this.goneAnim()
        runCatching {
            mParent.removeView(this)
        }
    }
}
