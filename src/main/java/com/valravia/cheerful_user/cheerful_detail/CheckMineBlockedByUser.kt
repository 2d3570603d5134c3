package com.valravia.cheerful_user.cheerful_detail

/**
 * 是否被 自己拉黑了
 */
fun CheerUserDetailsViewModel.checkMineBlockedByUser() {
    // With no user loaded, Kotlin's nullable toString passes the literal string "null" as the id.
    val queryUser = this.queryUserInfo.value
    this.isMineBlockedByUser(queryUser?.id.toString())
}

/** Section 1 of [initUserDetailsInfo]: whether the viewed user has blocked me. */
fun checkMineBlockedByUserSection(viewModel: CheerUserDetailsViewModel) = viewModel.checkMineBlockedByUser()
