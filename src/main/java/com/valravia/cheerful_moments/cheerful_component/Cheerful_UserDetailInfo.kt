/*
 * Renders the author header of a moment: a 42dp avatar slot on the left and a 36dp-tall column
 * with name and profile badges on the right. Every value is read through the nullable MomentData,
 * so null data still lays out an avatar and empty fields. livingFlag decides three things: whether
 * the row is clickable, whether an animated live view sits behind the avatar, and whether a live
 * badge sits over it. roomType 10 selects the voice variants and any other value selects the video
 * variants.
 */
package com.valravia.cheerful_moments.cheerful_component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_home.AllAIInfo
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_moments.cheerful_model.MomentData
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_view.UserGrade
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.cheerful_view.cheerful_component.UserDetailAgeGenderCheerful
import com.valravia.cheerful_view.cheerful_component.UserDetailCountryCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulImChatLiveSvgaBinding
import com.valravia.live.databinding.CheerfulImPartLiveSvgaBinding

@Composable
fun UserDetailInfoCheerful(
    modifier: Modifier = Modifier,
    data: MomentData?
) {
    Row(
        modifier = modifier.then(
            // While the user is live, tapping the header enters their room
            if (data?.livingFlag == true)
                Modifier.clickable {
                    // A null roomId leaves the tap with no effect. Otherwise the id is converted
                    // to Int and handed, with the current top activity, to the room entry call.
                    data.roomId?.let {
                        Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                            Cheerful_AppManager.getAppManager().topActivity,
                            it.toInt()
                        )
                    }
                }
            else Modifier
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Box children draw in order, so the live animation goes under the avatar and the badge
        // goes on top. BottomCenter puts the 36dp avatar flush with the bottom of the 42dp box.
        // That leaves 6dp above it and 3dp on each side.
        Box(
            modifier = Modifier.size(42.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The animated SVGA view is inflated only while the user is live.
            if (data?.livingFlag == true) {
                if (data?.roomType == 10) {
                    AndroidViewBinding(factory = CheerfulImChatLiveSvgaBinding::inflate)
                } else {
                    AndroidViewBinding(factory = CheerfulImPartLiveSvgaBinding::inflate)
                }
            }
            CheerfulImage(
                modifier = Modifier
                    .size(36.dp, 36.dp)
                    .clip(CircleShape),
                url = data?.userInfo?.headImg
            )
            if (data?.livingFlag == true) {
                if (data?.roomType == 10) {
                    // The voice badge (30x11dp) is narrower than the avatar and centred along its
                    // bottom edge.
                    CheerfulImage(
                        modifier = Modifier
                            .size(30.dp, 11.dp)
                            .align(Alignment.BottomCenter),
                        image = R.drawable.cheerful_ic_meet_live_voice
                    )
                } else {
                    // The video badge (36x14dp) spans the full avatar width. It gets its
                    // bottom-centre position from the Box's contentAlignment.
                    CheerfulImage(
                        modifier = Modifier
                            .size(36.dp, 14.dp),
                        image = R.drawable.cheerful_ic_meet_live_video
                    )
                }
            }
        }
        // The height matches the 36dp avatar. SpaceBetween then pins the name row to the top and
        // the badge row to the bottom.
        Column(
            modifier = Modifier
                .height(36.dp)
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                MKTextCheerful(
                    text = data?.userInfo?.nickName,
                    fontSize = 14,
                    color = colorResource(R.color.white),
                    fontWeight = 700,
                    maxLines = 1,
                    fontFamily = FontFamily(Font(R.font.cheerful_figtree_bold))
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The AI marker appears only when the author's uid resolves to an entry in
                // AllAIInfo.
                if (AllAIInfo.getAIBeanByID(
                        data?.userInfo?.uid
                    ) != null
                )
                    CheerfulImage(image = R.drawable.cheerful_iv_message_ai)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                UserDetailAgeGenderCheerful(
                    Cheerful_User.UserInfo().apply {
                        this.sex = data?.userInfo?.sex ?: 0
                    },
                    data?.userInfo?.age
                )
                Spacer(modifier = Modifier.width(6.dp))
                // Another throwaway UserInfo carries only countryCode, which may be null.
                UserDetailCountryCheerful(Cheerful_User.UserInfo().apply {
                    this.countryCode = data?.userInfo?.countryCode
                })
                Spacer(modifier = Modifier.width(6.dp))
                // richLevel is passed through as is, so it may be null.
                UserGrade(grade = data?.userInfo?.richLevel)
            }
        }
    }
}
