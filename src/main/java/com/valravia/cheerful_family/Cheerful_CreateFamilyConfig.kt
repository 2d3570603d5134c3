package com.valravia.cheerful_family

/**
 * 家族創建配置信息類，包含創建家族所需的各種參數
 * 
 */
data class Cheerful_CreateFamilyConfig(
    val minLevel: Int = 0,
    val firstTime: Boolean = false,
    val notFirstLowLevelPrice: Int = 0,
    val grade: Int = 0,
    val highLevelPrice: Int = 0,
    val lowLevelPrice: Int = 0,
    val freeLevel: Int = 0
)
