/*
 * Wraps a goods DTO with a mutable category and maps its property level to a badge drawable. The
 * companion constants name numeric goods types such as avatar frames, room backgrounds, rides,
 * chat bubbles and profile cards.
 */
package com.valravia.cheerful_chat.cheerful_detail

import androidx.annotation.DrawableRes
import com.valravia.live.R

/**
 * cheerful_商品
 */
data class Goods(val goodsDto: GoodsDto, var category: Int = 0) {

    companion object {
        const val TYPE_FRAME = 2//头像框
        const val TYPE_THEME = 3//进房间背景
        const val TYPE_RIDE = 6//进房间座驾
        const val TYPE_CHAT = 9//聊天气泡
        const val TYPE_ENTER_TAG = 10//进场标签
        const val TYPE_PROFILE_CARD = 14//资料卡
        const val TYPE_MIC_VOICE_WAVE = 15//麦克风语音波纹
        const val TYPE_DYNAMIC_PROFILE=16//动态资料卡
    }

    /**
     * Levels 1, 2 and 3 map to the B, A and S badges. Any other level gives 0, meaning no
     * drawable, so callers should check for 0 before using it.
     */
    val levelResource: Int
        @DrawableRes get() {
            return when (goodsDto.propertyLevel) {
                1 -> {
                    R.drawable.cheerful_ic_goods_level_b
                }

                2 -> {
                    R.drawable.cheerful_ic_goods_level_a
                }

                3 -> {
                    R.drawable.cheerful_ic_goods_level_s
                }

                else -> {
                    0
                }
            }
        }
}
