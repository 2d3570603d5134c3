package com.valravia.cheerful_live.cheerful_language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.valravia.base.Cheerful_KVUtil
import java.util.Locale

/**
 * The app's display language: the key the user chose (kept in the "config" store), the languages
 * the app offers, and applying a language to the app's resources.
 */
object Cheerful_ChatAppLanguageUtils {

    private const val KEY_LANGUAGE = "app_language_key"
    private const val STORE = "config"

    /** Used when neither the user's choice nor the system language is one the app offers. */
    private const val DEFAULT_LANGUAGE = "en"

    /**
     * The languages the app offers, in the order of the server's language types (first = 1).
     */
    val mAllLanguageListCheerful: MutableList<Cheerful_LocalLanguageBean> = mutableListOf(
        Cheerful_LocalLanguageBean("en", "English"),
        Cheerful_LocalLanguageBean("ar", "العربية"),
        Cheerful_LocalLanguageBean("tr", "Türkçe")
    )

    /** The language key the user chose; "" when none is chosen. */
    var languageKeyCheerful: String
        get() = Cheerful_KVUtil.getString(KEY_LANGUAGE, "", STORE).orEmpty()
        @JvmName("updateLanguageKeyCheerful")
        set(value) = Cheerful_KVUtil.putString(KEY_LANGUAGE, value, STORE)

    /** Stores [language] as the user's choice. */
    fun setLanguageKeyCheerful(language: String) {
        languageKeyCheerful = language
    }

    /** The language key the user chose; "" when none is chosen. */
    @JvmStatic
    fun getLanguageKeyCheerful(context: Context): String? = languageKeyCheerful

    /**
     * The language the app shows: the user's choice, else the system language when the app offers
     * it, else English.
     */
    fun getAppLanguageCheerful(context: Context): String {
        languageKeyCheerful.takeIf { it.isNotEmpty() }?.let { return it }
        val system = Resources.getSystem().configuration.locales[0].language
        return if (mAllLanguageListCheerful.any { it.language == system }) system else DEFAULT_LANGUAGE
    }

    /**
     * Shows the app in [language] from now on (the system language for null or ""), by setting the
     * default locale and the app resources' locale.
     */
    fun changeAppLanguageCheerful(context: Context, language: String?) {
        val locale = if (language.isNullOrEmpty()) Resources.getSystem().configuration.locales[0]
        else Locale.forLanguageTag(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** The server's type number of [language]: its place in [mAllLanguageListCheerful], from 1. */
    fun getAppLanguageType(language: String): Int {
        val index = mAllLanguageListCheerful.indexOfFirst { it.language == language }
        return if (index >= 0) index + 1 else 1
    }

    /** The shown name of the language the app shows now. */
    fun getCountryByLanguage(context: Context): String {
        val language = getAppLanguageCheerful(context)
        return mAllLanguageListCheerful.firstOrNull { it.language == language }?.country ?: language
    }
}
