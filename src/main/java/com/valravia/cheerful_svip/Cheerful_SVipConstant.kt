/*
 * Maps a numeric SVIP rights type to its display resources, and gives callers four extension
 * functions on Int? to read them. Every function reads the single table rightsNameMap. Each one
 * looks up the receiver, takes one field of the ResourceBean it finds, and turns a miss or an
 * exception into a neutral value: 0 for drawable ids and an empty string for text. The two text
 * lookups go through CheerfulApp.application.getString, so any failure there also ends as "".
 * exclusiveDecorationList is a separate list of type keys, and each of those keys has an entry in
 * the table.
 */
package com.valravia.cheerful_svip

import androidx.collection.arrayMapOf
import com.valravia.CheerfulApp
import com.valravia.live.R

/**
 * Each value here (0, 1, 6, 9, 10 and 12 to 16) is a key of rightsNameMap, so all four lookups
 * below resolve for every one of them.
 */
val exclusiveDecorationList =
    listOf(0, 1, 6,
        9, 10, 12,
        13,
        14, 15, 16)

/**
 * Table from rights type to a ResourceBean built from two string and two drawable resources, read
 * back through four fields by the functions below. The keys run from 0 to 34, plus 40. Types 35 to
 * 39 have no entry, so they get 0 or "". From key 25 on, the numeric suffix in the resource names
 * no longer matches the key: 25 uses the _33 resources, and 26 pairs icon_35 with instroduce_34.
 * Find resources by key, not by suffix. A key added here is picked up by all four lookups.
 */
private val rightsNameMap = arrayMapOf(
    0 to ResourceBean(
        R.string.str_svip_tag,
        R.drawable.cheerful_svip_icon_1,
        R.string.str_svip_instroduce_1,
        R.drawable.cheer_svip_introduce_display_1,
    ),
    1 to ResourceBean(
        R.string.str_svip_badge,
        R.drawable.cheer_svip_icon_2,
        R.string.str_svip_instroduce_2,
        R.drawable.cheer_svip_introduce_display_2,
    ),
    2 to ResourceBean(
        R.string.str_svip_visiting_traces,
        R.drawable.cheer_svip_icon_3,
        R.string.str_svip_instroduce_3,
        R.drawable.cheer_svip_introduce_display_3,
    ),
    3 to ResourceBean(
        R.string.str_svip_gifts, R.drawable.cheer_svip_icon_4,
        R.string.str_svip_instroduce_4,
        R.drawable.cheer_svip_introduce_display_4,
    ),
    4 to ResourceBean(
        R.string.str_svip_online_user,
        R.drawable.cheer_svip_icon_5,
        R.string.str_svip_instroduce_5,
        R.drawable.cheer_svip_introduce_display_5,
    ),
    5 to ResourceBean(
        R.string.str_svip_emoji, R.drawable.cheer_svip_icon_6,
        R.string.str_svip_instroduce_6,
        R.drawable.cheer_svip_introduce_display_6,
    ),
    6 to ResourceBean(
        R.string.str_svip_entrance_notice,
        R.drawable.cheer_svip_icon_7,
        R.string.str_svip_instroduce_7,
        R.drawable.cheer_svip_introduce_display_7,
    ),
    7 to ResourceBean(
        R.string.str_svip_upgraded_broadcast,
        R.drawable.cheer_svip_icon_8,
        R.string.str_svip_instroduce_8,
        R.drawable.cheer_svip_introduce_display_8,
    ),
    8 to ResourceBean(
        R.string.str_svip_upgraded_announcement,
        R.drawable.cheer_svip_icon_9,
        R.string.str_svip_instroduce_9,
        R.drawable.cheer_svip_introduce_display_9,
    ),
    9 to ResourceBean(
        R.string.str_svip_frame, R.drawable.cheer_svip_icon_10,
        R.string.str_svip_instroduce_10,
        R.drawable.cheer_svip_introduce_display_10,
    ),
    10 to ResourceBean(
        R.string.chat_bubble,
        R.drawable.cheer_svip_icon_11,
        R.string.str_svip_instroduce_11,
        R.drawable.cheer_svip_introduce_display_11,
    ),
    11 to ResourceBean(
        R.string.str_svip_mysterious_visitor,
        R.drawable.cheer_svip_icon_12,
        R.string.str_svip_instroduce_12,
        R.drawable.cheer_svip_introduce_display_12,
    ),
    12 to ResourceBean(
        R.string.str_svip_entrance_effect,
        R.drawable.cheer_svip_icon_13,
        R.string.str_svip_instroduce_13,
        R.drawable.cheer_svip_introduce_display_13,
    ),
    13 to ResourceBean(
        R.string.str_svip_open_screen,
        R.drawable.cheer_svip_icon_14,
        R.string.str_svip_instroduce_14,
        R.drawable.cheer_svip_introduce_display_14,
    ),
    14 to ResourceBean(
        R.string.str_svip_profile_card,
        R.drawable.cheer_svip_icon_15,
        R.string.str_svip_instroduce_15,
        R.drawable.cheer_svip_introduce_display_15,
    ),
    15 to ResourceBean(
        R.string.str_mic_voice_wave,
        R.drawable.cheer_svip_icon_16,
        R.string.str_svip_instroduce_16,
        R.drawable.cheer_svip_introduce_display_16,
    ),
    16 to ResourceBean(
        R.string.str_svip_room_theme,
        R.drawable.cheer_svip_icon_17,
        R.string.str_svip_instroduce_17,
        R.drawable.cheer_svip_introduce_display_17,
    ),
    17 to ResourceBean(
        R.string.str_svip_hide_gift_record,
        R.drawable.cheer_svip_icon_18,
        R.string.str_svip_instroduce_18,
        R.drawable.cheer_svip_introduce_display_18,
    ),
    18 to ResourceBean(
        R.string.str_svip_rank_invisible,
        R.drawable.cheer_svip_icon_19,
        R.string.str_svip_instroduce_19,
        R.drawable.cheer_svip_introduce_display_19,
    ),
    19 to ResourceBean(
        R.string.str_svip_more_admin,
        R.drawable.cheer_svip_icon_20,
        R.string.str_svip_instroduce_20,
        R.drawable.cheer_svip_introduce_display_20,
    ),
    20 to ResourceBean(
        R.string.str_svip_colorful_id,
        R.drawable.cheer_svip_icon_21,
        R.string.str_svip_instroduce_21,
        R.drawable.cheer_svip_introduce_display_21,
    ),
    21 to ResourceBean(
        R.string.str_svip_exclusive_customer,
        R.drawable.cheer_svip_icon_22,
        R.string.str_svip_instroduce_22,
        R.drawable.cheer_svip_introduce_display_22,
    ),
    22 to ResourceBean(
        R.string.str_svip_dynamic_avatar,
        R.drawable.cheer_svip_icon_23,
        R.string.str_svip_instroduce_23,
        R.drawable.cheer_svip_introduce_display_23,
    ),
    23 to ResourceBean(
        R.string.str_svip_room_invisible,
        R.drawable.cheer_svip_icon_24,
        R.string.str_svip_instroduce_24,
        R.drawable.cheer_svip_introduce_display_24,
    ),
    24 to ResourceBean(
        R.string.str_svip_avoid_being_kicked,
        R.drawable.cheer_svip_icon_25,
        R.string.str_svip_instroduce_25,
        R.drawable.cheer_svip_introduce_display_25,
    ),
    25 to ResourceBean(
        R.string.str_customized_room_theme,
        R.drawable.cheer_svip_icon_33,
        R.string.str_svip_instroduce_33,
        R.drawable.cheer_svip_introduce_display_33,
    ),
    26 to ResourceBean(
        R.string.str_svip_customized_room_id,
        R.drawable.cheer_svip_icon_35,
        R.string.str_svip_instroduce_34,
        R.drawable.cheer_svip_introduce_display_34,
    ),
    27 to ResourceBean(
        R.string.str_svip_customized_svip_gifts,
        R.drawable.cheer_svip_icon_34,
        R.string.str_svip_instroduce_35,
        R.drawable.cheer_svip_introduce_display_35,
    ),
    28 to ResourceBean(
        R.string.str_svip_unban_account,
        R.drawable.cheer_svip_icon_26,
        R.string.str_svip_instroduce_26,
        R.drawable.cheer_svip_introduce_display_26,
    ),
    29 to ResourceBean(
        R.string.str_svip_top_your_room,
        R.drawable.cheer_svip_icon_27,
        R.string.str_svip_instroduce_27,
        R.drawable.cheer_svip_introduce_display_27,
    ),
    30 to ResourceBean(
        R.string.str_svip_customized_id,
        R.drawable.cheer_svip_icon_28,
        R.string.str_svip_instroduce_28,
        R.drawable.cheer_svip_introduce_display_28,
    ),
    31 to ResourceBean(
        R.string.str_svip_customized_banner,
        R.drawable.cheer_svip_icon_29,
        R.string.str_svip_instroduce_29,
        R.drawable.cheer_svip_introduce_display_29,
    ),
    32 to ResourceBean(
        R.string.str_svip_ccustomized_frame,
        R.drawable.cheer_svip_icon_30,
        R.string.str_svip_instroduce_30,
        R.drawable.cheer_svip_introduce_display_30,
    ),
    33 to ResourceBean(
        R.string.str_svip_customized_birthday_gift,
        R.drawable.cheer_svip_icon_31,
        R.string.str_svip_instroduce_31,
        R.drawable.cheer_svip_introduce_display_31,
    ),
    34 to ResourceBean(
        R.string.str_svip_official_party,
        R.drawable.cheer_svip_icon_32,
        R.string.str_svip_instroduce_32,
        R.drawable.cheer_svip_introduce_display_32,
    ),
    40 to ResourceBean(
        R.string.avoid_following,
        R.drawable.cheer_svip_icon_40,
        R.string.will_not_be_followed_in_the_room,
        R.drawable.cheer_svip_introduce_display_40,
    ),
)

/**
 * Returns the introduction image for the receiver type. A null receiver, or a type with no entry
 * such as 37, gives no bean, so the elvis yields 0, which callers must treat as no image. The
 * catch maps any other exception to 0 as well.
 */
fun Int?.svipImageByType(): Int {
    return try {
        rightsNameMap[this]?.rightsIntroduceImageResId ?: 0
    } catch (throwable: Throwable) {
        0
    }
}

/**
 * Same lookup as svipImageByType but reads the icon drawable; 0 again means the type has no entry.
 */
fun Int?.svipIconByType(): Int {
    return try {
        rightsNameMap[this]?.rightNamesIconResId ?: 0
    } catch (throwable: Throwable) {
        0
    }
}

/**
 * For a missing type the !! throws a NullPointerException, and the catch turns it into "". So
 * 35.svipTitleByType() returns an empty string instead of crashing. An exception from getString
 * ends the same way.
 */
fun Int?.svipTitleByType(): String {
    return try {
        CheerfulApp.application.getString(rightsNameMap[this]?.rightsNameResId!!)
    } catch (throwable: Throwable) {
        ""
    }
}

/**
 * Works like svipTitleByType but returns the introduction text. Callers cannot tell a missing type
 * from a failed string load, since both give "".
 */
fun Int?.svipIntroduceByType(): String {
    return try {
        CheerfulApp.application.getString(rightsNameMap[this]?.rightsIntroduceResId!!)
    } catch (throwable: Throwable) {
        ""
    }
}
