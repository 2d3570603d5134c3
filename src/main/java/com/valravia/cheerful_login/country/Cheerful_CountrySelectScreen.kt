/*
 * Renders a country picker as a scrolling list split into sticky sections, with a tappable strip
 * of section keys at the right edge. CountryList passes the country bean list to the generic
 * IndexSectionList. It keys each country by the uppercased first character of its name and draws
 * each row as a flag plus a name. IndexSectionList groups the data by key, then emits one sticky
 * header and that section's items into a single LazyColumn. A tap on a key in the strip works out
 * where that header sits in the flat list and scrolls the shared list state there.
 */
package com.valravia.cheerful_login.country

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag.CountryFlagBean
import kotlinx.coroutines.launch

@Composable
@Preview
fun CountryList(
    modifier: Modifier = Modifier,
    showCountryNum: Boolean = false,
    onCountrySelect: (CountryFlagBean) -> Unit = {},
) {
    // Each country name must be non-empty, because first() throws on an empty string.
    IndexSectionList(
        modifier,
        CheerfulChatAllCountryFlag.allCountryBeanList,
        provideIndex = {
            it.country.first().toString().uppercase()
        },
        { country ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(white)
                    .clickable { onCountrySelect(country) }
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(country.drawableId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                )
                // When showCountryNum is true, the number and the name are joined by a single
                // space.
                val text = if (showCountryNum) "${country.countryNum} ${country.country}" else country.country
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(
                        color = Color(0xFF131B23),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(500)
                    )
                )
            }
        }
    )
}

/**
 * The opt-in is needed because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> IndexSectionList(
    modifier: Modifier = Modifier,
    data: List<T>,
    provideIndex: (T) -> String,
    content: @Composable (T) -> Unit
) {
    val lazyListState = rememberLazyListState()
    // The scope lives as long as the composition. It is needed because scrollToItem suspends and
    // click handlers cannot suspend.
    val scope = rememberCoroutineScope()
    // The map is rebuilt on every recomposition. mutableMapOf keeps insertion order, so sections
    // appear in the order their keys are first seen, not sorted. Items with the same key are
    // grouped together even if the input is not.
    val indexMap = mutableMapOf<String, MutableList<T>>()
    data.forEach {
        val key = provideIndex(it)
        // A bucket is created the first time a key appears, so every key in the map has at least
        // one item.
        if (indexMap[key] == null) {
            indexMap[key] = mutableListOf()
        }
        indexMap[key]?.add(it)
    }
    // Rows and headers have white backgrounds, so this grey shows only through the 0.5dp gaps and
    // acts as dividers.
    Box(
        modifier
            .fillMaxWidth()
            .background(Color(0xFFF1F4F8)),
        contentAlignment = Alignment.CenterEnd
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(0.5.dp)
        ) {

            indexMap.forEach {
                stickyHeader {
                    Text(
                        text = it.key,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(white)
                            .padding(
                                horizontal = 16.dp,
                                vertical = 6.dp
                            ),
                        style = TextStyle(
                            color = Color(0xFF435568),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(500)
                        )
                    )
                }
                // Each section takes one header position plus one position per item, and the
                // scroll calculation below relies on this layout.
                items(it.value.size) { index ->
                    content(it.value[index])
                }
            }
        }
        // The Box's CenterEnd alignment pins this key strip to the right edge. Its inner
        // LazyColumn lets the strip scroll when the keys are taller than the screen.
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This list has the same order as the sections above, so a key's index here matches
            // its section's order in the main list.
            val sectionList = indexMap.keys.toList()
            LazyColumn {
                items(sectionList.size) {
                    val section = sectionList[it]
                    Text(
                        text = section,
                        modifier = Modifier
                            .clickable {
                                scope.launch {
                                    // Position of the section header: every earlier header and item counts one
                                    var scrollTo = -1
                                    // For example, with keys A (3 items), B (2 items) and C,
                                    // tapping C goes -1, then 0+3=3 for A, then 4+2=6 for B, then
                                    // 7 for C. That is 1+3+1+2 positions before C's header.
                                    for (key in indexMap.keys) {
                                        scrollTo++
                                        if (key == section) break
                                        scrollTo += indexMap[key]!!.size
                                    }
                                    // scrollToItem jumps straight to the header without animating.
                                    lazyListState.scrollToItem(scrollTo)
                                }
                            }
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        style = TextStyle(
                            color = Color(0xFF1D2129),
                            fontSize = 10.sp,
                            lineHeight = 10.sp,
                            fontWeight = FontWeight(400)
                        )
                    )
                }
            }
        }
    }
}
