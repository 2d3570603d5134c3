/*
 * Classifies a nullable RoomGiftInterface and derives its gift-panel display values. Every
 * classifier is false unless the receiver is a GoodsDto, and most compare extendType with a fixed
 * code. The lucky-gift split also reads luckyGiftType from the extra JSON. The colour, title,
 * background and icon lookups test the classifiers in a fixed if/else order, so the first match
 * wins whenever more than one test is true. Send-group sizes come from the comma-separated explain
 * field, with a fixed fallback list.
 */
package com.valravia.cheerful_live.cheerful_roomGift

import androidx.compose.ui.graphics.Color
import com.valravia.CheerfulApp
import com.valravia.cheerful_chat.cheerful_detail.GoodsDto
import com.valravia.cheerful_utils.toJSONObject
import com.valravia.live.R

/**
 * 发送禮物熱分組類型
 */
fun RoomGiftInterface?.getSendGiftGroupsCheerful(): List<Int> {
    return if (this is GoodsDto) {
        // Each piece is trimmed and non-numbers are dropped, so "1, 9 ,x,49" gives [1, 9, 49]. A
        // null explain, or one with no numeric pieces, falls back to the default list.
        this.explain?.split(",")?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.isNotEmpty() }
            ?: listOf(1, 9, 49, 99, 499)
    } else {
        listOf(1, 9, 49, 99, 499)
    }
}

/**
 * 默認選中包數分組
 */
fun RoomGiftInterface?.getDefaultSelectGroup(): Int {
    return if (this is GoodsDto) {
        // The configured default is kept only if it is one of the group sizes, otherwise the first
        // group is used; with groups [1, 9, 49], a defaultGroupNum of 9 gives 9 and 50 gives 1.
        this.extra.toJSONObject().getIntValue("defaultGroupNum").takeIf {
            this.getSendGiftGroupsCheerful().contains(it)
        } ?: this.getSendGiftGroupsCheerful().first()
    } else {
        // A null receiver or any non-GoodsDto always gets the fallback list, so this yields 1.
        this.getSendGiftGroupsCheerful().first()
    }
}

/**
 * 顏色配置
 */
fun RoomGiftInterface?.getColor(): Color {
    // Gold is tested before green because green is defined as any lucky gift that is not gold.
    // SVIP, customized and floating gifts have no branch here and get Color.Unspecified.
    return if (this.isGoldLuckGiftCheerful()) { // 金幸運禮物
        Color(0xFFFFC046)
    } else if (this.isGreenLuckGiftCheerful()) { // 綠幸運禮物
        Color(0xFF11DD62)
    } else if (this.isWeekStarGiftCheerful()) { // 周星禮物
        Color(0xFF33A9FF)
    } else if (this.isLuxuryGiftCheerful()) { // 奢華禮物
        Color(0xFF00D4D4)
    } else if (this.isActivityGiftCheerful()) { // 活動禮物
        Color(0xFF9C4FFF)
    } else if (this.isFanGiftCheerful()) { // 燈牌禮物
        Color(0xFFFF418A)
    } else if (this.isBlindBoxGiftCheerful()) { // 盲盒禮物
        Color(0xFF2B73FF)
    } else {
        Color.Unspecified
    }
}

/**
 * 幸運禮物
 */
fun RoomGiftInterface?.isLuckGiftCheerful(): Boolean {
    // The gold and green checks both build on this, so changing this code changes both variants.
    return this is GoodsDto && this.extendType == 13
}

/**
 * 是否是金幸運禮物
 */
fun RoomGiftInterface?.isGoldLuckGiftCheerful(): Boolean {
    // Requires luckyGiftType equal to 1 inside the extra JSON in addition to the lucky-gift
    // extendType.
    return this is GoodsDto && isLuckGiftCheerful() && this.extra.toJSONObject()
        .getIntValue("luckyGiftType") == 1
}

/**
 * 是否是綠幸運禮物
 */
fun RoomGiftInterface?.isGreenLuckGiftCheerful(): Boolean {
    // Covers every lucky gift whose luckyGiftType is not 1, including one whose extra has no such
    // key at all.
    return isLuckGiftCheerful() && !this.isGoldLuckGiftCheerful()
}

/**
 * 是否是周星禮物
 */
fun RoomGiftInterface?.isWeekStarGiftCheerful(): Boolean {
    return this is GoodsDto && this.extendType == 19
}

/**
 * 是否是奢華禮物
 */
fun RoomGiftInterface?.isLuxuryGiftCheerful(): Boolean {
    return this is GoodsDto && this.extendType == 23
}

/**
 * 是否是活動禮物
 */
fun RoomGiftInterface?.isActivityGiftCheerful(): Boolean {
    return this is GoodsDto && this.extendType == 18
}

/**
 * 是否是漂浮禮物
 */
fun RoomGiftInterface?.isFloatGiftCheerful(): Boolean {
    // This is a substring test, so any subType containing the character 1 matches, such as "10"; a
    // null subType gives false.
    return this is GoodsDto && this.subType?.contains("1") == true
}

/**
 * 是否是燈牌禮物
 */
fun RoomGiftInterface?.isFanGiftCheerful(): Boolean {
    return this is GoodsDto && this.extendType == 21
}

/**
 * 是否是盲盒禮物
 */
fun RoomGiftInterface?.isBlindBoxGiftCheerful(): Boolean {
    return this is GoodsDto && this.extendType == 22
}

/**
 * 類型标題
 */
fun RoomGiftInterface?.getTypeTitleCheerful(): String {
    // SVIP and customized gifts are checked first. Both lucky variants share one title, and
    // floating gifts reuse the premium title. An unmatched gift yields an empty string.
    return if (this.isSvipGift()) { //svip禮物
        CheerfulApp.application.getString(R.string.svip_gift)
    } else if (this.isCustomiedGift()) { // 定制化禮物
        CheerfulApp.application.getString(R.string.customized_svip_gift)
    } else if (this.isGoldLuckGiftCheerful()) { // 金幸運禮物
        CheerfulApp.application.getString(R.string.str_lucky_gift)
    } else if (this.isGreenLuckGiftCheerful()) { // 綠幸運禮物
        CheerfulApp.application.getString(R.string.str_lucky_gift)
    } else if (this.isWeekStarGiftCheerful()) { // 周星禮物
        CheerfulApp.application.getString(R.string.str_weekly_gift)
    } else if (this.isLuxuryGiftCheerful()) { // 奢華禮物
        CheerfulApp.application.getString(R.string.str_premium_gift)
    } else if (this.isActivityGiftCheerful()) { // 活動禮物
        CheerfulApp.application.getString(R.string.str_event_gift)
    } else if (this.isFanGiftCheerful()) { // 燈牌禮物
        CheerfulApp.application.getString(R.string.str_fans_gift)
    } else if (this.isBlindBoxGiftCheerful()) { // 盲盒禮物
        CheerfulApp.application.getString(R.string.str_mystery_gift)
    } else if (this.isFloatGiftCheerful()) { // 漂浮禮物
        CheerfulApp.application.getString(R.string.str_premium_gift)
    } else {
        ""
    }
}

/**
 * 顏色配置
 */
fun RoomGiftInterface?.getColorResourcesCheerful(): Int {
    // Follows the same order as the title lookup; SVIP and customized share one background, both
    // lucky variants share another, and floating reuses the premium background.
    return if (this.isSvipGift()) { //svip禮物
        R.drawable.cheer_room_gift_top_bg_svip
    } else if (this.isCustomiedGift()) { // 定制化禮物
        R.drawable.cheer_room_gift_top_bg_svip
    } else if (this.isGoldLuckGiftCheerful()) { // 金幸運禮物
        R.drawable.cheer_room_gift_top_bg_lucy
    } else if (this.isGreenLuckGiftCheerful()) { // 綠幸運禮物
        R.drawable.cheer_room_gift_top_bg_lucy
    } else if (this.isWeekStarGiftCheerful()) { // 周星禮物
        R.drawable.cheerful_bg_33a9ff_rt12
    } else if (this.isLuxuryGiftCheerful()) { // 奢華禮物
        R.drawable.cheer_room_gift_top_bg_premius
    } else if (this.isActivityGiftCheerful()) { // 活動禮物
        R.drawable.cheerful_bg_9c4fff_rt12
    } else if (this.isFanGiftCheerful()) { // 燈牌禮物
        R.drawable.cheerful_bg_ff418a_rt12
    } else if (this.isBlindBoxGiftCheerful()) { // 盲盒禮物
        R.drawable.cheerful_bg_2b73ff_rt12
    } else if (this.isFloatGiftCheerful()) { // 漂浮禮物
        R.drawable.cheer_room_gift_top_bg_premius
    } else {
        // 0 means no drawable, so callers must treat it as no background.
        0
    }
}

/**
 * 禮物類型icon
 */
fun RoomGiftInterface?.getIconCheerful(): Int {
    // There is no blind-box branch here, so a blind-box gift gets the premium icon only if its
    // subType passes the floating test, and otherwise 0.
    return if (this.isSvipGift()) { //svip禮物
        R.drawable.cheerful_ic_svip_gift
    } else if (this.isCustomiedGift()) { // 定制化禮物
        R.drawable.cheerful_ic_customied_gift
    } else if (this.isGoldLuckGiftCheerful()) { // 金幸運禮物
        R.drawable.cheerful_ic_lucky_gift_gold
    } else if (this.isGreenLuckGiftCheerful()) { // 綠幸運禮物
        R.drawable.cheerful_ic_lucky_gift_green
    } else if (this.isWeekStarGiftCheerful()) { // 周星禮物
        R.drawable.cheerful_ic_weekly_gift
    } else if (this.isLuxuryGiftCheerful()) { // 奢華禮物
        R.drawable.cheerful_ic_premium_gift
    } else if (this.isActivityGiftCheerful()) { // 活動禮物
        R.drawable.cheerful_ic_event_gift
    } else if (this.isFanGiftCheerful()) { // 燈牌禮物
        R.drawable.cheerful_ic_fan_gift
    } else if (this.isFloatGiftCheerful()) { // 漂浮禮物
        R.drawable.cheerful_ic_premium_gift
    } else {
        0
    }
}

/**
 * svip禮物
 */
fun RoomGiftInterface?.isSvipGift(): Boolean {
    return this is GoodsDto && this.extendType == 3
}

/**
 * 是否定制化禮物
 */
fun RoomGiftInterface?.isCustomiedGift(): Boolean {
    return this is GoodsDto && this.extendType == 24
}
