/*
 * Dialog that shows a user's avatar and SVIP badge and closes when the OK text is clicked. Once
 * the views are injected, it requests the account for userId and appId and fills the views from
 * the result.
 */
package com.valravia.cheerful_svip

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.valravia.base.clickN
import com.valravia.cheerful_activity.BaseDialog
import com.valravia.cheerful_activity.OvalImageView
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_utils.Cheerful_ImageUtils
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R

class CheerfulSVIPKickOutDialog(context: Context, val userId: String?, val appId: String?) : BaseDialog(context) {
    private val avatar: OvalImageView by lazy { findViewById(R.id.avatar) }
    private val svipIcon: ImageView by lazy { findViewById(R.id.svip_level) }
    private val svipOk: TextView by lazy { findViewById(R.id.svip_ok) }

    override fun afterInject() {
        svipOk.clickN {
            this.dismiss()
        }
        // Runs only after afterInject, because the lazy view lookups need the inflated layout.
        globalLaunch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .getUserAccountIntgr(userId, appId)
            // A failed request leaves the avatar and badge views untouched.
            if (result.isSuccess) {
                val userInfo = result.data
                // Called even when data is null, in which case a null headImg is passed.
                Cheerful_ImageUtils.loadCirceImage(avatar, userInfo?.headImg)
                if (userInfo != null && userInfo.svipGrade > 0) {
                    // Only a grade above 0 loads a badge; otherwise the icon keeps its layout
                    // default. Setting placeholder to 0 is passed through ImageOptions.
                    svipIcon.loadImageCheerful(
                        url = SVIPResource.getSVipBadgeIcon(userInfo.svipGrade),
                        imageOptions = ImageOptions().apply { placeholder = 0 })
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.cheerful_svip_kick_out_dialog
    }

}
