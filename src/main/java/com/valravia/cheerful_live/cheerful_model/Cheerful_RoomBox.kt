package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 房间宝箱数据类
@Parcelize
data class Cheerful_RoomBox(
    // 宝箱过期时间
    val boxExpireTime: Long,
    // 宝箱列表
    val boxList: List<Box>?,
    // 游戏资源地址
    val gameUrl: String?,
    // 正在开启的宝箱等级
    val openingBoxLevel: Int?,
    // 是否已玩过游戏
    val playedGame: Boolean,
    // 游戏子类别
    val subCategory: Int
) : Parcelable {

    // 宝箱数据类
    @Parcelize
    data class Box(
        // 奖品列表（元素可为空）
        val awardList: List<Award?>?,
        // 宝箱等级
        val boxLevel: Int,
        // 宝箱等级能量值
        val boxLevelEnergy: Int,
        // 宝箱图片地址
        val boxUrl: String?,
        // 当前宝箱等级
        val curBoxLevel: Int,
        // 当前能量
        var curEnergy: Int
    ) : Parcelable {
        // 奖品数据类
        @Parcelize
        data class Award(
            // 商品类型
            val flag: Int,
            // 金币图片地址
            val goldUrl: String?,
            // 奖品信息
            val goodsDetail: String?,
            // 商品数量
            val goodsNum: Int,
            // 商品图片地址
            val goodsUrl: String?
        ) : Parcelable
    }
}
