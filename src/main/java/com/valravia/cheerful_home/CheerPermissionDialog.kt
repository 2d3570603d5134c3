/*
 * Full-height bottom sheet that asks for the permissions in ALL_PERMISSION. The companion show
 * opens it only while checkPermissions reports they are not all granted. Its button requests those
 * permissions.
 */
package com.valravia.cheerful_home

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

import com.valravia.base.clickN
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_utils.Cheerful_PermissionUtil
import com.valravia.live.databinding.CheerPermissionDialogBinding

class CheerPermissionDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerPermissionDialogBinding>() {

    /**
     * MATCH_PARENT makes the sheet fill the screen height.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.permissionAlllow.clickN {
            // Both callbacks passed here call dismiss, so the sheet closes whichever one runs.
            Cheerful_PermissionUtil.requestPermissions(
                requireActivity(),
                Cheerful_PermissionUtil.ALL_PERMISSION,
                {
                    dismiss()
                },
                {
                    dismiss()
                }
            )
        }
    }

    companion object {
        fun show(activity: FragmentActivity) {
            // Nothing is shown when all the permissions are already granted.
            if (!Cheerful_PermissionUtil.checkPermissions(
                    activity,
                    Cheerful_PermissionUtil.ALL_PERMISSION
                )
            ) {
                CheerPermissionDialog().show(activity)
            }
        }
    }
}
