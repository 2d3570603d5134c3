/*
 * Shows the account's avatar, id, phone, password and email, and lets the user copy them, save the
 * details panel as an image, change the password or link a phone. The view model's account-info
 * LiveData is re-requested on every onResume, and the observer redraws the screen from it. Copy
 * and password actions pass through a phone-binding check. Without a number, a dialog offers the
 * link-phone screen through the shared result launcher, and an OK result from that screen writes
 * the returned number into the phone field.
 */
package com.valravia.cheerful_user.cheerful_account

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.valravia.base.click
import com.valravia.base.toast
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_utils.Cheerful_FileUtils
import com.valravia.cheerful_utils.Cheerful_PermissionUtil
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.cheerful_dialog.Cheerful_MKAlertDialog
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulActivityAccountInfoBinding

class Cheerful_AccountInfoActivity : Cheerful_BaseVmActivity<Cheerful_AccountInfoViewModel, CheerfulActivityAccountInfoBinding>() {

    override fun observeCheerful() {
        super.observeCheerful()
        viewModelCheerful.cheerfulAccountInfoLiveDataCheerful.observe(this) { accountInfo ->
            vbCheerful.ivAvatar.loadImageCheerful(url = accountInfo.headImg)
            vbCheerful.tvId.text = accountInfo.accountId
            // A blank or null number shows "-" and reveals the link-phone button, which stays
            // hidden once a number exists.
            if (accountInfo.mobileNumber.isNullOrBlank()) {
                vbCheerful.tvPhone.text = "-"
                vbCheerful.tvLinkPhone.visibility = View.VISIBLE
            } else {
                vbCheerful.tvPhone.text = accountInfo.mobileNumber
                vbCheerful.tvLinkPhone.visibility = View.GONE
            }
            vbCheerful.tvPassword.text = accountInfo.pwd
            vbCheerful.tvEmail.text = if (accountInfo.email.isNullOrBlank()) "-" else accountInfo.email
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        vbCheerful.btnSaveToAlbum.click {
            checkPermissionCheerful {
                // Saves the accountInfoCL panel as an image, but only after the storage permission
                // is confirmed. The success toast follows as soon as the call returns.
                with(Cheerful_FileUtils) { vbCheerful.accountInfoCL.saveToGallery() }
                toast(getString(R.string.successful))
            }
        }
        vbCheerful.tvLinkPhone.click {
            // Before the first account-info response arrives the value is null, so the tap does
            // nothing.
            viewModelCheerful.cheerfulAccountInfoLiveDataCheerful.value?.let { accountInfo ->
                activityResultLauncherCheerful.launch(Intent(this, Cheerful_LinkPhoneNumberActivity::class.java).apply {
                    putExtra(
                        "accountInfo",
                        accountInfo
                    )
                })
            }
        }

        vbCheerful.ivCopyId.click { checkPhoneBindCheerful { copyTextCheerful(vbCheerful.tvId.text.toString()) } }
        // The success branch of checkPhoneBindCheerful runs only when the value is loaded and has
        // a non-blank number, so the value read here has been set.
        vbCheerful.tvUpdatePassword.click { checkPhoneBindCheerful { Cheerful_UpdatePasswordActivity.start(this, viewModelCheerful.cheerfulAccountInfoLiveDataCheerful.value!!) } }
        vbCheerful.ivCopyPhoneNumber.click { checkPhoneBindCheerful { copyTextCheerful(vbCheerful.tvPhone.text.toString()) } }
        vbCheerful.ivCopyPassword.click { checkPhoneBindCheerful { copyTextCheerful(vbCheerful.tvPassword.text.toString()) } }
        vbCheerful.ivCopyEmail.click { checkPhoneBindCheerful { copyTextCheerful(vbCheerful.tvEmail.text.toString()) } }
    }


    private fun checkPermissionCheerful(onPermissionsGranted: () -> Unit) {
        val permissionList = arrayListOf<String>()
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Only WRITE_EXTERNAL_STORAGE is checked. If it is already held, the callback runs at
        // once. Otherwise a denial opens the app's system settings page instead of running the
        // callback.
        if (!Cheerful_PermissionUtil.checkPermissions(this, permissionList.toTypedArray())) {
            Cheerful_PermissionUtil.requestPermissions(this, permissionList.toTypedArray(), {
                onPermissionsGranted.invoke()
            }, {
                AppUtils.launchAppDetailsSettings()
            })
        } else {
            onPermissionsGranted.invoke()
        }
    }

    private fun checkPhoneBindCheerful(success: () -> Unit) {
        // An account info that is still null counts as unbound here, so the dialog appears instead
        // of the action.
        if (viewModelCheerful.cheerfulAccountInfoLiveDataCheerful.value?.mobileNumber.isNullOrBlank()) {
            Cheerful_MKAlertDialog.show(
                this@Cheerful_AccountInfoActivity,
                getString(R.string.tips),
                getString(R.string.bind_phone_tip),
                getString(R.string.bind_phone_number),
            ) {
                viewModelCheerful.cheerfulAccountInfoLiveDataCheerful.value?.let { accountInfo ->
                    activityResultLauncherCheerful.launch(Intent(this, Cheerful_LinkPhoneNumberActivity::class.java).apply {
                        putExtra(
                            "accountInfo",
                            accountInfo
                        )
                    })
                }
            }
        } else {
            success()
        }
    }


    /**
     * Registered in a property initializer so that it exists before the activity starts. It
     * changes only the phone text, not the LiveData or the link button's visibility; the refetch
     * in onResume redraws those.
     */
    private val activityResultLauncherCheerful = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            vbCheerful.tvPhone.text = data?.getStringExtra("phoneNum")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including back from the link-phone or
        // update-password screens, so the observer redraws with fresh data.
        viewModelCheerful.requestAccountInfo()
    }

    /**
     * Copies the text currently shown, so the phone value may be one written by the result
     * launcher rather than from the LiveData.
     */
    fun copyTextCheerful(text: String) {
        ClipboardUtils.copyText(text)
        toast(getString(R.string.successful))
    }

    override fun getStatusColor() = ContextCompat.getColor(this, R.color.GreyscaleLightD6)

    companion object {
        // No extras are passed, because the screen loads its own data through the view model.
        fun start(context: Context) {
            context.startActivity(Intent(context, Cheerful_AccountInfoActivity::class.java))
        }
    }

}
