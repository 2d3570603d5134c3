/*
 * Jetpack Compose building blocks for a family detail screen: a header with cover, name, copyable
 * ID, member count and announcement; a level card with score progress; a strip of four top-ranked
 * "star" slots; a top bar; a blurred cover backdrop; and a bottom action bar. Every composable
 * here is stateless. It reads a Cheerful_FamilyDetail or Cheerful_FamilyStarTop passed in by the
 * caller and reports taps only through callback parameters, so the caller owns loading, state and
 * navigation. FamilyHeadCheerful and FamilyCardCheerful draw nothing while detail is null, whereas
 * NewFamilyHeadCheerful always renders and fills in placeholders. FamilyActionCheerful must be
 * called inside a Box, and the two action buttons inside a Row, because they rely on those scopes
 * for align and weight.
 */
package com.valravia.cheerful_family

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valravia.cheerful_live.cheerful_theme.Primary100
import com.valravia.cheerful_live.cheerful_theme.TextIconLightD1
import com.valravia.cheerful_live.cheerful_theme.TextIconLightD2
import com.valravia.cheerful_live.cheerful_theme.White
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_view.BackBarCheerful
import com.valravia.cheerful_view.Cheerful_HexagonShape
import com.valravia.cheerful_view.FamilyTag
import com.valravia.cheerful_view.TopActionCheerful
import com.valravia.cheerful_view.cheerful_component.CheerfulIcon
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKSpace
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R

/**
 * Section header for the family room list: a white block with rounded top corners holding a video
 * icon and the room title, which takes all remaining row width through weight(1f).
 */
@Composable
fun FamilyRoomTitleCheerful() {
    Column(
        modifier = Modifier.background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(vertical = 10.dp, horizontal = 16.dp),
        ) {
            CheerfulImage(
                icon = R.drawable.cheerful_family_video
            )
            MKSpace(width = 4)
            MKTextCheerful(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.str_family_room),
                color = Color(0xFF282828),
                size = 16,
                weight = 700
            )
        }
    }
}

/**
 * Header showing the hexagon-clipped cover beside the name, the ID with a copy icon, the member
 * count that opens the member list, and the level tag, followed by a full-width announcement row.
 * Taps go out only through onAnnounceClick and toMemberList, apart from the copy action, which
 * this function handles itself.
 */
@Composable
fun FamilyHeadCheerful(
    detail: Cheerful_FamilyDetail?,
    onAnnounceClick: () -> Unit,
    toMemberList: () -> Unit,
) {
    // An early return inside a composable emits no UI for this composition; when the caller later
    // passes a non-null detail, recomposition draws the full header.
    if (detail == null) {
        return
    }

    // Context is captured during composition because LocalContext can only be read in composable
    // scope, not inside the click lambda below.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            CheerfulImage(
                modifier = Modifier
                    .size(75.dp)
                    .clip(Cheerful_HexagonShape()),
                icon = detail.cover,
            )

            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // maxLines = 1 keeps a long family name from wrapping and pushing the ID row down.
                MKTextCheerful(
                    text = detail.name,
                    color = TextIconLightD1,
                    size = 15,
                    maxLines = 1
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    MKTextCheerful(
                        text = "ID:${detail.familyId}",
                        color = TextIconLightD2,
                        size = 10
                    )
                    MKSpace(2)
                    CheerfulIcon(
                        icon = R.drawable.cheerful_ic_copy,
                        colorFilter = Color.Unspecified,
                        modifier = Modifier.clickable {
                            // Puts the family ID on the clipboard as plain text under the label
                            // "Text", then shows a short success toast; for example, familyId 1234
                            // copies the string "1234".
                            val clipboard =
                                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("Text", detail.familyId.toString()))
                            Cheerful_ToastUtil.showShort(R.string.success)
                        }
                    )
                    MKSpace(16)

                    // Only this inner row carries toMemberList, so tapping the ID text or the copy
                    // icon never opens the member list.
                    Row(
                        modifier = Modifier.clickable(
                            onClick = toMemberList
                        ),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CheerfulImage(
                            icon = R.drawable.cheerful_ic_person_count,
                        )
                        // Count and limit are shown as raw numbers, for example "12/50". Nothing
                        // is clamped, so a count above the limit is displayed as it is.
                        MKTextCheerful(
                            text = "${detail.memberCount}/${detail.memberLimit}",
                            color = TextIconLightD2,
                            size = 10
                        )
                        CheerfulImage(
                            modifier = Modifier.height(6.dp),
                            icon = R.drawable.cheerful_ic_right_arrow,
                        )
                    }
                }

                FamilyTag(detail.familyLevel, detail.tag)
            }
        }

        // The clickable modifier comes before padding, so the 8dp/16dp padded area is also part of
        // the announcement tap target.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier
                .clickable(
                    onClick = onAnnounceClick
                )
                .padding(vertical = 8.dp, horizontal = 16.dp)
        ) {
            CheerfulImage(
                icon = R.drawable.cheerful_ic_announcement,
            )
            // weight(1f) lets the announcement take the space between the icon and the arrow, and
            // maxLines = 1 keeps it to a single line.
            MKTextCheerful(
                modifier = Modifier.weight(1f),
                text = detail.announcement,
                color = TextIconLightD2,
                size = 12,
                maxLines = 1
            )

            CheerfulImage(
                modifier = Modifier.height(12.dp),
                icon = R.drawable.cheerful_ic_right_arrow,
            )
        }

    }
}

/**
 * Star section: a title row with a rank link that calls rankingClick, then a horizontally
 * scrolling strip of four slots. The same top snapshot, possibly null, is passed unchanged to
 * every slot.
 */
@Composable
fun FamilyStarCheerful(top: Cheerful_FamilyStarTop?, rankingClick: () -> Unit = {}) {
    Column(
        modifier = Modifier.padding(top = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(vertical = 10.dp, horizontal = 16.dp),
        ) {
            MKTextCheerful(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.family_star),
                color = Color(0xFF282828),
                size = 16,
                weight = 700
            )

            Row(
                modifier = Modifier.clickable(onClick = rankingClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                MKTextCheerful(
                    text = stringResource(R.string.rank),
                    color = Color(0xFF282828),
                    size = 12,
                    weight = 400,
                )
                MKSpace(2)
                CheerfulIcon(
                    icon = R.drawable.cheerful_ic_right_arrow,
                    colorFilter = Color(0xFF1C2130)
                )
            }
        }

        // Four separate item blocks fix the strip at exactly four slots whatever the data holds;
        // the second argument picks which kind of slot each one is.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            item {
                Cheerful_FamilyStarTopItem(
                    top,
                    0
                )
            }

            item {
                Cheerful_FamilyStarTopItem(
                    top,
                    1
                )
            }


            item {
                Cheerful_FamilyStarTopItem(
                    top,
                    2
                )
            }
            item {
                Cheerful_FamilyStarTopItem(
                    top,
                    3
                )
            }

        }
    }
}

/**
 * Slot [index] of the star top row: 0 contribution, 1 gifter (send gift), 2 receiver (received
 * gift), 3 and above gamer (game bet).
 */
@Composable
fun LazyItemScope.Cheerful_FamilyStarTopItem(top: Cheerful_FamilyStarTop?, index: Int) {
    // Each helper returns a function that takes the item scope, and that function is invoked
    // immediately with this as its argument. Index 3, or any value outside 0..2, falls through to
    // the game bet slot.
    when (index) {
        0 -> familyStarContributionItem(top)(this)
        1 -> familyStarSendGiftItem(top)(this)
        2 -> familyStarRecGiftItem(top)(this)
        else -> familyStarGameBetItem(top)(this)
    }
}

/**
 * Card for one top-ranked person. The background art and caption come from the type string, and
 * the avatar and nickname come from star. An unrecognised type falls back to the contributor art
 * and caption. A null star shows the default user icon and the "uninhabited" string.
 */
@Composable
fun FamilyStarItemCheerful(type: String, star: Cheerful_FamilyStarTop.FamilyStar?) {
    // Keys are compared exactly and case-sensitively, so "send gift" in lower case falls to else
    // and shows contributor art.
    val bg = when (type) {
        "Contributor" -> {
            R.drawable.cheerful_bg_top1_contributor
        }

        "Send Gift" -> {
            R.drawable.cheerful_bg_top1_gifter
        }

        "Game Bet" -> {
            R.drawable.cheerful_bg_top1_gamer
        }

        "Rec Gift" -> {
            R.drawable.cheerful_bg_top1_receiver
        }

        else -> {
            R.drawable.cheerful_bg_top1_contributor
        }
    }
    // The caption is chosen with the same keys as bg, so a new type string needs an entry in both
    // whens to keep art and caption in step.
    var title = when (type) {
        "Contributor" -> {
            stringResource(R.string.top_1_contributor)
        }

        "Send Gift" -> {
            stringResource(R.string.top_1_gifter)
        }

        "Game Bet" -> {
            stringResource(R.string.top_1_gamer)
        }

        "Rec Gift" -> {
            stringResource(R.string.top_1_receiver)
        }

        else -> {
            stringResource(R.string.top_1_contributor)
        }
    }

    // The Box stacks its children in order: the 148x56dp background first, then the avatar, then
    // the text column on top, all aligned to the start edge.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        CheerfulImage(
            modifier = Modifier
                .width(148.dp)
                .height(56.dp),
            icon = bg,
            contentScale = ContentScale.Fit
        )
        // Padding is applied before size, so the 40dp circle sits 8dp inside the card and spans
        // 8dp to 48dp from its start edge.
        CheerfulImage(
            modifier = Modifier
                .padding(8.dp)
                .size(40.dp)
                .clip(CircleShape),
            icon = star?.headImg ?: R.drawable.cheer_app_default_user_icon
        )
        // A start padding of 56dp is 8dp inset plus 40dp avatar plus another 8dp gap, which places
        // the text just right of the avatar.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(end = 0.dp, start = 56.dp)
        ) {
            MKTextCheerful(
                text = star?.nickname ?: stringResource(R.string.uninhabited),
                size = 14,
                color = Color(0xFF793A00)
            )
            MKTextCheerful(
                text = title,
                size = 10,
                color = Color(0xFF793A00)
            )
        }
    }
}

/**
 * Level card. Background, honour banner, level icon and level label are all picked from
 * familyLevel. Below them come the score text, a progress bar toward levelLimitScore, and a row of
 * contributor avatars. A tap anywhere on the card calls onClickFamilyCard. Nothing is drawn while
 * detail is null.
 */
@Composable
fun FamilyCardCheerful(
    detail: Cheerful_FamilyDetail?,
    onClickFamilyCard: () -> Unit = {},
) {
    if (detail == null) {
        return
    }

    // Levels 0 to 3 map to the v1 to v4 backgrounds. Every other value, including 4 and negative
    // numbers, uses v5; for example, level 2 gives v3.
    val bg = when (detail.familyLevel) {
        0 -> {
            R.drawable.cheerful_bg_family_v1
        }

        1 -> {
            R.drawable.cheerful_bg_family_v2
        }

        2 -> {
            R.drawable.cheerful_bg_family_v3
        }

        3 -> {
            R.drawable.cheerful_bg_family_v4
        }

        else -> {
            R.drawable.cheerful_bg_family_v5
        }
    }
    // Same level mapping as the background: 0 to 3 give honour v1 to v4, and anything else gives
    // v5.
    val banner = when (detail.familyLevel) {
        0 -> {
            R.drawable.cheerful_family_honor_v1
        }

        1 -> {
            R.drawable.cheerful_family_honor_v2
        }

        2 -> {
            R.drawable.cheerful_family_honor_v3
        }

        3 -> {
            R.drawable.cheerful_family_honor_v4
        }

        else -> {
            R.drawable.cheerful_family_honor_v5
        }
    }

    // Level icon: 0 iron, 1 bronze, 2 silver, 3 golden, and any other value the kings icon.
    val icon = when (detail.familyLevel) {
        0 -> {
            R.drawable.cheerful_iron_family
        }

        1 -> {
            R.drawable.cheerful_bronze_family
        }

        2 -> {
            R.drawable.cheerful_silver_family
        }

        3 -> {
            R.drawable.cheerful_golden_family
        }

        else -> {
            R.drawable.cheerful_kings_family
        }
    }

    // Unlike the artwork, the label maps only levels 0 to 4. Any other value, for example 5 or -1,
    // yields an empty string, which hides the next-month line further down. Branch order does not
    // matter because each branch is a distinct constant.
    val desc = when (detail.familyLevel) {
        1 -> {
            stringResource(R.string.str_bronze)
        }

        2 -> {
            stringResource(R.string.str_silver)
        }

        3 -> {
            stringResource(R.string.str_golden)
        }

        4 -> {
            stringResource(R.string.str_kings)
        }

        0 -> {
            stringResource(R.string.str_iron_family)
        }

        else -> {
            ""
        }
    }

    // Padding comes before clickable, so the 16dp side margins are not tappable. TopEnd is the
    // default alignment for children, which places the banner in the top-right corner.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable(onClick = onClickFamilyCard),
        contentAlignment = Alignment.TopEnd
    ) {
        CheerfulImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(172.dp),
            icon = bg,
            contentScale = ContentScale.FillBounds
        )
        // Under the Box's TopEnd alignment, the 110dp banner sits in the top-right corner, inset
        // 5dp from the end edge.
        CheerfulImage(
            modifier = Modifier
                .padding(end = 5.dp)
                .size(110.dp),
            icon = banner
        )
        // The column fills the card width and overlays it from the start edge with a 15dp inset,
        // so it draws above the background and the banner.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CheerfulImage(
                modifier = Modifier.padding(top = 32.dp, bottom = 0.dp),
                icon = icon
            )
            MKSpace(13)
            // Shows score and limit as whole values with a slash, for example "350 / 1000".
            MKTextCheerful(
                text = "${detail.familyScore} / ${detail.levelLimitScore}",
                color = White,
                weight = 700,
                size = 14,
            )

            // Multiplying by 1f makes the division floating point, so a score of 350 against a
            // limit of 1000 gives 0.35 rather than 0.
            LinearProgressIndicator(
                modifier = Modifier
                    .padding(vertical = 3.dp)
                    .width(170.dp)
                    .height(6.dp),
                progress = {
                    // A limit of 0 gives an empty bar (the indicator refuses NaN).
                    if (detail.levelLimitScore == 0) 0f else detail.familyScore * 1f / detail.levelLimitScore
                },
                color = Color(0xFFFFE600),
                strokeCap = StrokeCap.Round,
                trackColor = Color(0x4DFFFFFF),
            )

            // The visible line joins two string resources around the level label with " - " and a
            // trailing space, for example the next-month text, then " - ", then the silver label,
            // then the family text.
            if (desc.isNotEmpty()) {
                MKTextCheerful(
                    modifier = Modifier.padding(vertical = 3.dp),
                    text = stringResource(R.string.str_next_month_level) + " - " + desc + " " + stringResource(
                        R.string.str_family
                    ) + " ",
                    color = White,
                    weight = 400,
                    size = 10
                )
            }

            MKSpace(10)

            CheerfulImage(
                icon = R.drawable.cheerful_family_card_div
            )
        }

        // align(BottomCenter) overrides the Box's TopEnd default for this row only, pinning it
        // 20dp above the card's bottom edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 20.dp, start = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            CheerfulImage(icon = R.drawable.cheerful_ic_contributor)
            MKSpace(4)
            MKTextCheerful(
                text = "Contributor",
                size = 12,
                color = White
            )

            // The weighted Spacer takes all free width, pushing the avatar row to the end of the
            // card.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.padding(end = 15.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // A null list shows no avatars. The list is not capped here, so every entry adds a
                // 27dp circular avatar with a 1.5dp border, spaced 6dp apart.
                detail.contributionList?.forEach { user ->
                    CheerfulImage(
                        icon = user.headImg,
                        modifier = Modifier
                            .size(27.dp)
                            .clip(CircleShape)
                            .border(1.5.dp, Color(0xFFFDF2CA), CircleShape)
                    )
                }
            }
        }
    }

}

/**
 * Bottom action bar, declared on BoxScope so it can align itself to the bottom of the caller's
 * Box. It is 88dp tall, sits above the navigation bar inset, and has a gradient from transparent
 * to nearly opaque white. Buttons are chosen from isMyFamily and isApply.
 */
@Composable
fun BoxScope.FamilyActionCheerful(
    onInvite: () -> Unit,
    onJoin: () -> Unit,
    onTask: () -> Unit,
    isMyFamily: Boolean,
    isApply: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .navigationBarsPadding()
            .height(88.dp)
            .align(Alignment.BottomCenter)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0x00FFFFFF),
                        Color(0xEEFFFFFF),
                    )
                )
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        // isMyFamily is checked first, so isApply has no effect for members, who always see tasks
        // and invite.
        if (isMyFamily) {
            FamilyDetailActionButtonCheerful(
                R.drawable.cheerful_ic_family_task,
                stringResource(R.string.tasks),
                onTask
            )
            FamilyDetailActionButtonCheerful(
                R.drawable.cheerful_ic_family_invite,
                stringResource(R.string.invite),
                onInvite
            )
        } else {
            if (isApply) {
                // The grey button is passed an empty onClick, so tapping it while the application
                // is pending does nothing.
                FamilyDetailActionButtonUnableCheerful(
                    text = stringResource(R.string.str_create_in_review),
                    onClick = {}
                )
            } else {
                FamilyDetailActionButtonCheerful(
                    R.drawable.cheerful_ic_family_join,
                    stringResource(R.string.str_join),
                    onJoin
                )
            }
        }
    }

}

/**
 * Filled, pill-shaped button declared on RowScope so that weight(1f) can split the row width
 * equally among siblings; two buttons each take half of the width left after the 12dp gap.
 */
@Composable
fun RowScope.FamilyDetailActionButtonCheerful(
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    // RoundedCornerShape(100) is a percentage, which gives fully rounded ends at any button
    // height.
    Button(
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(100)),
        colors = ButtonDefaults.buttonColors(containerColor = Primary100),
        onClick = onClick, contentPadding = PaddingValues(horizontal = 0.dp, vertical = 13.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            CheerfulIcon(icon = iconRes)
            MKTextCheerful(
                text = text,
                color = White,
                size = 18,
            )
        }
    }
}

/**
 * Grey variant of the action button. The icon slot is drawn only when iconRes is non-null, so by
 * default the button shows text alone.
 */
@Composable
fun RowScope.FamilyDetailActionButtonUnableCheerful(
    @DrawableRes iconRes: Int? = null,
    text: String,
    onClick: () -> Unit,
) {
    Button(
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(100)),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFBDBDBD)),
        onClick = onClick, contentPadding = PaddingValues(horizontal = 0.dp, vertical = 13.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            if (iconRes != null) CheerfulIcon(icon = iconRes)
            MKTextCheerful(
                text = text,
                color = White,
                size = 18,
            )
        }
    }
}


/*BG VIEW*/

@Composable
fun FamilyBlurCoverCheerful(cover: String?) {
    // Backdrop: the cover blurred by 10dp inside a box whose aspect ratio is 1.1, so its height is
    // width divided by 1.1; for example, 360dp wide gives about 327dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.1f)
    ) {
        CheerfulImage(
            icon = cover,
            modifier = Modifier
                .fillMaxWidth()
                .blur(10.dp)
        )

        // Drawn after the image and sized with fillMaxSize, this half-transparent white layer
        // covers the whole blurred area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Color(0x80FFFFFF)
                )
        )
    }
}

/**
 * Top bar placed below the status bar: a back button, a flexible spacer, a rules action, and a
 * "more" action shown only for some identity values.
 */
@Composable
fun FamilyTopBarCheerful(
    detail: Cheerful_FamilyDetail?,
    onBack: () -> Unit,
    onQuestion: () -> Unit,
    onMore: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(end = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BackBarCheerful(onBack = onBack)

        Spacer(modifier = Modifier.weight(1f))

        TopActionCheerful(
            icon = R.drawable.cheerful_ic_question_1,
            word = stringResource(R.string.rules),
            onClick = onQuestion
        )

        // "More" appears only once detail is loaded and identity is neither 0 nor 4; for example,
        // identity 1 shows it, while identity 0, identity 4 or a null detail hides it.
        if (detail != null && detail.identity != 0 && detail.identity != 4) {
            TopActionCheerful(
                icon = R.drawable.cheerful_ic_more,
                word = stringResource(R.string.more),
                onClick = onMore
            )
        }
    }
}

/**
 * Centred variant of the header. It has no early return, so it renders even when detail is null,
 * showing "-" for the rank and the results of the null-safe string templates elsewhere.
 */
@Composable
fun NewFamilyHeadCheerful(
    detail: Cheerful_FamilyDetail?,
    onAnnounceClick: () -> Unit,
    toMemberList: () -> Unit,
) {

    val context = LocalContext.current
    // The Box overlays the rank and member pills with the centred column at the top-start corner.
    // The column is drawn after the pills, so it sits on top of them.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                modifier = Modifier.background(
                    color = Color.White.copy(alpha = 0.3f),
                    shape = RoundedCornerShape(16.dp)
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Row(
                    modifier = Modifier.padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    CheerfulImage(icon = R.drawable.cheerful_family_rank)
                    MKSpace(3)
                    MKTextCheerful(
                        text = stringResource(R.string.str_no),
                        size = 12,
                        color = colorResource(id = R.color.color_334155),
                    )
                    // Rank text: a null detail or a negative rank gives "-", 100 or above gives
                    // "99+", and anything else is shown as is; for example, 7 shows "7" and 150
                    // shows "99+".
                    MKTextCheerful(
                        text = if (detail == null || detail.rank < 0) "-" else if (detail.rank >= 100) "99+" else "${detail.rank}",
                        size = 12,
                        color = colorResource(id = R.color.color_0F172A),
                        weight = 700
                    )
                }
            }

            // clickable comes before background, so the tap area is exactly the rounded pill that
            // calls toMemberList.
            Box(
                modifier = Modifier
                    .clickable(
                        onClick = toMemberList
                    )
                    .background(
                        color = Color.White.copy(alpha = 0.3f),
                        shape = RoundedCornerShape(16.dp)
                    )
            ) {
                Row(
                    modifier = Modifier.padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    CheerfulImage(icon = R.drawable.cheerful_ic_person_count)
                    MKSpace(2)
                    // Kotlin string templates turn null into the text "null", so with a null
                    // detail this shows "null/null".
                    MKTextCheerful(
                        text = "${detail?.memberCount}/${detail?.memberLimit}",
                        size = 12,
                        color = colorResource(id = R.color.color_334155),
                        weight = 600
                    )
                    CheerfulImage(
                        modifier = Modifier.height(6.dp),
                        icon = R.drawable.cheerful_ic_right_arrow,
                    )
                }
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CheerfulImage(
                modifier = Modifier
                    .size(108.dp)
                    .clip(Cheerful_HexagonShape()),
                icon = detail?.cover,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Level and tag are passed as nullable values here, whereas FamilyHeadCheerful
                // passes them only after its null check.
                FamilyTag(detail?.familyLevel, detail?.tag)
                MKTextCheerful(
                    text = detail?.name,
                    size = 16,
                    color = colorResource(id = R.color.color_0F172A),
                    maxLines = 1
                )
            }
            MKSpace(4)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MKTextCheerful(
                    text = stringResource(id = R.string.str_id) + "${detail?.familyId}",
                    size = 12,
                    color = colorResource(id = R.color.color_64748B),
                )
                MKSpace(2)
                CheerfulIcon(
                    icon = R.drawable.cheerful_ic_copy,
                    colorFilter = Color.Unspecified,
                    word = stringResource(R.string.copy),
                    modifier = Modifier.clickable {
                        // Returns before touching the clipboard when detail is null, so nothing is
                        // copied and no toast appears.
                        if (detail == null) return@clickable
                        val clipboard =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Copies the family ID rendered as text through a template, for example
                        // "1234", then shows the success toast.
                        clipboard.setPrimaryClip(ClipData.newPlainText("Text", "${detail?.familyId}"))
                        Cheerful_ToastUtil.showShort(R.string.success)
                    }
                )
            }

            MKSpace(4)
            // The whole announcement row is the tap target for onAnnounceClick. The text takes
            // weight(1f) between the icon and the arrow and is limited to one line.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier
                    .clickable(
                        onClick = onAnnounceClick
                    )
            ) {
                CheerfulImage(
                    icon = R.drawable.cheerful_ic_announcement,
                )
                MKTextCheerful(
                    modifier = Modifier.weight(1f),
                    text = detail?.announcement,
                    size = 12,
                    color = colorResource(id = R.color.color_334155),
                    maxLines = 1,
                    weight = 500
                )
                CheerfulImage(
                    modifier = Modifier.height(12.dp),
                    icon = R.drawable.cheerful_ic_right_arrow,
                )
            }
        }
    }
}
