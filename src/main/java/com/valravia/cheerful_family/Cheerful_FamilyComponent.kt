/*
 * Draws a family avatar by clipping the caller's modifier to Cheerful_HexagonShape and passing it,
 * with the URL, to CheerfulImage. A preview shows it at a fixed size.
 */
package com.valravia.cheerful_family

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valravia.cheerful_view.Cheerful_HexagonShape
import com.valravia.cheerful_view.cheerful_component.CheerfulImage

/**
 * 家族相關組件，提供家族頭像等UI組件
 * 
 */


/**
 * 家族頭像組件，以六邊形形狀顯示家族頭像
 * @param modifier 修飾符，用於自定義組件外觀和行為
 * @param url 頭像URL
 */
@Composable
fun FamilyHeadCheerful(
    modifier: Modifier = Modifier,
    url: String? = null
) {
    // The clip is chained after the caller's modifier, so it acts within any size or padding the
    // caller already set.
    CheerfulImage(
        modifier.clip(Cheerful_HexagonShape()),
        url
    )
}

/**
 * 家族頭像組件預覽，用於在Android Studio中預覽組件外觀
 */
@Preview(showBackground = true)
@Composable
fun FamilyHeadPreviewCheerful() {
    // The size is given here because FamilyHeadCheerful adds no size of its own.
    FamilyHeadCheerful(
        modifier = Modifier.size(50.dp), url = ""
    )
}
