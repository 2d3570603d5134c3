/*
 * Callable that passes the isBlock flag fixed at construction to the view model's blockSet on
 * every invoke.
 */
package com.valravia.cheerful_user.cheerful_detail

// 拉黑操作
class BlockSetAction(private val activity: CheerUserDetailsActivity,
                     private val isBlock: Boolean,
) : () -> Unit {
    override fun invoke() {
        activity.viewModelCheerful.blockSet(isBlock)
    }
}
