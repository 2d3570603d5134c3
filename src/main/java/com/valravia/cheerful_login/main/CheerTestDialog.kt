/*
 * Shows a bottom sheet that reveals the stored device id once a fixed code is typed in, and copies
 * the text currently in the device view to the clipboard when that view is tapped. All listeners
 * are set in initCheerful, after the base setup call.
 */
package com.valravia.cheerful_login.main

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.valravia.base.clickN
import com.valravia.base.toastCenter
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.live.R
import com.valravia.live.databinding.CheerTestDialogBinding

class CheerTestDialog : Cheerful_BaseBottomSheetDialogFragment<CheerTestDialogBinding>() {
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.tvDevice.clickN {
            // This copies whatever the view holds at tap time, which is not the device id until
            // the confirm step below has set it.
            ClipboardUtils.copyText("${vbCheerful.tvDevice.text}")
            toastCenter(getString(R.string.copy_successful))
        }

        // The device id is only shown after the test code has been entered
        vbCheerful.tvConfirm.clickN {
            // TextUtils.equals compares the content exactly, so extra spaces or any other input
            // lead to the error toast.
            if (TextUtils.equals(vbCheerful.etInput.text.toString(), "456258")) {
                vbCheerful.tvDevice.text = Cheerful_GlobalConst.deviceId
            } else {
                toastCenter("error")
            }
        }
    }
}
