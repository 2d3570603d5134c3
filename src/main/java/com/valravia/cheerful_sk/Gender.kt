package com.valravia.cheerful_sk

/**
 * Gender codes: female 0, male 1, unknown 2.
 */
object Gender {
    /**
     * 女性
     */
    const val FEMALE = 0

    /**
     * 男性
     */
    const val MALE = 1


    /**
     * 未知
     */
    const val UNKNOWN = 2

}
