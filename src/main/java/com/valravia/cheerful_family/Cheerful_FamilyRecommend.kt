/*
 * Holds one recommended family's details, with nullable strings that default to empty and numbers
 * that default to zero.
 */
package com.valravia.cheerful_family

/**
 * identity is the only var, so it can be changed on an existing instance while every other field
 * stays fixed.
 */
data class Cheerful_FamilyRecommend(
    val announcement: String? = "",
    val appId: String? = "",
    val cover: String? = "",
    val familyId: Int = 0,
    val familyLevel: Int = 0,
    val familyLevelDesc: String? = "",
    val familyScore: Int = 0,
    var identity: Int = 0,
    val levelLimitScore: Int = 0,
    val memberCount: Int = 0,
    val memberLimit: Int = 0,
    val name: String? = "",
    val nextFamilyLevel: Int = 0,
    val rank: Int = 0,
    val tag: String? = "",
    val userId: String? = ""
)
