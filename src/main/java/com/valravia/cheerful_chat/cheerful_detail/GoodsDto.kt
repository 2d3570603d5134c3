/*
 * Holds one gift item as a Parcelable record, mostly nullable strings and integers defaulting to
 * 0, and exposes it through RoomGiftInterface. Equality and hashing rely on id alone, so copies
 * that differ in price or title still match in sets and maps. svipGiftLevel reads the required
 * SVIP level from the extra JSON text.
 */
package com.valravia.cheerful_chat.cheerful_detail

import android.os.Parcelable
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_user.Cheerful_UserManager
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class GoodsDto(
    val activityUrl: String? = null,
    val appId: String? = null,
    val broadcast: Int = 0,
    val charm: Int = 0,
    val defaultShow: Int = 0,
    override val effect: String? = null,
    val effectDuration: Int = 0,
    val effectSize: Int = 0,
    val explain: String? = null,
    val extendType: Int = 0,
    val extra: String? = null,
    val giftTab: String? = null,
    val gmtCreate: String? = null,
    val gmtModify: String? = null,
    val goodsBgColor: String? = null,
    val goodsInfo: String? = null,
    val group: Int = 0,
    val guardValue: Int = 0,
    val id: Int = 0,
    val lang: String? = null,
    val minLevel: Int = 0,
    val operator: String? = null,
    override val price: Int = 0,
    val productId: Int = 0,
    val serial: Int = 0,
    val showPosition: String? = null,
    val status: Int = 0,
    val subCategory: Int = 0,
    val subType: String? = null,
    val superCategory: Int = 0,
    override val title: String? = null,
    override val url: String? = null,
    val version: Int = 0,
    val propertyLevel: Int = 0,
    val details: List<Detail>? = emptyList(),
    var ninePatchUrl: String? = null
) : Parcelable, RoomGiftInterface {

    @Parcelize
    data class Detail(
        val id: Int = 0,
        val price: Int = 0,
        val charm: Int = 0,
        val defaultShow: Int = 0
    ) : Parcelable

    override val goodsId: Int
        get() = id

    /**
     * Always 0 here, since a catalog record carries no owned count.
     */
    override val num: Int
        get() = 0

    override val isMyBag: Boolean
        get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null as well, because other?.javaClass is then null.
        if (other?.javaClass != GoodsDto::class.java) return false
        val goodsDto = other as? GoodsDto
        return id == goodsDto?.id
    }

    /**
     * Kept consistent with equals: equal ids give equal hashes.
     */
    override fun hashCode(): Int {
        return id
    }

    // Uses "needSvipLevel" from the extra JSON; keeps the SVIP privilege's minimum grade if extra can't be parsed.
    fun svipGiftLevel(): Int {
        // Starts at 0 when no SVIP info is available.
        var level = Cheerful_UserManager.getSvipInfo()?.getPrivilegeMinGrade(3) ?: 0
        runCatching {
            // A null extra becomes an empty string, which JSONObject rejects, so the fallback
            // survives; valid JSON lacking the key yields 0.
            level = JSONObject(extra ?: "").optInt("needSvipLevel")
        }
        return level
    }

}
