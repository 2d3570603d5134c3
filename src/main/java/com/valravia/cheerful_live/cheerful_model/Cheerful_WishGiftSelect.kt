/*
 * Pairs price-range configs with wish goods; priceConfig, a member extension, finds a good's
 * config in configList, so it needs an instance in scope.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_WishGiftSelect(
        val configList: List<Config>,
        val goodsList: List<GoodsWish>
) {

    // First config whose range (start, end] holds the price, else an empty config
    fun GoodsWish.priceConfig(): Config {
        var config: Config? = null
        for (each in configList) {
            // Start is excluded: with range 50 to 100, price 100 matches but price 50 does not.
            if (price > each.start && price <= each.end) {
                config = each
                break
            }
        }
        // The fallback has zero bounds and an empty numList.
        return config ?: Config(0, 0, 0, listOf(), 0)
    }

    data class Config(
            val defaultNum: Int,
            val end: Int,
            val maxNum: Int,
            val numList: List<Int>,
            val start: Int
    )

    data class GoodsWish(
            val id: Int,
            val price: Int,
            val title: String?,
            val url: String?,
            var config: Config? = null
    )
}
