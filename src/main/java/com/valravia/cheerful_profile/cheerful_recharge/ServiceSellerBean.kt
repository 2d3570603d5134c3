/*
 * Seller record that derives a contact string from the profile text and a compacted monthly sales
 * figure.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import androidx.annotation.Keep
import java.math.BigDecimal
import java.math.RoundingMode

@Keep
data class ServiceSellerBean(
    val uid: String,
    val displayId: String,
    val userId: String,
    val appId: String,
    val nickname: String,
    val headImg: String,
    val profile: String,
    val online: Boolean,
    val methodList: List<MethodListBean>?,
    val monthlySale: Int,
    val sellerLevel: Int
) {
    /**
     * Takes the part after the first colon, e.g. "x:123" gives "123" and "a:b:c" gives "b";
     * without a colon the whole profile is returned.
     */
    val whatsApp: String
        get() = try {
            if (profile.contains(":")) {
                profile.split(":")[1]
            } else profile
        } catch (throwable: Throwable) {
            profile
        }

    fun showSale(): String {
        // Floors to one decimal: 2,350,000 gives "2.3M" and 1,599 gives "1.5k", while exactly
        // 1,000,000 takes the k branch as "1000.0k".
        return if (monthlySale > 1000000) {
            BigDecimal(
                monthlySale / 1000000.0
            ).setScale(1, RoundingMode.FLOOR).toDouble().toString() + "M"
        } else if (monthlySale > 1000) {
            BigDecimal(monthlySale / 1000.0).setScale(
                1, RoundingMode.FLOOR
            ).toDouble().toString() + "k"
        } else {
            monthlySale.toString()
        }
    }
}
