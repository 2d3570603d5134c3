/*
 * Holds a user's token, flags and profile as Parcelable data classes, so the whole tree can be put
 * into a Bundle or Intent and passed between Android components. Most of the logic is in UserInfo.
 * Its role checks all parse the comma-separated role string through getRoleList. Its profile and
 * whatsApp properties read and rewrite keys inside the extendInfo JSON string. Its age is worked
 * out again from the birthday string on every read. The nested count, account and wallet classes
 * carry plain values, with small helpers that format ranks and test VIP expiry.
 */
package com.valravia.cheerful_user

import android.os.Parcelable
import android.text.TextUtils
import com.valravia.base.defaultValue
import com.valravia.base.getIntValue
import com.valravia.base.parseDateAuto
import com.valravia.cheerful_live.cheerful_model.Cheerful_SellerEntrance
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_utils.toJSONObject
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * userInfo is a var, so the profile can be swapped on an existing instance while the token and
 * flags stay fixed.
 */
@Parcelize
data class Cheerful_User(
    val needGuide: String?,
    val outRole: String?,
    val svipBound: Boolean,
    val token: String?,
    var userInfo: UserInfo?,
) : Parcelable {

    /**
     * Every field has a default, so an instance can be built from any subset of values. Strings
     * default to empty or null, numbers to 0, and role to "0", which isNormalUser treats as a
     * plain user.
     */
    @Parcelize
    data class UserInfo(
        val abResult: AbResult? = null,
        val advertAaid: String? = null,
        val albumNum: Int = 0,
        val appId: String? = "",
        val appKey: String? = "",
        val area: String? = "",
        val authInfo: String? = "",
        val banExpireTime: String? = null,
        val banReason: String? = null,
        var birthday: String? = "",
        val campaign: String? = "",
        val channel: Int = 0,
        val charmLevel: Int = 0,
        val cityId: Int = 0,
        val cityName: String? = "",
        var countryCode: String? = "",
        val device: String? = "",
        val displayId: Int = 0,
        val email: String? = "",
        val empty: Boolean = false,
        var extendInfo: String? = "",
        val functionAuth: FunctionAuth? = null,
        val gmtCreate: String? = "",
        val gmtLastLogin: String? = null,
        val gmtModify: String? = "",
        val gpsAdid: String? = "",
        var headImg: String? = "",
        val id: Int = 0,
        val initBasicInfoBySystem: Boolean = false,
        val invitation: String? = null,
        val invitationH5: String? = null,
        val isRegister: Int = 0,
        var lang: String? = "",
        val lat: Int = 0,
        var level: Int = 0,
        val lng: Int = 0,
        val mobile: String? = "",
        var multiLang: String? = null,
        var name: String? = "",
        val newUser: String? = null,
        var nickname: String? = "",
        val outRole: String? = null,
        val pris: Pris? = null,
        val privatePhotoUrl: String? = null,
        val privateVideoUrl: String? = null,
        val productId: Int = 0,
        var role: String? = "0",
        val secretNum: Int = 0,
        var sex: Int = 0,
        val source: String? = "",
        val specialId: Boolean = false,
        val specialIdType: Int = 0,
        val status: Int = 0,
        var tagUrlList: List<String>? = null,
        val userId: String? = "",
        val vsId: String? = "",
        var userCount: UserCount? = null,
        var userAccount: UserAccount? = null,
        var walletInfo: WalletInfo? = null,
        var cheerfulSellerEntrance: Cheerful_SellerEntrance? = null,
        var userProp: UserPropDetailsInfo? = null,
    ) : Parcelable {

        // This compares the whole role string, not the parsed list. A role of "0,5" or null is
        // therefore not normal, even though getRoleList("0,5") contains 0.
        fun isNormalUser(): Boolean {
            return TextUtils.equals("0", role)
        }

        fun isSeller(): Boolean {
            // Like the role checks below it, this is true when the id appears anywhere in the
            // parsed list, whatever other roles sit beside it.
            return getRoleList().contains(ROLE_OFFLINE_CURRENCY_MERCHANT)
        }

        fun isCS(): Boolean {
            return getRoleList().contains(15)
        }

        fun isBD(): Boolean {
            return getRoleList().contains(ROLE_BD)
        }

        fun isOffcial(): Boolean {
            return getRoleList().contains(ROLE_OFFICIAL_PERSONNEL)
        }

        fun isReSeller(): Boolean {
            return getRoleList().contains(ROLE_OFFLINE_CURRENCY_DISTRIBUTORS)
        }

        fun isUserAnchor(): Boolean {
            return getRoleList().contains(ROLE_AMATEUR_ANCHOR)
        }

        fun isAgent(): Boolean {
            return getRoleList().contains(ROLE_AGENT)
        }

        fun isAnchor(): Boolean {
            return getRoleList().contains(ROLE_ANCHOR)
        }

        // This is true only when none of the agent, anchor and BD roles is present. Other roles,
        // such as the amateur anchor role, do not block it.
        fun validApplyHost(): Boolean {
            return !isAgent() && !isAnchor() && !isBD()
        }

        fun getRoleList(): List<Int> {
            if (role == null) {
                return emptyList()
            } else {
                // Entries that are not integers are dropped. For example, " 3, x,12" gives [3,
                // 12], and an empty string gives an empty list.
                return role!!.split(",").mapNotNull { it.trim()?.toIntOrNull() }
            }
        }

        // A seller always passes. Anyone else passes by reaching either the wealth level or the
        // charm level limit from remote config.
        fun cheSellerState(): Boolean {
            return if (isSeller()) {
                true
            } else {
                return try {
                    // The config value is a pair "levelLimit,charmLimit", with "2,2" handed to
                    // defaultValue. With "5,3", level 4 and charmLevel 3, the check passes because
                    // 3 >= 3.
                    val sellerConfig = Cheerful_ConfigUtils.getConfigByKey("seller_entrance_level_limited")
                        .defaultValue("2,2")
                        .split(",")
                    level >= sellerConfig[0].getIntValue() || charmLevel >= sellerConfig[1].getIntValue()
                } catch (e: Throwable) {
                    false
                }
            }
        }

        // The value is stored inside the extendInfo JSON string rather than in its own field.
        // Every read and write parses that string again. A null or empty extendInfo reads as null.
        var profile: String?
            get() {
            return if (extendInfo.isNullOrEmpty()) {
                null
            } else {
                extendInfo!!.toJSONObject().getString("profile")
            }
        }

            set(profile) {
            // The current extendInfo is parsed and only this key is replaced. Other keys already
            // in the JSON, such as whatsApp, survive the rewrite.
            val extendInfoJson = extendInfo.toJSONObject()
            extendInfoJson["profile"] = profile
            extendInfo = extendInfoJson.toString()
        }

        // This follows the same pattern as profile but uses the whatsApp key, so setting either
        // property keeps the other.
        var whatsApp: String?
            get() {
            return if (extendInfo.isNullOrEmpty()) {
                null
            } else {
                extendInfo!!.toJSONObject().getString("whatsApp")
            }
        }

            set(whatsApp) {
            val extendInfoJson = extendInfo.toJSONObject()
            extendInfoJson["whatsApp"] = whatsApp
            extendInfo = extendInfoJson.toString()
        }

        // The age is computed again on every access, from the birthday and the current clock. Any
        // parse failure in getResolveAge makes it 0.
        val age: Int
            get() = getResolveAge()

        private fun getResolveAge(): Int {
            return runCatching {
                val curTime = Calendar.getInstance().apply { time = Date() }
                val userBirth = Calendar.getInstance().apply {
                    // A null birthday becomes "", which fails to parse. runCatching catches the
                    // failure and the age falls back to 0.
                    time = Date(birthdayStringToTimestamp(birthday ?: ""))
                }
                // A birthday later than now also gives 0. Otherwise the year difference drops by
                // one while today's month and day are still before the birth month and day. For
                // example, born in June and asked in March gives the year gap minus one.
                if (userBirth.after(curTime)) 0 else (curTime[Calendar.YEAR] - userBirth[Calendar.YEAR]).let {
                    if (curTime[Calendar.MONTH] < userBirth[Calendar.MONTH] ||
                        (curTime[Calendar.MONTH] == userBirth[Calendar.MONTH] &&
                            curTime[Calendar.DAY_OF_MONTH] < userBirth[Calendar.DAY_OF_MONTH])
                    ) {
                        it - 1
                    } else {
                        it
                    }
                }
            }.getOrNull() ?: 0
        }

        // Only the date part is kept, placed at midnight in the device's time zone. For example,
        // "1990-06-15 08:30:00" becomes 1990-06-15 00:00 local time. A string without the time
        // part does not match the default pattern and throws.
        private fun birthdayStringToTimestamp(
            birthday: String,
            pattern: String = "yyyy-MM-dd HH:mm:ss",
        ): Long {
            return LocalDate
                .parse(birthday, DateTimeFormatter.ofPattern(pattern))
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        }


        // This type has no fields, so it parcels as an empty object and any server data under this
        // name is not kept.
        @Parcelize
        class AbResult : Parcelable

        @Parcelize
        data class FunctionAuth(
            val enableBuyVip: String?,
            val enableFourthPay: String?,
            val enableMatchBot: String?,
            val enableMsgBot: String?,
            val enableRoomTab: String?,
            val enableScreenshot: Boolean,
            val enableShowGame: Boolean,
            val enableUseVoiceRoom: String?,
            val naturalUser: String?,
            val privilegedUser: String?,
            val putInUser: String?,
            val undefinedUser: String?,
        ) : Parcelable

        @Parcelize
        class Pris : Parcelable

        // The counts default to -1, which keeps "not loaded" apart from a real 0. unreadVisitCount
        // has no default and must always be given.
        @Parcelize
        data class UserCount(
            val fansNum: Int = -1,
            val followersNum: Int = -1,
            val friendsNum: Int = -1,
            val followingNum: Int = -1,
            val starNum: Int = -1,
            val unreadVisitCount: Int,
            val richRank: Int = 0,// <= 0 is shown as 99+
            val charmRank: Int = 0,
        ) : Parcelable{
            /**
             * For example, a richRank of 0 gives "99+" and a richRank of 7 gives "7".
             * realCharmRank formats charmRank the same way.
             */
            val realRichRank: String get() {
                return if (richRank <= 0) "99+" else richRank.toString()
            }

            val realCharmRank: String get() {
                return if (charmRank <= 0)  "99+" else charmRank.toString()
            }
        }

        @Parcelize
        data class UserAccount(
            val agentLimit: Int,
            val anchorLevel: String?,
            val appId: String?,
            val cashOutVigor: String?,
            val diamonds: Int,
            val fans: String?,
            val follows: String?,
            val gmtCreate: String?,
            val gmtModify: String?,
            var gold: Long,
            val hitSongCount: String?,
            val id: String?,
            val nobleBuyWay: String?,
            val nobleExpire: String?,
            val nobleLevel: String?,
            val payStatus: Int,
            val productId: String?,
            val richLevel: Int,
            val rideLevel: String?,
            val userGrade: Int,
            val userId: String?,
            val vigor: Int,
            val vipExpire: String?,
            val vipLevel: String?,
            val vipStatus: Int,
            val vipType: String?,
        ) : Parcelable {
            /**
             * Both conditions must hold: vipStatus must be 1 and the expiry must lie in the
             * future. A null or unparseable vipExpire counts as time 0, so it is never VIP.
             */
            fun isVip(): Boolean {
                return vipStatus == 1 && (vipExpire?.parseDateAuto()?.time
                    ?: 0L) > System.currentTimeMillis()
            }
        }

        @Parcelize
        data class WalletInfo(
            val amountDollars: Int,
            val amountRupee: Int,
            val appId: String?,
            val balance: Long,
            val dollarUnit: Int,
            val dollarsBase: Int,
            val freezeBalance: Long?,
            val id: String?,
            val minAble: Int,
            val money: String?,
            val tradeAbleBalance: Int,
            val type: String?,
            val userId: String?,
        ) : Parcelable
    }

    /**
     * Unlike UserInfo, every field here is non-null with no default. birthday and gmtModify are
     * Longs here, while the matching UserInfo fields are strings.
     */
    @Parcelize
    data class BlockUserInfo(
        val id: Int,
        val userId: String,
        val channel: Int,
        val source: String,
        val role: String,
        val mobile: String,
        val name: String,
        val nickname: String,
        val headImg: String,
        val sex: Int,
        val countryCode: String,
        val area: String,
        val lang: String,
        val cityId: Int,
        val cityName: String,
        val status: Int,
        val birthday: Long,
        val authInfo: String,
        val email: String,
        val extendInfo: String,
        val lat: Int,
        val lng: Int,
        val gmtCreate: String,
        val gmtModify: Long,
    ) : Parcelable
}
