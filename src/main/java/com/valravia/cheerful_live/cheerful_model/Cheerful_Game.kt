package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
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
            // A config with a null thumbnail still falls back to url, so the result is null only
            // when both are null.
            config?.thumbnail?:url
        }else url
    }

}
