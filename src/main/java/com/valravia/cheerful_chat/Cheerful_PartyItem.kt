/*
 * Draws party-room entries for room lists in Jetpack Compose. There are three layouts. A square
 * tile shows a type chip and title along its bottom. A square voice tile puts type and flag at the
 * top and heat and seat avatars at the bottom. A full-width row shows cover, flag, title,
 * announcement, avatars and heat. A fourth card is built from fixed resources and text. The three
 * room layouts read everything from one Cheerful_PartyRoom and hand pieces of it to small shared
 * composables for the type chip, country flag, seat avatar, name and bean count. None of them
 * keeps state, and their fakePartyRoomItem() defaults let the @Preview annotations render them.
 */
package com.valravia.cheerful_chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_live.cheerful_model.isGameRoom
import com.valravia.cheerful_live.cheerful_model.isPartyRoom
import com.valravia.cheerful_live.cheerful_model.isVoiceRoom
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_live.cheerful_theme.greyscaleDarkD187
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_party.Cheerful_PartyRoom
import com.valravia.pritarix.model.fakePartyRoomItem
import com.valravia.cheerful_view.RoomHeatCheerful
import com.valravia.cheerful_view.UserCharmCheerfulCheerful
import com.valravia.cheerful_view.cheerful_component.CheerfulIcon
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R

/**
 * Shows a 16dp round flag with a white ring for a country code, or emits nothing when there is no
 * code or no flag for it. The caller's modifier comes first in the chain, ahead of the fixed 16dp
 * size, clip and border, so it can add position or padding around the circle but not resize it.
 */
@Composable
fun PartyCountry(modifier: Modifier = Modifier, countryCode: String? = null) {
    // Null and "" both end the call here, before the flag table is consulted.
    if (countryCode.isNullOrEmpty()) {
        return
    }

    val countryFlagId = CheerfulChatAllCountryFlag.getCountryFlagByCode(countryCode)
    // A lookup result of 0 is taken as no flag for this code, and nothing is drawn rather than an
    // empty ringed circle.
    if (countryFlagId == 0) {
        return
    }
    // LocalInspectionMode is true inside Android Studio previews, where a fixed flag drawable
    // replaces the looked-up id. The swap comes after both checks, so a preview still draws
    // nothing for a missing or unknown code.
    val res: Int = if (LocalInspectionMode.current) {
        R.drawable.cheerful_country_flag_ad
    } else {
        countryFlagId
    }

    CheerfulImage(
        modifier
            .size(16.dp)
            .clip(CircleShape)
            .border(width = 1.3.dp, color = white, shape = CircleShape),
        res,
    )
}

/**
 * Card built from fixed drawables, strings and the literal heat "175". It has three Box children
 * drawn in order, each over the last: the heat badge at the top end, a hand-placed avatar cluster,
 * and a content column whose 80dp top padding starts the title just below the cluster's lowest
 * edge at 67.9dp.
 */
@Composable
fun PartyItem() {
    // 活动
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color(0x99000000),
                shape = RoundedCornerShape(6.dp),
            ), contentAlignment = Alignment.TopEnd
    ) {
        // TopEnd alignment plus 15dp top and 10dp end padding pins the heat badge near the
        // top-right corner.
        Row(
            modifier = Modifier.padding(top = 15.dp, end = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = ImageVector.vectorResource(
                    R.drawable.cheerful_ic_hot_value
                ), contentDescription = null
            )
            Text(
                text = "175",
                style = TextStyle(
                    color = greyscaleDarkD187, fontSize = 12.sp, fontWeight = FontWeight(500)
                ),
            )
        }

        // user_avatar_list
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // Each avatar is positioned by its own padding from the TopStart corner, not by a Row.
            // The 26dp ones sit at top 41.9dp and end at 67.9dp, the same bottom edge as the 44dp
            // avatar at 23.9 + 44, so all four line up at the bottom.
            Image(
                painter = painterResource(R.drawable.cheer_app_default_user_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 47.0.dp, top = 41.9.dp)
                    .size(26.0.dp)
                    .clip(CircleShape)
                    .border(width = 1.3.dp, color = white, shape = CircleShape),
            )

            // Declared after the 47dp avatar, so this 44dp one draws over it: 12 + 44 = 56dp
            // overlaps that avatar's start by 9dp.
            Image(
                painter = painterResource(R.drawable.cheer_app_default_user_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.0.dp, top = 23.9.dp)
                    .size(44.0.dp)
                    .clip(CircleShape)
                    .border(width = 1.3.dp, color = white, shape = CircleShape),
            )

            // Small avatars start 19.5dp apart (47, 66.5, 86) while 26dp wide, so each later one
            // overlaps the one before by 6.5dp and draws on top.
            Image(
                painter = painterResource(R.drawable.cheer_app_default_user_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 66.5.dp, top = 41.9.dp)
                    .size(26.0.dp)
                    .clip(CircleShape)
                    .border(width = 1.3.dp, color = white, shape = CircleShape),
            )

            Image(
                painter = painterResource(R.drawable.cheer_app_default_user_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 86.dp, top = 41.9.dp)
                    .size(26.dp)
                    .clip(CircleShape)
                    .border(width = 1.3.dp, color = white, shape = CircleShape),
            )
        }

        // party_content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.0.dp, top = 80.0.dp, end = 10.0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 房间名
            Text(
                text = stringResource(R.string.str_welcome_to_my_room_and_have_fun_in_my),
                style = TextStyle(
                    color = white, fontSize = 14.sp, fontWeight = FontWeight(600)
                ),
                maxLines = 2,
                minLines = 2,
            )

            // Because the title above has minLines and maxLines both set to 2, this chip row sits
            // at the same height whatever the text length. Its 26dp top and 12dp bottom padding
            // set where the card ends.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 26.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 房间类型
                Row(
                    modifier = Modifier
                        .background(
                            color = Color(0x26FFFFFF),
                            shape = RoundedCornerShape(6.dp),
                        )
                        .clickable(onClick = {})
                        .padding(horizontal = 5.dp, vertical = 3.dp),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(
                            R.drawable.cheerful_ic_room_type_voice
                        ), contentDescription = null
                    )
                    Text(
                        text = stringResource(R.string.str_voice),
                        style = TextStyle(
                            color = white, fontSize = 12.sp, fontWeight = FontWeight(500)
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Square tile with the cover, top-left PK and game badges, and a bottom block of type chip and
 * lock/title/flag/charm row. The default onClick reads room, the parameter declared before it, so
 * it opens whichever room the caller passed, starting from the app's current top activity.
 */
@Preview(showBackground = true)
@Composable
fun PartyVideoItem(
    modifier: Modifier = Modifier,
    room: Cheerful_PartyRoom = fakePartyRoomItem(),
    onClick: () -> Unit = {
        Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
            Cheerful_AppManager.getAppManager().getTopActivity(), room.roomId
        )
    },
) {

    // aspectRatio(1f) after fillMaxWidth makes the height equal the width the parent allows; a
    // 170dp grid cell gives a 170 × 170dp tile.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.0f)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // The cover fills the whole tile, and its own clickable runs onClick, which by default
        // opens the room from the current top activity using room.roomId.
        CheerfulImage(
            Modifier
                .fillMaxSize()
                .clickable(onClick = onClick)
                .clip(RoundedCornerShape(6.dp)),
            room.cover,
            placeholder = painterResource(R.drawable.iv_image_sama),
            error = painterResource(R.drawable.iv_image_sama),
        )

        // Badges run left to right from an 8dp inset, PK first. With neither condition true the
        // Row has no children and shows nothing.
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            if (room.inPk) {
                CheerfulImage(
                    Modifier.size(20.dp),
                    R.drawable.cheerful_ic_pk
                )
            }

            // This tile checks getInGame() for the game badge, while the other two room layouts
            // check isGameRoom.
            if (room.getInGame()) {
                CheerfulImage(
                    Modifier.size(20.dp),
                    room.gameCover
                )
            }
        }

        // fillMaxSize with Arrangement.Bottom drops the chip and the title row to the tile's
        // bottom edge. As a later Box child, the Column draws over the cover.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {

            // 类型
            PartyRoomType(
                modifier = Modifier.padding(horizontal = 8.dp),
                room = room
            )

            // 房间名 国家 魅力等级
            Row(
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 4.5.dp,
                    bottom = 8.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The lock shows only for password rooms. It sits ahead of the title and pushes it
                // right by 12dp plus the 4dp spacing.
                if (room.needPassword) {
                    CheerfulIcon(
                        modifier = Modifier.size(12.dp),
                        id = R.drawable.cheerful_ic_room_lock_state
                    )
                }

                // PartyUserName caps the title at 80dp and one line, which leaves room in this row
                // for the flag and the charm level.
                PartyUserName(room.title)

                // When PartyCountry emits nothing, spacedBy adds no gap for it, and the charm
                // level moves up beside the title.
                PartyCountry(countryCode = room.countryCode)
                UserCharmCheerfulCheerful(room.charmLevel)
            }

        }
    }
}


// party_voice
@Preview(showBackground = true)
@Composable
fun PartyVoiceItem(
    room: Cheerful_PartyRoom = fakePartyRoomItem(),
    onClick: () -> Unit = {},
) {
    // Square voice tile: the outer Box handles the click, the cover fills it, and one Column inset
    // by 12dp holds type and flag at the top and the game cover, title and heat row at the bottom.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.0f)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        CheerfulImage(
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(6.dp)), room.cover,
            placeholder = painterResource(R.drawable.iv_image_sama),
            error = painterResource(R.drawable.iv_image_sama),
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),  // 控制整体内边距
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 类型
            Row(
                modifier = Modifier.fillMaxWidth(), // 确保类型和地区填满父布局
                horizontalArrangement = Arrangement.SpaceBetween, // 将类型和地区分别对齐到左右
                verticalAlignment = Alignment.Top
            ) {
                // SpaceBetween puts the chip at the left edge and the flag at the right. With no
                // flag, the chip alone stays at the start.
                PartyRoomType(
                    room = room,
                )
                PartyCountry(countryCode = room.countryCode)
            }

            // The weighted Spacer takes all height the other children leave, pushing everything
            // after it to the bottom of the inset area.
            Spacer(Modifier.weight(1.0f))

            // The game cover is 26dp with ContentScale.Fit, so the whole image shows inside the
            // square without cropping, with 4dp above and below.
            if (room.isGameRoom) {
                CheerfulImage(
                    Modifier
                        .padding(vertical = 4.dp)
                        .size(26.dp), room.gameCover,
                    contentScale = ContentScale.Fit
                )
            }

            // 房间名
            MKTextCheerful(
                text = room.title,
                fontSize = 14,
                fontWeight = 600,
                color = white,
                maxLine = 2,
            )

            // 热度
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                if (room.needPassword) {
                    CheerfulIcon(
                        modifier = Modifier.size(12.dp),
                        id = R.drawable.cheerful_ic_room_lock_state
                    )
                }

                RoomHeatCheerful(heat = room.heat)

                // This Spacer pushes the avatar cluster to the row's right edge, however wide the
                // lock and heat are.
                Spacer(Modifier.weight(weight = 1.0f))

                Box(contentAlignment = Alignment.CenterEnd) {
                    // Each seat avatar gets end padding of idx × 16.5dp inside a CenterEnd Box.
                    // Index 0 sits at the right edge, index 1 is 16.5dp further left, and index 2
                    // is 33dp further left. With 22dp avatars, neighbours overlap by 5.5dp and
                    // later ones draw on top. The padding widens the Box to 22 + (n − 1) × 16.5dp,
                    // so three avatars take 55dp. Null seatUsers leaves the Box empty.
                    room.seatUsers?.forEachIndexed { idx, head ->
                        val modifier =
                            Modifier.padding(end = (idx * 16.5f).dp)
                        PartyRoomUserHead(
                            modifier = modifier,
                            head = head
                        )
                    }
                }
            }
        }
    }
}

// party_voice_max_...
@Preview(showBackground = true)
@Composable
fun PartyVoiceMaxWidthItem(
    room: Cheerful_PartyRoom = fakePartyRoomItem(),
    onClick: () -> Unit = {},
) {

    // party_voice_max_
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.color_F8F9FB), RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick), contentAlignment = Alignment.TopStart
    ) {
        // 内容
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // room_user_avatar
            CheerfulImage(
                modifier = Modifier
                    .fillMaxHeight()
                    .size(90.dp)
                    .padding(6.dp)
                    .clip(RoundedCornerShape(8.dp)),
                room.cover,
                placeholder = painterResource(R.drawable.iv_image_sama),
                error = painterResource(R.drawable.iv_image_sama),
            )

            // The fixed 68dp height with SpaceBetween keeps the flag/title/announcement block at
            // the top and the avatar-and-heat row at the bottom, whatever the text lengths.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(68.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // Wraps the flag-and-title row and the announcement so SpaceBetween treats them as
                // one top block. The flag here is passed straight from getCountryFlagByCode,
                // without the empty-code or zero checks that PartyCountry makes.
                Column() {
                    // 地区&用户名
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.Top
                    ) {
                        // room_icon_area
                        CheerfulImage(
                            Modifier
                                .size(18.dp), CheerfulChatAllCountryFlag.getCountryFlagByCode(
                                room.countryCode
                            )
                        )
                        // room_username
                        MKTextCheerful(
                            text = room.title,
                            modifier = Modifier.width(163.dp),
                            color = colorResource(R.color.color_0F172A),
                            fontSize = 16,
                            fontWeight = 600,
                            maxLine = 1,
                            fontFamily = FontFamily(Font(R.font.cheerful_figtree_bold)),
                        )
                    }

                    // content
                    MKTextCheerful(
                        text = room.announcement,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .width(163.dp),
                        color = colorResource(R.color.color_334155),
                        fontSize = 12,
                        maxLine = 1,
                    )
                }

                // 底部
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {

                    // Each avatar is shifted right by idx × 16.5dp with offset. Offset moves
                    // drawing only, so the Box is measured from the unshifted 22dp children and
                    // stays 22dp wide. Avatars after the first draw past its right edge, and three
                    // span 55dp on screen. Later indices draw over earlier ones.
                    Box(contentAlignment = Alignment.TopStart) {
                        // user_avatar_list
                        room.seatUsers?.forEachIndexed { idx, head ->
                            val modifier = Modifier.offset(x = (idx * 16.5f).dp)  // 使用 dp 单位进行偏移
                            PartyRoomUserHead(
                                modifier = modifier,
                                head = head
                            )
                        }
                    }

                    // 热度

                    RoomHeatCheerful(
                        heat = room.heat,
                        modifier = Modifier
                            .padding(end = 12.dp),
                        totalColor = colorResource(R.color.color_435568)
                    )

                }

            }
        }

        // The Row is aligned to the Box's top-right and drawn after the content, so the badges sit
        // over it. offset(-12dp, 12dp) moves each 24dp icon left and down without changing layout,
        // so the 2dp spacer still separates their slots. With both badges present, the PK icon
        // ends 12dp from the right edge and both start 12dp below the top.
        Row(
            modifier = Modifier.align(Alignment.TopEnd),
            verticalAlignment = Alignment.Top
        ) {
            // This layout's game badge depends on isGameRoom and shows the room's gameCover.
            if (room.isGameRoom) {
                CheerfulImage(
                    Modifier
                        .size(24.dp)
                        .offset((-12).dp, 12.dp), room.gameCover
                )
            }

            Spacer(Modifier.width(2.dp))

            if (room.inPk) {
                CheerfulImage(
                    Modifier
                        .size(24.dp)
                        .offset((-12).dp, 12.dp), R.drawable.cheerful_icon_pk
                )
            }
        }

    }
}

/**
 * Small translucent pill holding the beans icon and a count. It reads no room, so the caller
 * supplies the number, which goes to MKTextCheerful as an Int.
 */
@Composable
fun PartyRoomBean(
    beanCount: Int,
) {
    Row(
        modifier = Modifier
            .background(
                color = Color(0x33000000),
                shape = RoundedCornerShape(6.dp),
            )
            .padding(horizontal = 4.dp, vertical = 1.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheerfulImage(
            id = R.drawable.cheerful_ic_my_beans,
        )

        MKTextCheerful(
            text = beanCount, fontSize = 10, color = white
        )
    }
}

/**
 * Chooses one icon and one label from the room flags, checking game, then voice, then party, with
 * live as the fallback. A room that is both game and voice therefore shows as game.
 */
@Composable
fun PartyRoomType(
    modifier: Modifier = Modifier,
    room: Cheerful_PartyRoom,
) {

    // The icon chain here and the label chain below test the flags in the same order. A new type
    // has to go into both at the same position, or the icon and text will disagree.
    var res: Int = if (room.isGameRoom) {
        R.drawable.cheerful_ic_party_room_type_game
    } else if (room.isVoiceRoom) {
        R.drawable.cheerful_ic_party_room_type_voice
    } else if (room.isPartyRoom) {
        R.drawable.cheerful_icon_type_party
    } else {
        R.drawable.cheerful_ic_party_room_type_live
    }

    val roomTypeText: String = if (room.isGameRoom) {
        stringResource(R.string.game)
    } else if (room.isVoiceRoom) {
        stringResource(R.string.chat)
    } else if (room.isPartyRoom) {
        stringResource(R.string.party)
    } else {
        stringResource(R.string.live)
    }

    // The caller's modifier comes first, so padding passed in, such as PartyVideoItem's 8dp
    // horizontal inset, lies outside the dark background rather than inside it.
    Row(
        modifier = modifier
            .background(
                color = Color(0x4D000000), shape = RoundedCornerShape(6.dp),
            )
            .padding(horizontal = 5.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheerfulIcon(modifier = Modifier.size(12.dp), id = res)
        MKTextCheerful(
            text = roomTypeText, fontSize = 12, color = white
        )
    }
}

/**
 * A 22dp round avatar drawn from head, with a 1.1dp white ring that separates overlapping avatars.
 * Putting the caller's modifier first lets the end padding or offset from the two tiles position
 * it before the fixed size applies.
 */
@Composable
fun PartyRoomUserHead(
    modifier: Modifier = Modifier,
    head: String? = null,
) {
    CheerfulImage(
        modifier
            .size(22.dp)
            .clip(CircleShape)
            .border(width = 1.1.dp, color = white, CircleShape),
        head,
    )
}

/**
 * Title text on one line, 14sp, weight 600, white. sizeIn(maxWidth = 80dp) lets short names take
 * only their own width while long ones stop at 80dp.
 */
@Composable
fun PartyUserName(
    name: String?,
) {
    MKTextCheerful(
        modifier = Modifier.sizeIn(maxWidth = 80.0.dp),
        text = name,
        fontSize = 14,
        maxLine = 1,
        color = white,
        fontWeight = 600,
    )
}
