/*
 * Income record holding nullable appId, cname and userId strings with non-null integer detail,
 * incomeType and total.
 */
package com.valravia.pritarix.model

data class PritaRixAnchorIncome(
    val appId: String?,
    val cname: String?,
    val detail: Int,
    val incomeType: Int,
    val total: Int,
    val userId: String?,
)
