package com.valravia.cheerful_live.cheerful_model

/**
 * Info: 宝箱中奖获得者对象
 */
data class Cheerful_BoxAwardUser(
    val appId: String?,
    /**
     * 已奖品名称 或者 金额
     */
    val goodsDetail: String?,
    /**
     * 1 实物，2 代金券代金券，3 虚拟币,4:真金白银,5:网易云皮肤,6:考拉海购
     */
    val goodsType: Int,
    /**
     * 中奖内容的奖品图片
     */
    val goodsUrl: String?,
    val headImg: String?,
    val nickname: String?,
    val uid: Int,
    val userId: String?,
)
