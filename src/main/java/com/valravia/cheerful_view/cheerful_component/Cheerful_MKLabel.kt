/*
 * Draws small profile badges with Compose: an image-and-text chip, a gender-and-age pill, a
 * country-flag chip, and an online-status dot with a caption. Each badge is a Row that paints a
 * shaped background and then places an image or icon before text from MKTextCheerful. The
 * user-detail badges read their values from Cheerful_User.UserInfo. The country badge first looks
 * up a flag and a name through CheerfulChatAllCountryFlag.
 */
package com.valravia.cheerful_view.cheerful_component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R

// Image followed by a text label on a rounded background; bgCorner is a corner percentage
@Composable
fun CheerfulImageLabel(modifier: Modifier = Modifier, imageData: Any?, imageSize: Int = 10, label: String = "", textSize: Int = 12, textColor: Color = Color.White,bgColor: Color = colorResource(id = R.color.color_FF3A99),bgCorner:Int= 7) {
    // The caller's modifier is chained after the internal background and padding, so any padding
    // it adds sits inside the coloured shape rather than around it.
    Row(modifier = Modifier
        .wrapContentSize(Alignment.Center)
        .background(bgColor, RoundedCornerShape(bgCorner))
        .padding(horizontal = 3.dp, vertical = 2.dp)
        .then(modifier), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // imageSize is in dp, so the default of 10 gives a 10.dp square image.
        CheerfulImage(Modifier.size(imageSize.dp), imageData)
        MKTextCheerful(Modifier, label, textSize, textColor)
    }
}

/**
 * Draws a fully rounded pill showing a gender icon and an age.
 */
@Composable
fun UserDetailAgeGenderCheerful(userInfo: Cheerful_User.UserInfo, age: Int? = null) {
    // The background is the blue gradient only when sex is 1, and the pink gradient for any other
    // value. The 100 percent corner radius makes the ends fully round.
    Row(
        modifier = Modifier
            .background(
                if (userInfo.sex == 1) Brush.verticalGradient(
                    listOf(
                        Color(
                            0xE61B76FF
                        ), Color(0xFF1B76FF)
                    )
                ) else Brush.verticalGradient(
                    listOf(
                        Color(
                            0xFFFF7AE3
                        ), Color(0xFFFF3288)
                    )
                ),
                shape = RoundedCornerShape(100)
            )
            .defaultMinSize(minHeight = 14.dp)
            .padding(horizontal = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The female icon is chosen only when sex is 0; any other value shows the male icon.
        CheerfulIcon(
            iconRes = if (userInfo.sex == 0) R.drawable.cheerful_ic_gender_famale else R.drawable.cheerful_ic_gender_male
        )
        // An explicit age argument takes precedence, and userInfo.age is shown only when the age
        // argument is null.
        MKTextCheerful(
            Modifier,
            age?:userInfo.age,
            12,
            white
        )
    }

}

/**
 * Draws a grey chip with a flag and a country name, looked up from the user's country code.
 */
@Composable
fun UserDetailCountryCheerful(userInfo: Cheerful_User.UserInfo) {
    val flagRes = CheerfulChatAllCountryFlag.getCountryFlagByCode(userInfo.countryCode)
    val countryName = CheerfulChatAllCountryFlag.getCountryNameByCode(userInfo.countryCode)
    // If the flag lookup returns 0 or the name is empty, nothing is composed at all, so callers
    // get no empty chip.
    if (flagRes != 0 && countryName.isNotEmpty()) {
        Row(
            modifier = Modifier
                .background(color = Color(0xFFA6B5C3), RoundedCornerShape(27.dp))
                .defaultMinSize(minHeight = 14.dp)
                .padding(end = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CheerfulImage(
                modifier = Modifier.size(12.dp),
                flagRes
            )
            // The 2.dp horizontal padding puts a gap between the flag and the name, and the Row's
            // end padding adds 4.dp more at the right edge.
            MKTextCheerful(
                Modifier.padding(horizontal = 2.dp),
                countryName,
                9,
                white,
                fontWeight = 600
            )
        }

    }
}

/**
 * Draws a status dot followed by an online or offline caption.
 */
@Composable
fun UserDetailOnlineStatusCheerful(isOnline: Boolean) {
    Row(
        modifier = Modifier.padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before size, so the dot is 5.dp with 4.dp of space on each side. The clip
        // comes before background, so the colour fills a circle.
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .size(5.dp)
                .clip(CircleShape)
                .background(if (isOnline) Color(0xFF1BD56B) else colorResource(R.color.color_AFB9C3))
        )
        // The caption is chosen by isOnline in the same way as the dot colour, so the text and the
        // dot always agree.
        MKTextCheerful(
            Modifier,
            if (isOnline) stringRes(R.string.str_online) else stringRes(R.string.str_offline),
            10,
            colorResource(R.color.white_p70)
        )
    }
}
