/*
 * Holds one seat of a live room (position, state, occupant profile and decoration props) and can
 * be written to a Parcel. The two comparison helpers check different field sets, and the URL
 * getters turn prop data into effect strings, empty when absent.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import android.text.TextUtils
import com.valravia.pritarix.model.PritaRixLiveChatMessage
import com.valravia.cheerful_user.Cheerful_UserManager
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so emojiMessage is neither parceled nor
 * part of equals, hashCode or copy.
 */
@Parcelize
data class Cheerful_RoomSeatInfo(
    val roomId: Int,
    override val appId: String?,
    override val userId: String?,
    override val uid: Int,
    val orderNo: Int,
    val type: Int,
    val status: Int,
    var mute: Boolean,
    var videoStatus: Boolean,
    val userName: String?,
    val avatarUrl: String?,
    var identification: Int,
    val gender: Int,
    var giftPoints: Int = 0,
    val liveCountDown:Int = 0,
    val propDetails: List<PropDetailsBean>?,
    val micWave: PropDetailsBean?,
    val age: Int,
    val nobleLevel: String? = null,
    val pickMe: String? = null,
    val productId: Int = 0,
    val role: Int = 0,
    val svipGrade : Int,
    val onSeatFlag : Boolean,
    val voiceAnchor: String? = null,
    var soundLevel: Float = 0f
) : Parcelable, IUser {

    var emojiMessage: PritaRixLiveChatMessage? = null

    /**
     * Ignores profile fields such as userName, avatarUrl, giftPoints and soundLevel.
     */
    fun equalsAll(other: Cheerful_RoomSeatInfo): Boolean {
        return orderNo== other.orderNo && type == other.type && status == other.status && mute == other.mute && userId == other.userId && videoStatus == other.videoStatus && identification==other.identification
    }
    /**
     * Drops mute, videoStatus and identification from equalsAll, so a mute toggle alone still
     * counts as equal here.
     */
    fun equalsUserId(other: Cheerful_RoomSeatInfo): Boolean {
        return orderNo== other.orderNo && type == other.type && status == other.status && userId == other.userId
    }

    // Effect of the first prop with type 0, or "" if there is none
    fun getFrameUrl(): String? {
        if (propDetails != null && propDetails.size > 0) {
            propDetails.forEach {
                if (it.propType == 0) {
                    // The first matching prop wins, and its propEffect may itself be null.
                    return it.propEffect
                }
            }
        }
        return ""
    }
    fun getWaveUrl(): String {
        // isEmpty is true for null too, so the !! below only sees a non-empty string.
        return if (micWave != null && !TextUtils.isEmpty(micWave.propEffect)) {
            micWave.propEffect!!
        } else {
            ""
        }
    }

    fun isMySeat(): Boolean {
        return userId == Cheerful_UserManager.userId
    }

    @Parcelize
    class PropDetailsBean(
        val propId: Int,
        val propTitle: String,
        val propType: Int,
        val propUrl: String?,
        val propEffect: String?
    ) : Parcelable
}
