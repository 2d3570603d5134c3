/*
 * Shows a paged list of moment notifications for the target id passed in the launch intent, and
 * opens the moment behind a tapped notification in a dialog. The intent extra feeds the lazy
 * targetId, which builds the view model. initMainCheerful collects that view model's loading state
 * and notification pages. A tapped row records the notifier's nickname and comment id, then asks
 * the view model for the moment. The result comes back through the LiveData observed in
 * observeCheerful and is stored in the Compose-state field momentCheerful, which shows the dialog.
 * Dismissing the dialog, or choosing delete or hide in its "more" sheet, sets that field back to
 * null.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // ModalBottomSheet, TopAppBar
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.lazy.LazyRow
import com.valravia.cheerful_chat.cheerful_report.Cheerful_AllReportActivity
import com.valravia.cheerful_moments.cheerful_component.FollowCheerful
import com.valravia.cheerful_moments.cheerful_component.UserDetailInfoCheerful
import com.valravia.cheerful_moments.cheerful_model.MomentData
import com.valravia.cheerful_user.Cheerful_UserManager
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

/**
 * Screens that open this one should call start, so the extra uses the key that targetId reads.
 */
class Cheerful_MomentsNotificationActivity : Cheerful_BaseComposeActivity() {

    companion object {
        /**
         * The extra key "targetId" must match the key read in targetId below, or the view model
         * receives null.
         */
        fun start(context: Context, targetId: String) {
            val intent = Intent(context, Cheerful_MomentsNotificationActivity::class.java)
            intent.putExtra("targetId", targetId)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first access rather than at construction, because the intent is not available until
     * the activity is attached; it is null when the activity was launched without the extra.
     */
    private val targetId: String? by lazy {
    intent.getStringExtra("targetId")
    }

    /**
     * Built on first use with targetId, so there is one instance per activity object, and its
     * first access must come after the intent is available.
     */
    internal val viewModelCheerful by lazy {
        Cheerful_MomentsNotificationViewModel(targetId)
    }

    /**
     * A plain field, not Compose state: it is written when a row is tapped and only read as the
     * fallback author name for the comment line in the dialog.
     */
    private var replyNickNameCheerful: String? = null
    /**
     * Holds the tapped notification's comment id, or -1 when the notification has none.
     */
    private var topCommentIdCheerful: Int = -1

    /**
     * The moment loaded from the tapped notification, shown over the list until it is closed.
     */
    private var momentCheerful by mutableStateOf<MomentData?>(null)

    /**
     * The observer is tied to this activity's lifecycle. Each emission, including null, replaces
     * momentCheerful, and because that field is Compose state, the dialog appears or disappears on
     * the next recomposition.
     */
    override fun observeCheerful() {
        viewModelCheerful.momentLiveDataCheerful.observe(this) {
            momentCheerful = it
        }
    }


    override fun initMainCheerful() {
        setMainContentImmersive {
            // Collected with lifecycle awareness, so collection pauses while the activity is below
            // the started state.
            val loadingState by viewModelCheerful.loadingFlowCheerful.collectAsStateWithLifecycle()
            // Turns the view model's paging flow into items that PagingLazyColumn loads page by
            // page as the list scrolls.
            val notificationList = viewModelCheerful.notificationMessagesFlowCheerful.collectAsLazyPagingItems()

            LoadingBoxCheerful(loadingStateFlow = loadingState) {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {
                                MKTextCheerful(
                                    text = stringResource(R.string.str_comment_moments_notifications),
                                    size = 17,
                                    color = colorResource(R.color.color_131B23),
                                    fontWeight = 600,
                                )
                            },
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
                            actions = {
                                // Post a new moment.
                                CheerfulImage(
                                    modifier = Modifier
                                        .padding(end = 14.dp)
                                        .background(colorResource(R.color.color_theme_new), RoundedCornerShape(4.dp))
                                        .clickable { Cheerful_PostMomentActivity.start(this@Cheerful_MomentsNotificationActivity) }
                                        .padding(8.dp),
                                    id = R.drawable.cheerful_moment_icon_post,
                                    word = stringResource(R.string.str_post)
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
                // Drawn after the Scaffold inside the loading box, so the dialog appears over the
                // list only while a moment is loaded.
                momentCheerful?.let { MomentCheerful(it) }
            }
        }
    }

    /**
     * The loaded moment in a dialog: author, follow state, text, pictures and the comment the
     * notification was about, with the "more" sheet.
     */
    @Composable
    fun MomentCheerful(moment: MomentData) {
        // Compares the author with the signed-in user; the result hides the follow button and
        // selects which actions the "more" sheet offers.
        val mine = moment.userId == Cheerful_UserManager.getUserId()
        // Dismissing only clears the state field; the Dialog leaves the composition when
        // momentCheerful becomes null.
        Dialog(onDismissRequest = { momentCheerful = null }) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.color_19294f), RoundedCornerShape(16.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    UserDetailInfoCheerful(Modifier.weight(1f), moment)
                    // Uses == true, so a null followFlag counts as not followed.
                    if (!mine) FollowCheerful(isFollowed = moment.followFlag == true)
                    // Passes mine on so the sheet's actions match what the dialog shows.
                    CheerfulImage(
                        modifier = Modifier
                            .clickable { showMoreCheerful(moment, mine) }
                            .padding(8.dp),
                        id = R.drawable.cheerful_ic_more,
                        word = stringResource(R.string.more),
                        wordColor = Color.White
                    )
                }
                MKTextCheerful(text = moment.content, fontSize = 14, color = Color.White)
                // Both a null list and an empty list skip the picture row; takeIf turns an empty
                // list into null.
                moment.pictureList?.takeIf { it.isNotEmpty() }?.let { pictures ->
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Items are addressed by index, and each index reads one picture URL.
                        items(pictures.size) {
                            CheerfulImage(
                                modifier = Modifier
                                    .size(96.dp)
                                    .clip(RoundedCornerShape(6.dp)),
                                url = pictures[it]
                            )
                        }
                    }
                }
                // The author name falls back to the nickname recorded from the tapped
                // notification, then to an empty string. For example, a comment with nickName null
                // and content "ok", after tapping a row whose nickName is "x", shows "x: ok".
                moment.comment?.let {
                    MKTextCheerful(
                        text = "${it.nickName ?: replyNickNameCheerful.orEmpty()}: ${it.content.orEmpty()}",
                        fontSize = 12,
                        color = colorResource(R.color.white60)
                    )
                }
            }
        }
    }

    /**
     * The "more" sheet of [moment]: delete for one's own moment; hide, unfollow (when followed)
     * and report for another's.
     */
    private fun showMoreCheerful(moment: MomentData, mine: Boolean) {
        // Each entry pairs a drawable id with its label. The drawable id also serves as the action
        // key in the callback below.
        val items = if (mine) {
            listOf(R.drawable.cheerful_moment_icon_delete to getString(R.string.str_delete))
        } else {
            // listOfNotNull drops the unfollow entry when the author is not followed, which shifts
            // the indices. With followFlag false, index 1 is the report action, so the callback
            // matches on the drawable id instead of the position.
            listOfNotNull(
                R.drawable.cheerful_moment_icon_hidden_post to getString(R.string.str_hide_post),
                if (moment.followFlag == true) R.drawable.cheerful_cheerful_moment_icon_unfollow to getString(R.string.str_unfollow) else null,
                R.drawable.cheerful_moment_icon_report to getString(R.string.str_report_comment),
            )
        }
        // The callback receives the tapped position in items, which is then mapped back to its
        // drawable id.
        Cheerful_SheetMoreDialog.show(this, items) { index ->
            when (items[index].first) {
                // The dialog closes only when the view model invokes the callback passed here.
                R.drawable.cheerful_moment_icon_delete -> viewModelCheerful.deleteMomentCheerful(moment.momentId) {
                    momentCheerful = null
                }
                // Sets the flag on the shown MomentData object itself and closes the dialog at
                // once; no view-model call is made here.
                R.drawable.cheerful_moment_icon_hidden_post -> {
                    moment.hiddenPost = true
                    momentCheerful = null
                }
                // On the callback, the state is replaced with a copy rather than mutated. The new
                // object makes Compose redraw the dialog with the follow state off, and the next
                // sheet then leaves out unfollow.
                R.drawable.cheerful_cheerful_moment_icon_unfollow -> viewModelCheerful.unFollowCheerful(moment) {
                    momentCheerful = moment.copy(followFlag = false)
                }
                else -> Cheerful_AllReportActivity.openActivity(this, moment.userId)
            }
        }
    }

    /**
     * A single notification row: avatar, nickname, action label, optional comment text, and on the
     * right either the moment's first picture or its text.
     */
    @Composable
    fun NotificationItemCheerful(data: Cheerful_MomentNotificationData) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Type 2 is the type the helpers below label as a deleted moment, so tapping
                    // it shows a toast instead of loading the moment.
                    if (data.msgType != 2) {
                        // Both fields are set before the query, so they are already in place when
                        // the result arrives through the observed LiveData and MomentCheerful
                        // reads replyNickNameCheerful.
                        replyNickNameCheerful = data.nickName
                        topCommentIdCheerful = data.commentId ?: -1
                        viewModelCheerful.queryMomentByIdCheerful(data.momentId, data.commentId, data.userId)
                    } else {
                        Cheerful_ToastUtil.showShort(R.string.str_comment_deleted)
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the avatar and text block to the start and the 48 dp preview to
            // the end.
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
                        // The icon and the label are both derived from msgType through the two
                        // helpers at the end of the class.
                        IconLabelCheerful(getIconCheerful(data.msgType), getLabelTextCheerful(data))

                        // Shown only when the notification carries comment text, limited to two
                        // lines within 210 dp.
                        data.commentContent?.let {
                            Spacer(modifier = Modifier.height(6.dp))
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

                // When there is no first picture, a light box of the same 48 dp size shows the
                // moment's text at 10 sp instead, so rows keep the same layout either way.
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
                        MKTextCheerful(
                            modifier = Modifier.size(36.dp),
                            text = data.momentContent,
                            fontSize = 10,
                            color = colorResource(id = R.color.color_435568)
                        )
                    }
                }
            }

            // Indented 16 dp on each side to line up with the row padding.
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(id = R.color.color_F8F9FB)
            )
        }
    }

    /**
     * Passes the drawable id through CheerfulImage's url parameter and draws it at 11 dp, followed
     * by the label.
     */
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
     * Types 2 to 5 each have their own icon. Types 0 and 1, null, and any other value fall through
     * to the approval icon.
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
                val nickNameText = data.parentUserNickName?.let { "@$it" } ?: getString(R.string.str_you)
                "${getString(R.string.str_commented)} $nickNameText"
            }
            5 -> getString(R.string.str_moment_rejected)
            else -> ""
        }

}
