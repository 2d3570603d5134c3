package com.valravia.pritarix.model

/**
 * 人脸审核结果
 */
data class PritaRixFaceVerifyResult(
    val reason: Int,
    val similarHeadImg: String?,
    val similarName: String?,
    val similarId: Int,
    val status: Int,
)
