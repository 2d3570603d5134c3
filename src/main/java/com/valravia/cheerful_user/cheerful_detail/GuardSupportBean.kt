package com.valravia.cheerful_user.cheerful_detail

/**
 * The supporters page of one user (v.re.guardPageMerge): the top supporters, my own support
 * score for that user and the gifts sent to them lately. Any part may be missing.
 */
data class GuardSupportBean(
    val guardList: List<SupporterBean>? = null,
    val guardScoreResult: GuardScoreResult? = null,
    val sendGiftList: List<RecentGiftBean>? = null,
)

/** My support score for the user whose page is shown. */
data class GuardScoreResult(
    val guardScore: Long = 0L
)

/** One recent gift: its sender (uid, avatar, name), when it was sent, and the gift's picture. */
data class RecentGiftBean(
    val uid: String? = "",
    val headImg: String? = "",
    val nickName: String? = "",
    val gmtCreate: String? = "",
    val giftUrl: String? = "",
)
