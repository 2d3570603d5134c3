package com.valravia.cheerful_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valravia.base.restartApp
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD1
import com.valravia.cheerful_live.cheerful_theme.primary100
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_utils.Cheerful_ConfigUtils

/**
 * The app languages of [Cheerful_ChatAppLanguageUtils] as a list, the current one highlighted; a
 * tap reports the language's mark (e.g. "en") to [onSelect].
 */
@Composable
fun Cheerful_LanguageSettingActivityLayout(onSelect: (String) -> Unit) {
    val current = Cheerful_ChatAppLanguageUtils.getAppLanguageCheerful(LocalContext.current)
    LazyColumn(modifier = Modifier.fillMaxSize().background(white)) {
        items(Cheerful_ChatAppLanguageUtils.mAllLanguageListCheerful) { item ->
            Text(
                item.country,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(item.language) }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                color = if (item.language == current) primary100 else greyscaleLightD1,
                fontSize = 16.sp,
                fontWeight = FontWeight(500)
            )
        }
    }
}

/** An app language, named by its mark in [Cheerful_ChatAppLanguageUtils]' list. */
data class NewLanguageString(val mark: String) {
    companion object {
        /** The listed language of [mark]; English for a mark the list doesn't hold. */
        fun convertFromMark(mark: String) = NewLanguageString(
            Cheerful_ChatAppLanguageUtils.mAllLanguageListCheerful.firstOrNull { it.language == mark }?.language ?: "en"
        )
    }
}

object Cheerful_Locale {
    /** Switches the app to [language] (on the server, then locally) and restarts it in that language. */
    fun updateLanguage(language: NewLanguageString) {
        Cheerful_ConfigUtils.changeAppLang(language.mark) { restartApp(null) }
    }
}
