/*
 * Models a parcelable game entry and builds the launch URL for it. createGameParams parses the
 * JSON in paramConfig into a ParamConfig and fills in its gameName. getGameUrl appends query
 * parameters to a base URL. Which parameters it adds depends on selfDeveloped, and their values
 * come from the user, app and language singletons.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import com.valravia.CheerfulApp
import com.valravia.cheerful_game.CheerIGameManager
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_JsonUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cheerful_Game(
    val chip: String? = "",
    val gameCategory: Int = 0,
    var paramConfig: String? = "",
    val appId: String? = "",
    var name: String? = "",
    val rule: String? = "",
    val category: Int = 0,
    val url: String? = "",
    val background: String? = "",
    var config: ParamConfig? = null,
) : Parcelable {
    /**
     * isSelect is declared in the class body rather than the constructor. That keeps it out of
     * equals, hashCode and toString, and Parcelize does not write it to the parcel.
     */
    var isSelect :Boolean?=false
    @Parcelize
    data class ParamConfig(
        val activeNum: Int,//最小开局人数
        val subCategory: Int,
        val thumbnail: String?,
        val selfDeveloped: Int,//是否自研0否1是
        val effectsCover: String?,
        val width: Int,
        val gameUrl: String?,
        val category: Int,
        val lang: String?,
        val height: Int,
        val gameToken:String?,
        var autoCreate: Boolean = false,
        val showGameCenter: Boolean,
        val background: String?,
        var gameName:  String?,
    ) : Parcelable

    // Prefers the config thumbnail, falling back to the game url.
    public fun getGameCover(): String? {

        return if (config!=null){
            config?.thumbnail?:url
        }else url
    }

}

fun Cheerful_Game.createGameParams(): Cheerful_Game.ParamConfig? {
    // A null or empty config string returns null without parsing.
    if (paramConfig.isNullOrEmpty()) {
        return null
    } else {
        val paramData =
            Cheerful_JsonUtil.parseDataCCheerful(paramConfig, Cheerful_Game.ParamConfig::class.java)
                ?: return null
        // A config that parses but has no gameUrl is discarded, so a non-null result always has
        // one.
        if (paramData.gameUrl == null) {
            return null
        }
        // The game's own name replaces any gameName from the JSON. A null name becomes an empty
        // string.
        paramData.gameName = name ?: ""
        return paramData
    }
}

fun String.getGameUrl(
    selfDeveloped: Int?,
    gameToken: String?,
    lang: String?,
): StringBuilder {
    val builderUrl = StringBuilder()
    builderUrl.append(this)
    if (!this.endsWith("?")) {
        builderUrl.append("?")
    }
    // Any other value, including null, returns the base URL plus "?" only.
    when (selfDeveloped) {
        // third-party game
        0 -> {
            builderUrl
                .append("&uid=").append(Cheerful_UserManager.userInfo?.id)
                .append("&gameToken=").append(gameToken ?: "")
                .append("&lang=").append(lang ?: "")
                .append("&language=").append(lang ?: "")
        }

        // self-developed game
        1 -> {
            // This branch ignores the gameToken and lang arguments and sends the app's current
            // language key as both lang and language.
            builderUrl.append("appId=").append(Cheerful_GlobalConst.appId).append("&userId=")
                .append(Cheerful_UserManager.userId)
                .append("&uid=").append(Cheerful_UserManager.userInfo?.id)
                .append("&roomId=").append(CheerIGameManager.instance.getCurGameChannel())
                .append("&token=").append(Cheerful_UserManager.token)
                .append("&appVersion=").append(Cheerful_GlobalConst.appKey).append("&lang=").append(
                    Cheerful_ChatAppLanguageUtils.getLanguageKeyCheerful(
                        CheerfulApp.application
                    )
                )
                .append("&language=").append(
                    Cheerful_ChatAppLanguageUtils.getLanguageKeyCheerful(
                        CheerfulApp.application
                    )
                )
        }
    }
    // The builder is returned unconverted, so callers can keep appending or call toString.
    return builderUrl
}
