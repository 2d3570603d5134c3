package com.valravia.cheerful_moments

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity
import com.valravia.cheerful_moments.cheerful_model.Cheerful_MomentNotificationData
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_view.setMainContentImmersive
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.LoadingBoxCheerful
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.cheerful_view.cheerful_component.PagingLazyColumn
import com.valravia.live.R

class Cheerful_MomentsNotificationActivity : Cheerful_BaseComposeActivity() {

    companion object {
        fun start(context: Context, targetId: String) {
            val intent = Intent(context, Cheerful_MomentsNotificationActivity::class.java)
            // The key must match the one read in targetId.
            intent.putExtra("targetId", targetId)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily because the activity's intent is only attached after construction. This is null
     * when the activity is started without the "targetId" extra; start() always sets it.
     */
    private val targetId: String? by lazy {
    intent.getStringExtra("targetId")
    }

    /**
     * Lazy so that targetId, and through it the intent, is first read when the UI or observer
     * needs it. The view model may receive a null targetId.
     */
    internal val viewModelCheerful by lazy {
        Cheerful_MomentsNotificationViewModel(targetId)
    }

    private var replyNickNameCheerful: String? = null
    private var topCommentIdCheerful: Int = -1

    override fun observeCheerful() {
        viewModelCheerful.momentLiveDataCheerful.observe(this) {
        }
    }


    override fun initMainCheerful() {
        setMainContentImmersive {
            // collectAsStateWithLifecycle only collects while the activity is at least STARTED, so
            // loading updates pause in the background.
            val loadingState by viewModelCheerful.loadingFlowCheerful.collectAsStateWithLifecycle()
            val notificationList = viewModelCheerful.notificationMessagesFlowCheerful.collectAsLazyPagingItems()

            LoadingBoxCheerful(loadingStateFlow = loadingState) {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {},
                            navigationIcon = {
                                Icon(
                                    imageVector = ImageVector.vectorResource(id = R.drawable.cheerful_ic_back),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(horizontal = 4.dp)
                                        .clickable {
                                            finish()
                                        }
                                        .padding(12.dp)
                                )
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = Color.White
                            )
                        )
                    },
                    content = {
                        PagingLazyColumn(
                            modifier = Modifier
                                .padding(it)
                                .fillMaxSize(),
                            pagingState = notificationList,
                            emptyContent = {},
                        ) { _, item: Cheerful_MomentNotificationData ->
                            NotificationItemCheerful(data = item)
                        }
                    }
                )
            }
        }
    }

    @Composable
    fun NotificationItemCheerful(data: Cheerful_MomentNotificationData) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Type 2 is labelled as a deleted moment, so tapping it shows a toast instead
                    // of loading the moment.
                    if (data.msgType != 2) {
                        replyNickNameCheerful = data.nickName
                        // A null commentId is stored as -1, the same value the field starts with.
                        topCommentIdCheerful = data.commentId ?: -1
                        viewModelCheerful.queryMomentByIdCheerful(data.momentId, data.commentId, data.userId)
                    } else {
                        Cheerful_ToastUtil.showShort(R.string.str_comment_deleted)
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween keeps the avatar and text on the left and pushes the 48dp thumbnail to
            // the right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    CheerfulImage(
                        modifier = Modifier
                            .size(36.dp)
                            .clip(CircleShape),
                        url = data.headImg
                    )
                    Column(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .wrapContentHeight()
                            .wrapContentWidth(),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        MKTextCheerful(
                            text = data.nickName,
                            fontSize = 14,
                            color = colorResource(id = R.color.color_131B23),
                            fontWeight = 500,
                            fontFamily = FontFamily(Font(R.font.cheerful_figtree_bold))
                        )

                        Spacer(modifier = Modifier.height(6.dp))
                        IconLabelCheerful(getIconCheerful(data.msgType), getLabelTextCheerful(data))

                        // The spacer sits inside the let, so no 6dp gap is left when there is no
                        // comment text.
                        data.commentContent?.let {
                            Spacer(modifier = Modifier.height(6.dp))
                            // The fixed 210dp width and the two-line cap stop long comments from
                            // crowding out the thumbnail.
                            MKTextCheerful(
                                modifier = Modifier.width(210.dp),
                                text = it,
                                fontSize = 12,
                                color = colorResource(id = R.color.color_435568),
                                maxLines = 2
                            )
                        }
                    }
                }

                // With no picture, a 48dp tinted box showing the moment text at 10sp takes the
                // thumbnail's place. This keeps every row's right side the same size.
                data.firstPic?.let {
                    CheerfulImage(
                        modifier = Modifier
                            .size(48.dp)
                            .clip(RoundedCornerShape(6.dp)),
                        url = it
                    )
                } ?: run {
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .background(
                                color = colorResource(id = R.color.color_F8F9FB),
                                shape = RoundedCornerShape(6.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The text is held to 36dp inside the 48dp box, leaving a 6dp margin on
                        // each side.
                        MKTextCheerful(
                            modifier = Modifier.size(36.dp),
                            text = data.momentContent,
                            fontSize = 10,
                            color = colorResource(id = R.color.color_435568)
                        )
                    }
                }
            }

            // The divider is inset 16dp on both sides to line up with the row padding.
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(id = R.color.color_F8F9FB)
            )
        }
    }

    @Composable
    fun IconLabelCheerful(icon: Int, text: String) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CheerfulImage(
                modifier = Modifier
                    .size(11.dp),
                url = icon
            )
            Spacer(modifier = Modifier.width(4.dp))
            MKTextCheerful(
                text = text,
                fontSize = 14,
                color = colorResource(id = R.color.color_435568),
                fontWeight = 500
            )
        }
    }

    /**
     * Types 0, 1 and any unknown value fall through to the approval icon. getLabelTextCheerful
     * shows an empty label for unknown types.
     */
    private fun getIconCheerful(msgType: Int?): Int =
        when (msgType) {
            2 -> R.drawable.cheerful_moment_icon_notification_delete
            3 -> R.drawable.cheerful_moment_icon_like
            4 -> R.drawable.cheerful_moment_icon_chat
            5 -> R.drawable.cheerful_moment_icon_reject_tips
            else -> R.drawable.cheerful_moment_icon_approval
        }

    private fun getLabelTextCheerful(data: Cheerful_MomentNotificationData): String =
        when (data.msgType) {
            0, 1 -> getString(R.string.str_you_moment_approved)
            2 -> getString(R.string.str_you_moment_deleted)
            3 -> getString(R.string.str_liked_your_post)
            4 -> {
                // If there is no parent nickname, the comment is shown as aimed at the reader. For
                // example, the parent nickname "abc" gives the commented text, a space, then
                // "@abc".
                val nickNameText = data.parentUserNickName?.let { "@$it" } ?: getString(R.string.str_you)
                "${getString(R.string.str_commented)} $nickNameText"
            }
            5 -> getString(R.string.str_moment_rejected)
            else -> ""
        }

}
