/*
 * Null-tolerant string helpers: JSON parsing that turns any failure into an empty object or null,
 * string-resource lookup through the top activity or a given Context, and MD5 hashing in a chosen
 * letter case.
 */
package com.valravia.cheerful_utils

import android.content.Context
import androidx.annotation.StringRes
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.EncryptUtils
import com.valravia.base.requireNotNull
import com.valravia.cheerful_app.Cheerful_AppManager
import java.util.Locale

/**
 * null时返回空字符串
 */
val String?.notNull: String
    get() = this ?: ""

/**
 * 字符串转成JSONObject
 */
fun String?.toJSONObject(): JSONObject = try {
    // Any Throwable from parsing or from requireNotNull falls to the catch, so callers always get
    // a JSONObject, empty on bad or null input.
    requireNotNull(JSON.parseObject(this))
} catch (e: Throwable) {
    JSONObject()
}

/**
 * String转化为通用JSON对象
 * return T?
 */
inline fun <reified T> String?.parseJSONObject(): T? {
    return if (this == null) {
        null
    } else {
        try {
            JSON.parseObject(this, T::class.java)
        } catch (e: Throwable) {
            null
        }
    }
}

/**
 * 获取string资源文字
 */
fun stringRes(@StringRes id: Int): String {
    return Cheerful_AppManager.getAppManager().topActivity.stringRes(id)
}

fun Context.stringRes(@StringRes id: Int): String {
    return resources.getString(id)
}

/**
 * MD5字符串，默认小写
 */
fun String?.md5Cheerful(upperCase: Boolean = false): String {
    // Null input returns an empty string before hashing; the hash is then set to one case with
    // Locale.ROOT.
    this ?: return ""
    val md5 = EncryptUtils.encryptMD5ToString(this)
    return if (upperCase) md5.uppercase(Locale.ROOT) else md5.lowercase(Locale.ROOT)

}
