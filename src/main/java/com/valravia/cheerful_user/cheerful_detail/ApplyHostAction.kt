/*
 * Callable that forwards to the activity's view model applyHost, passing the current agency
 * displayId or null.
 */
package com.valravia.cheerful_user.cheerful_detail

// 申请成为主播
class ApplyHostAction(private val activity: CheerUserDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModelCheerful.applyHost(
            activity.viewModelCheerful.userAgencyInfo.value?.displayId
        )
    }
}
