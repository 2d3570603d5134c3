/*
 * Defines the Room entity and Parcelable model for one row of the user_detail table, keyed by
 * vsId, which callers must supply because Room does not generate it. Room uses the converters
 * registered on the class for column types it cannot store directly. The helper methods only read
 * status, specialIdType and the svip strings to derive display values. Those fields are var, so
 * callers can update a loaded object in place.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.valravia.live.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parcel code from the primary constructor, so every constructor property,
 * including the svip fields that default to null, is written to the parcel.
 */
@Parcelize
@Entity(tableName = "user_detail")
@TypeConverters(StringListConverter::class, SecretsListConverter::class)
data class Cheerful_AngelInfo(
    val starLevel4Real: String?,
    val timeStr: String?,
    @PrimaryKey(autoGenerate = false)  // 设置为非自增
    val vsId: Int,
    val cover: String?,
    val linkMinMinutes: String?,
    val price: Int,
    val appId: String?,
    val tag: String?,
    val applyTime: String?,
    val recommendFlag: String?,
    var headImg: String?,
    val level: Int,
    val nickName: String?,
    val weight: String?,
    val index: String?,
    val commentTag: String?,
    val secrets: List<Secrets>?,
    val hotFlag: String?,
    val isSuperAnchor: String?,
    val starFlag: String?,
    val grade: String?,
    val linkCommission: String?,
    val starLevel: String?,
    val displayId: Int,
    var status: Int,  // 0 = Online (green), 1 = busy (yellow), 2 = Offline (gray)
    val affinity: String?,
    val income: String?,
    val whatsapp: String?,
    val role: Int,
    val gender: Int,
    val distance: String?,
    val city: String?,
    val regionName: String?,
    val description: String?,
    val recommendNum: String?,
    val specialId: Boolean?,
    val gold: String?,
    val videoUrl: String?,
    val countryCode: String?,
    val lang: String?,
    val followRelation: String?,
    val covers: List<String>?,
    val hasVideo: String?,
    val verifyFlag: String?,
    val linkFansLevel: String?,
    val commentContent: String?,
    val flagUrl: String?,
    val userId: String?,
    val videoCoverUrl: String?,
    val serverNum: String?,
    val age: Int,
    var svipGrade: Int? = null,
    var svipPris: String? = null,
    var svipOpenPris: String? = null,
    var specialIdType: Int? = null,  // 特殊ID类型：10=5星主播, 20=四星主播, 30=三星主播, 40=两星主播
    val spaceBgImages: List<SpaceBgImageBean>? = null
) : Parcelable {
    
    /**
     * 获取商店礼物的主播等级（用于判断礼物权限）
     * @return 0-5，0表示无等级限制，5表示5星主播
     */
    fun getStoreGiftLevel(): Int {
        // Any non-null code outside 10–40 yields 1, which is kept apart from null, which yields 0.
        // For example, 30 gives 3 and 50 gives 1.
        return when (specialIdType) {
            10 -> 5  // 5星主播
            20 -> 4  // 四星主播
            30 -> 3  // 三星主播
            40 -> 2  // 两星主播
            null -> 0  // 普通主播，无等级限制
            else -> 1
        }
    }
    
    /**
     * 是否隐藏礼物上限记录（VIP主播不显示）
     */
    fun hideGiftRecord(): Boolean {
        // Copying the var property to a local lets the compiler smart-cast it to non-null for
        // contains.
        val openPris = svipOpenPris
        // The check is a substring match, so values such as "117" or "170" also return true.
        return openPris != null && svipPris != null && openPris.contains("17")
    }
    
    /**
     * 获取在线状态图标
     */
    fun getStatusIcon(): Int {
        // Status 2 and any unknown code all fall back to the gray dot.
        return when (status) {
            0 -> R.drawable.cheerful_bg_green_dot  // Online
            1 -> R.drawable.cheerful_bg_yellow_dot  // busy
            else -> R.drawable.cheerful_bg_gray_dot  // Offline
        }
    }
    
    /**
     * 获取状态文本
     */
    fun getStatusStr(): String {
        // Unlike getStatusIcon, unknown codes give an empty string, so status 5 shows a gray dot
        // with no text.
        return when (status) {
            0 -> "Online"
            1 -> "busy"
            2 -> "Offline"
            else -> ""
        }
    }
    
    // Secrets is a plain class, not a data class, so equality is by reference. url has no default
    // and must always be passed.
    @Parcelize
    class Secrets(
        val id: Int = 0,
        val url: String?,
        val unlock: Int = 0,
        val type: Int = 0,
        val price: String? = "",
        val videoAddress: String? = "",
    ) : Parcelable
}
