package com.valravia.pritarix.model

/**
 * 房间封面审核结果
 */
data class PritaRixFaceRoomCoverVerifyResult(
    val level: Int,
)
