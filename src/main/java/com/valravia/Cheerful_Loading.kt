package com.valravia

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.live.R
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.impl.LoadingPopupView
import java.lang.ref.WeakReference

/** Loading popup shown by [showLoading] on a screen without its own loading dialog. */
private var loadingPopup: WeakReference<LoadingPopupView>? = null

private val loadingHandler by lazy { Handler(Looper.getMainLooper()) }

private fun onMain(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action() else loadingHandler.post(action)
}

/**
 * Shows the loading dialog on the top screen (its own one for a Cheerful_BaseVmActivity), from any
 * thread; nothing happens without a live screen.
 */
fun showLoading() = onMain {
    val activity: Activity = Cheerful_AppManager.getAppManager().topActivity ?: return@onMain
    if (activity.isFinishing || activity.isDestroyed) return@onMain
    if (activity is Cheerful_BaseVmActivity<*, *>) {
        activity.showLoadingCheerful()
        return@onMain
    }
    val text = activity.getString(R.string.loading)
    val popup = XPopup.Builder(activity)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .asLoading(text, R.layout.layout_loading_dialog)
    loadingPopup?.get()?.dismiss()
    loadingPopup = WeakReference(popup)
    popup.show()
}

/**
 * Closes the loading dialog that [showLoading] opened, from any thread.
 */
fun dismissLoading() = onMain {
    val activity = Cheerful_AppManager.getAppManager().topActivity
    if (activity is Cheerful_BaseVmActivity<*, *>) activity.dismissLoadingCheerful()
    loadingPopup?.get()?.dismiss()
    loadingPopup = null
}
