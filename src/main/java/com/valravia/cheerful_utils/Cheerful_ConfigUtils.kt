/*
 * Keeps the app's key/value config list, loaded lazily from the stored 'config' entry and
 * refreshed from the server by updateConfig, which writes through setConfigs to both memory and
 * storage. Lookups return the first entry whose key matches. changeAppLang asks the server first
 * and saves the language locally only on success.
 */
package com.valravia.cheerful_utils

import android.net.Uri
import android.webkit.URLUtil
import com.alibaba.fastjson.JSON
import com.valravia.base.Cheerful_KVUtil
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_live.cheerful_model.Cheerful_AppConfig
import com.valravia.cheerful_net.Cheerful_CommonApi
import com.valravia.cheerful_net.Cheerful_HttpClient

object Cheerful_ConfigUtils {

    /**
     * An empty list counts as not loaded, so each read parses storage again until the list holds
     * entries. A null parse gives an empty list.
     */
    private var configs = listOf<Cheerful_AppConfig>()
        get() {
            if (field.isEmpty()) {
                field = JSON.parseArray(
                    Cheerful_KVUtil.getString(
                        "config",
                        null,
                        "user"
                    ), Cheerful_AppConfig::class.java
                ) ?: emptyList()
            }
            return field
        }

    internal fun setConfigs(value: List<Cheerful_AppConfig>) {
        configs = value
        Cheerful_KVUtil.putList("config", value)
    }

    fun getConfigByKey(key: String): String {
        return configs.firstOrNull { key == it.key }?.value ?: ""
    }

    /** Whether [url] is on the site (scheme and host) of one of the configured web pages. */
    fun isConfigPageUrl(url: String): Boolean = configs.any {
        val page = Uri.parse(it.value.orEmpty())
        URLUtil.isNetworkUrl(it.value) && url.startsWith("${page.scheme}://${page.encodedAuthority}/", true)
    }

    fun getConfigByKeyInt(key: String): Int {
        // Missing or non-numeric values give 0.
        return getConfigByKey(key).toIntOrNull() ?: 0
    }

    fun getSVipUpGradeUrl(): String? {
        return "";
    }

    fun updateConfig() {
        globalLaunch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java)
            val result = api.getConfig()
            if (result.isSuccess) {
                // A success with null data stores an empty list.
                setConfigs(result.data ?: emptyList())
            }
        })
    }

    /**
     * 修改app语言
     */
    fun changeAppLang(language: String, runnable: Runnable?) {
        globalLaunch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java)
            var appLang = Cheerful_ChatAppLanguageUtils.getAppLanguageType(language)
            val response = api.changeAppLang(appLang)
            if (response.isSuccess) {
                // When the response fails, neither the local key is saved nor the callback run.
                Cheerful_ChatAppLanguageUtils.setLanguageKeyCheerful(language)
                runnable?.run()
            }
        })
    }
}
