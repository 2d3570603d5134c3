/*
 * Shows a centered prompt telling the user a newer app version exists, and sends them to the app's
 * store page. show() builds the popup so that the back key and taps outside do not dismiss it, and
 * destroys it on dismiss. onCreate reads the update config from the app config, shows its version
 * string with two fixed change notes, and wires the close and update buttons. When the config
 * marks the update as mandatory, the close button is hidden, so the update action is the only
 * control left.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valravia.cheerful_live.cheerful_data.Cheerful_UpDateBean
import com.valravia.cheerful_sk.CheerfulKeyConst
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_utils.Cheerful_JsonUtil
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogUpdateBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

/**
 * The popup has only a Context constructor because it is built in code by show(), not inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class Cheerful_UpdateDialog(context: Context) :
    CenterPopupView(context) {
    private lateinit var vb: CheerfulDialogUpdateBinding
    override fun onCreate() {
        vb = CheerfulDialogUpdateBinding.bind(popupImplView)
        val updateBean = Cheerful_JsonUtil.parseDataCCheerful(
            Cheerful_ConfigUtils.getConfigByKey("newapp_upDateBean"),
            Cheerful_UpDateBean::class.java
        )
        // Only the exact string "1" hides the close button; a null bean or any other value leaves
        // it visible.
        if (TextUtils.equals("1", updateBean?.userMustUp)) {
            vb.ivClose.visibility = View.GONE
        }
        vb.tvNewVersion.text = context.getString(R.string.str_new_version)+" ${updateBean?.upVersionString}"
        vb.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        val updateAdapter = Cheerful_UpDateAdapter()
        vb.recyclerView.adapter = updateAdapter
        updateAdapter.setList(updateMessageCheerful)
        vb.ivClose.setOnClickListener {
            dismiss()
        }
        vb.tvUpdate.setOnClickListener {
            openGooglePlayCheerful(context,CheerfulKeyConst.packageName_Cheerful)
        }
    }

    /**
     * Built on first access from string resources, so the change notes are the same two lines
     * whatever the config says.
     */
    private val updateMessageCheerful: ArrayList<String> by lazy {
        arrayListOf(
            context.getString(R.string.str_improve_the_user_experience),
            context.getString(R.string.str_bug_fixed)
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_update
    }
    /**
     * Tries the Play Store app through a market: link first; if starting it throws, the catch
     * opens the https store page in whatever app handles it.
     */
    fun openGooglePlayCheerful(context: Context, packageName: String) {
        try {
            if (context.packageName != null) {
                val uri = Uri.parse("market://details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Pinning the intent to the store package makes startActivity throw when that app
                // is missing, which sends control to the fallback.
                intent.setPackage("com.android.vending")
                // NEW_TASK lets startActivity succeed when the context passed in is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Play Store app unavailable: open the store page in the browser instead
            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
    companion object {
        /**
         * Back press and outside taps are disabled, so only the close button (when shown) or
         * leaving the app ends the prompt.
         */
        fun show(context: Context) {
            XPopup.Builder(context).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(Cheerful_UpdateDialog(context)).show()
        }
    }
}
