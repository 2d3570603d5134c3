/*
 * Shows the badge dialog on the app manager's top activity, but only when that activity passes the
 * isActive check.
 */
package com.valravia.cheerful_view.cheerful_dialog

import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_badge.Cheerful_BadgeGetDialog
import com.valravia.cheerful_permission.isActive

object Cheerful_GlobalDialog {
    fun showBadgeDialogCheerful(badgeUrl: String, groupId: Int, category: Int) {
        val activity = Cheerful_AppManager.getAppManager().topActivity

        if (activity.isActive) {
            // The !! assertion throws if topActivity is null at this point.
            Cheerful_BadgeGetDialog.show(activity!!, badgeUrl, groupId, category)
        }
    }
}
