/*
 * Lists the award users of a room's box at a given level.
 */
package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_model.Cheerful_BoxAwardUser

data class PritaRixBoxReward(
    val appId: String?,
    val awardUsers: List<Cheerful_BoxAwardUser>,
    val boxLevel: Int,
    val roomId: Int,
)
