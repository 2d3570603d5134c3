/*
 * Describes one purchasable pay configuration item. Equality and hashing are narrowed to the id
 * field, overriding the generated data-class versions.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_PayConfig constructor(
    val itemType: Int,
    val gmtModify: String?,
    val channel: Int,
    val origPrice: String?,
    val discount: String?,
    val type: Int,
    val title: String?,
    val itemOrigCount: String?,
    val configId: String?,
    val price: Float,
    val enable: Boolean,
    val appId: String?,
    val showType: Int,
    val id: Int,
    val awardValue: Int,
    val charge: String?,
    val productId: Int,
    val sort: Int,
    val gmtCreate: String?,
    val itemCount: Int,
    val name: String?,
    val abVersion: Int,
    val subType: Int,
    val awardType: Int,
    val desc: String?
) {
    /**
     * Two configs are equal whenever their ids match, even if price, title or any other field
     * differs; null or another runtime class is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Cheerful_PayConfig
        return this.id == other.id
    }

    /**
     * Returning id keeps hashing consistent with equals, so configs sharing an id collapse into
     * one HashSet entry or map key.
     */
    override fun hashCode(): Int {
        return id
    }

    /**
     * Lists every constructor property in declaration order, so debug output still shows the
     * fields that equals ignores.
     */
    override fun toString(): String {
        return "Cheerful_PayConfig(itemType=$itemType, gmtModify=$gmtModify, channel=$channel, origPrice=$origPrice, discount=$discount, type=$type, title=$title, itemOrigCount=$itemOrigCount, configId=$configId, price=$price, enable=$enable, appId=$appId, showType=$showType, id=$id, awardValue=$awardValue, charge=$charge, productId=$productId, sort=$sort, gmtCreate=$gmtCreate, itemCount=$itemCount, name=$name, abVersion=$abVersion, subType=$subType, awardType=$awardType, desc=$desc)"
    }
}
