/*
 * A bottom-sheet dialog either shows the room's current password with an unlock action or collects
 * a new password with a lock action, depending on whether the room info held by
 * Cheerful_RoomInfoManager has a non-empty password. The caller passes a callback through the
 * companion show method. The action button dismisses the dialog, then hands the callback an empty
 * string to unlock or the typed code to lock. initCheerful first wires the views from the room
 * info, then observes the view model's exit flag and dismisses when it emits true.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_live.cheerful_room.Cheerful_SetPasswordViewModel
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_view.Cheerful_VerificationCodeInput
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogSetPasswordBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Cheerful_SetPasswordDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogSetPasswordBinding>() {
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDimAmount(): Float = 0f

    private val viewModel by viewModels<Cheerful_SetPasswordViewModel>()

    /**
     * Held only in this instance, not in saved state, so a dialog the system recreates has a null
     * callback and its button only dismisses.
     */
    private var setPassword: ((password: String) -> Unit)? = null

    companion object {
        fun show(activity: FragmentActivity, setPassword: (password: String) -> Unit) {
            Cheerful_SetPasswordDialog().apply {
                this@apply.setPassword = setPassword
            }.show(activity)
        }
    }

    private fun initData() {
        // With no room info the method returns early, leaving both panels and the button as the
        // layout defines them.
        val cheerfulRoomDetail = Cheerful_RoomInfoManager.instance.roomInfo ?: return
        refreshRoomDetail(cheerfulRoomDetail)
    }

    private fun observe() {
        viewModel.exitLiveData.observe(this) {
            if (it) {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun refreshRoomDetail(cheerfulRoomDetail: Cheerful_LiveRoomInfo) {
        if (cheerfulRoomDetail.password.isNullOrEmpty().not()) {
            vbCheerful.viewPassword.clearInputFocus()

            vbCheerful.llSetPassword.visibility = View.GONE
            vbCheerful.llPasswordSetInfo.visibility = View.VISIBLE
            vbCheerful.tvCurrentPassword.text = cheerfulRoomDetail.password
            vbCheerful.btnAction.text = stringRes(R.string.unlock_room)
            vbCheerful.btnAction.setOnClickListener {
                dismissAllowingStateLoss()
                // An empty string tells the callback to remove the password.
                setPassword?.invoke("")
            }
        } else {
            vbCheerful.llSetPassword.visibility = View.VISIBLE
            vbCheerful.llPasswordSetInfo.visibility = View.GONE
            lifecycleScope.launch {
                delay(500)
                vbCheerful.viewPassword.requestInputFocus()
            }
            vbCheerful.btnAction.text = stringRes(R.string.lock_room)
            vbCheerful.viewPassword.setListener(object : Cheerful_VerificationCodeInput.Listener {
                override fun onTextChange(input: String) {
                    // Enables the button only at six or more characters; for example, five typed
                    // characters keep it disabled and six enable it.
                    vbCheerful.btnAction.isEnabled = input.length >= 6
                }

                override fun onComplete(content: String?) {}
            })
            vbCheerful.btnAction.setOnClickListener {
                dismissAllowingStateLoss()
                setPassword?.invoke(vbCheerful.viewPassword.input)
            }
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        initData()
        observe()
    }
}
