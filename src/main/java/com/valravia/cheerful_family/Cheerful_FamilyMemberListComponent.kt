/*
 * Builds the Compose screens of a family's member list: a title bar with a new-applications entry,
 * two tabs over a pager, and two paged lists of member rows. The tab row and the pager share one
 * PagerState. A tab tap animates the pager, and the pager's current page sets which tab is
 * highlighted. Both lists draw each member with the same row composable. The monthly list adds a
 * rank and the exp score, and the role list adds a more button. familyMemberActionsCheerful picks
 * the action codes a viewer gets. The role list calls it both to decide whether to show the button
 * and to fill the bottom sheet, so the button and the sheet are always based on the same actions.
 */
package com.valravia.cheerful_family

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.valravia.cheerful_live.cheerful_theme.TextIconLightD1
import com.valravia.cheerful_live.cheerful_theme.TextIconLightD3
import com.valravia.cheerful_view.BackTitleBarCheerful
import com.valravia.cheerful_view.FamilyMemberAdminCheerful
import com.valravia.cheerful_view.FamilyMemberCaptainCheerful
import com.valravia.cheerful_view.FamilyMemberLevelCheerful
import com.valravia.cheerful_view.SelectYearMonthDialog
import com.valravia.cheerful_view.UserGrade
import com.valravia.cheerful_view.cheerful_component.CheerfulIcon
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKSpace
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.cheerful_view.cheerful_component.PagingLazyColumn
import com.valravia.cheerful_view.rememberDialogStateCheerful
import com.valravia.live.R
import kotlinx.coroutines.launch

/**
 * Shows an exp value as an icon followed by the number; the monthly list passes each member's
 * score here.
 */
@Composable
fun FamilyMemberExpCheerful(
    exp: Int
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheerfulImage(
            modifier = Modifier
                .size(24.dp),
            resId = R.drawable.cheerful_ic_exp
        )
        MKTextCheerful(
            text = exp,
            fontSize = 12,
            color = Color(0xFF282828)
        )
    }
}

/**
 * The rank of a row: the medal of places 1 to 3, else the number ("-" for no rank, 0 or less).
 */
@Composable
fun FamilyMemberRankCheerful(rank: Int) {
    // The fixed 44 dp width keeps avatars and names lined up whether a medal or a number is drawn.
    Box(
        modifier = Modifier.width(44.dp),
        contentAlignment = Alignment.Center
    ) {
        // The range check keeps the index in bounds; rank - 1 maps 1..3 onto indexes 0..2, so rank
        // 3 picks cheerful_ic_rank_3.
        if (rank in 1..3) {
            CheerfulImage(
                modifier = Modifier.size(28.dp),
                resId = listOf(
                    R.drawable.cheerful_ic_rank_1,
                    R.drawable.cheerful_ic_rank_2,
                    R.drawable.cheerful_ic_rank_3,
                )[rank - 1]
            )
        } else {
            MKTextCheerful(
                text = if (rank <= 0) "-" else "$rank",
                fontSize = 14,
                color = Color(0xFF828C9D),
                fontWeight = 600
            )
        }
    }
}

/**
 * Title bar of the member list. Admins and the captain (identity 2 and 3, or as the server
 * confirms through [isShowAdmin]) get the new-applications entry with the count of pending ones.
 */
@Composable
fun FamilyMemberListTopBarCheerful(
    familyIdentity: Int,
    applyCount: Int,
    isShowAdmin: Boolean,
    onBackPressed: () -> Unit,
    toNewApplyPage: () -> Unit
) {
    // CenterEnd places the applications entry over the right end of the title bar; it is drawn
    // after the bar, so it sits on top and receives the taps.
    Box(contentAlignment = Alignment.CenterEnd) {
        BackTitleBarCheerful(stringResource(R.string.family), onBackPressed)
        if (isShowAdmin || familyIdentity == 2 || familyIdentity == 3) {
            // The outer padding keeps the entry off the edge outside the click area, and the inner
            // padding enlarges the tap target inside it.
            Row(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .clickable(onClick = toNewApplyPage)
                    .padding(6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                CheerfulImage(modifier = Modifier.size(20.dp), resId = R.drawable.cheerful_family_member)
                MKTextCheerful(
                    text = stringResource(R.string.str_new),
                    fontSize = 14,
                    color = Color(0xFF282828)
                )
                // The pending count shows only when there is one.
                if (applyCount > 0) {
                    // Counts above 99 are capped so the badge stays narrow: 120 shows "99+", 7
                    // shows "7".
                    MKTextCheerful(
                        modifier = Modifier
                            .background(Color(0xFFFE6063), RoundedCornerShape(100))
                            .padding(horizontal = 5.dp),
                        text = if (applyCount > 99) "99+" else "$applyCount",
                        fontSize = 10,
                        color = Color.White
                    )
                }
            }
        }
    }
}

/**
 * The two tabs of the member list: monthly contribution (page 0) and members by role (page 1).
 */
@Composable
fun FamilyMemberListTabRowCheerful(pagerState: PagerState) {
    // A composition-bound scope is needed because animateScrollToPage suspends; it is cancelled
    // when the tab row leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val tabs = listOf(stringResource(R.string.monthly), stringResource(R.string.member))
    Row(modifier = Modifier.padding(horizontal = 6.dp)) {
        // The list index is used as the pager page, so the tab order must match the page order in
        // FamilyMemberListPagerCheerful.
        tabs.forEachIndexed { page, title ->
            val selected = page == pagerState.currentPage
            Column(
                modifier = Modifier
                    .clickable {
                        coroutineScope.launch { pagerState.animateScrollToPage(page) }
                    }
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MKTextCheerful(
                    text = title,
                    fontSize = 16,
                    textColor = if (selected) TextIconLightD1 else TextIconLightD3,
                    textWeight = if (selected) 700 else 500
                )
                // The underline is always laid out and is only transparent when the tab is
                // unselected, so selecting a tab never changes the row's height.
                Box(
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .width(12.dp)
                        .height(2.dp)
                        .background(
                            color = if (selected) TextIconLightD1 else Color.Transparent,
                            shape = RoundedCornerShape(100)
                        )
                )
            }
        }
    }
}

/**
 * The pager under the tabs: page 0 shows [monthlyComposable], page 1 [identityComposable].
 */
@Composable
fun FamilyMemberListPagerCheerful(
    pagerState: PagerState,
    monthlyComposable: @Composable () -> Unit,
    identityComposable: @Composable () -> Unit
) {
    // Every page other than 0 falls to the role list, so a pager with more than two pages would
    // repeat it; Top alignment keeps a short page from being centered vertically.
    HorizontalPager(state = pagerState, verticalAlignment = Alignment.Top) { page ->
        when (page) {
            0 -> monthlyComposable()
            else -> identityComposable()
        }
    }
}

/**
 * One member: head, name, role badge, member level and user grade, then [end] (exp or actions).
 */
@Composable
fun FamilyMemberItemCheerful(
    member: Cheerful_FamilyMember,
    familyLevel: Int,
    rank: Int? = null,
    end: @Composable () -> Unit = {}
) {
    // Without a rank the row gets a 16 dp start inset; with a rank, the 44 dp rank box supplies
    // that space instead.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = if (rank == null) 16.dp else 0.dp, end = 16.dp, top = 10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (rank != null) FamilyMemberRankCheerful(rank)
        CheerfulImage(
            modifier = Modifier
                .size(42.dp)
                .clip(CircleShape),
            url = member.headImg
        )
        // weight(1f) gives the text column only the width left after the avatar and the end slot,
        // so a long nickname is cut to one line instead of pushing the end slot off the row.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            MKTextCheerful(
                text = member.nickname,
                fontSize = 16,
                color = Color(0xFF282828),
                maxLines = 1
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A member whose role is neither 2 nor 3 gets no role badge, only the level and
                // the grade.
                if (member.isCaptain()) FamilyMemberCaptainCheerful()
                if (member.isAdmin()) FamilyMemberAdminCheerful()
                FamilyMemberLevelCheerful(member.memberLevel, familyLevel)
                UserGrade(member.grade)
            }
        }
        end()
    }
}

/**
 * Monthly contribution page: the shown month ([currentYearMonth]: "this month" or "year.month"),
 * which opens the year-month picker ([onMonthSelected] gets the picked year and month), and the
 * members ranked by their experience in that month.
 */
@Composable
fun FamilyMembersMonthlyExpCheerful(
    currentYearMonth: String,
    memberExpItems: LazyPagingItems<Cheerful_FamilyMember>,
    familyLevel: Int,
    onMonthSelected: (year: String, month: String) -> Unit
) {
    // The dialog state is owned here: tapping the month row sets yearMonthShowCheerful, and the
    // same state is passed to SelectYearMonthDialog below.
    val dialogState = rememberDialogStateCheerful()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { dialogState.yearMonthShowCheerful = true }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MKTextCheerful(
                text = currentYearMonth,
                fontSize = 14,
                color = Color(0xFF282828),
                fontWeight = 600
            )
            MKSpace(width = 4)
            CheerfulIcon(
                modifier = Modifier.size(12.dp),
                resId = R.drawable.cheerful_ic_month_select_right,
                tint = Color(0xFF282828)
            )
        }
        // A rank above 0 from the member data is used as is; otherwise the row position stands in,
        // so index 0 with rank 0 shows as 1 and gets the first medal.
        PagingLazyColumn(
            modifier = Modifier.fillMaxSize(),
            pagingState = memberExpItems
        ) { index, member ->
            FamilyMemberItemCheerful(member, familyLevel, rank = member.rank.takeIf { it > 0 } ?: (index + 1)) {
                FamilyMemberExpCheerful(member.score)
            }
        }
    }
    // Text without a dot, such as a this-month label, gives the whole text as the year and a null
    // month; getOrNull keeps a missing part null instead of throwing.
    val (year, month) = currentYearMonth.split(".").let { it.getOrNull(0) to it.getOrNull(1) }
    // The dialog is composed outside the Column, so it is not laid out as part of the list; it
    // gets the parsed parts, the shared state and the callback.
    SelectYearMonthDialog(dialogState, year, month, onMonthSelected)
}

/**
 * The actions [viewerIdentity] may take on [member]: the captain (3) sets or removes admins and
 * removes anyone but the captain; an admin (2) removes ordinary members; others take none.
 * Actions by index: 0 remove admin, 1 set as admin, 2 remove.
 */
fun familyMemberActionsCheerful(viewerIdentity: Int, member: Cheerful_FamilyMember): List<Int> = when {
    // The captain check comes first, so no viewer, not even another captain, gets actions on a
    // captain.
    member.isCaptain() -> emptyList()
    // A captain viewing an admin gets [0, 2], and a captain viewing an ordinary member gets [1,
    // 2].
    viewerIdentity == 3 -> listOf(if (member.isAdmin()) 0 else 1, 2)
    // An admin viewing another admin falls through to the empty list.
    viewerIdentity == 2 && !member.isAdmin() -> listOf(2)
    else -> emptyList()
}

/**
 * Members by role page. Each member that [familyIdentity] may manage gets a more button that opens
 * the actions sheet: [onRemoveAdmin], [onSetAdmin] or [onRemoveMember] with that member.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FamilyMembersIdentityCheerful(
    memberIdentityItems: LazyPagingItems<Cheerful_FamilyMember>,
    familyLevel: Int,
    familyIdentity: Int,
    onRemoveAdmin: (Cheerful_FamilyMember) -> Unit,
    onSetAdmin: (Cheerful_FamilyMember) -> Unit,
    onRemoveMember: (Cheerful_FamilyMember) -> Unit
) {
    val dialogState = rememberDialogStateCheerful()
    // This holds the member whose more button was tapped last; it stays set after the sheet closes
    // and is replaced on the next tap.
    var selected by remember { mutableStateOf<Cheerful_FamilyMember?>(null) }
    PagingLazyColumn(
        modifier = Modifier.fillMaxSize(),
        pagingState = memberIdentityItems
    ) { _, member ->
        FamilyMemberItemCheerful(member, familyLevel) {
            // This uses the same function as the sheet, so a button appears only where the sheet
            // will list at least one action.
            if (familyMemberActionsCheerful(familyIdentity, member).isNotEmpty()) {
                CheerfulIcon(
                    modifier = Modifier
                        .clickable {
                            // The member and the flag are set in the same click, so the next
                            // composition sees both together.
                            selected = member
                            dialogState.familyMemberMoreShowCheerful = true
                        }
                        .padding(6.dp),
                    resId = R.drawable.cheerful_ic_more,
                    tint = Color(0xFF282828),
                    word = stringResource(R.string.more),
                    wordColor = Color.White
                )
            }
        }
    }
    // The value is copied into a local val because a delegated var cannot be smart-cast to
    // non-null.
    val member = selected
    // The sheet needs both the flag and a picked member; with no member picked, nothing is shown.
    if (dialogState.familyMemberMoreShowCheerful && member != null) {
        ModalBottomSheet(
            onDismissRequest = { dialogState.familyMemberMoreShowCheerful = false },
            dragHandle = {},
            containerColor = Color.White
        ) {
            Column(modifier = Modifier.navigationBarsPadding()) {
                // The actions are recomputed for the selected member, giving one row per code in
                // the order the function returns them.
                familyMemberActionsCheerful(familyIdentity, member).forEach { action ->
                    MKTextCheerful(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The flag is cleared before the callback runs, so the sheet
                                // closes whatever the callback does.
                                dialogState.familyMemberMoreShowCheerful = false
                                // Any code other than 0 or 1 is treated as remove, which covers
                                // code 2.
                                when (action) {
                                    0 -> onRemoveAdmin(member)
                                    1 -> onSetAdmin(member)
                                    else -> onRemoveMember(member)
                                }
                            }
                            .padding(vertical = 16.dp),
                        text = stringResource(
                            when (action) {
                                0 -> R.string.remove_admin
                                1 -> R.string.set_as_admin
                                else -> R.string.remove
                            }
                        ),
                        fontSize = 16,
                        color = Color(0xFF282828),
                        textAlign = TextAlign.Center
                    )
                }
                // Cancel only clears the flag, the same as a dismiss, and runs no callback.
                MKTextCheerful(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { dialogState.familyMemberMoreShowCheerful = false }
                        .padding(vertical = 16.dp),
                    text = stringResource(R.string.cancel),
                    fontSize = 16,
                    color = Color(0xFF828C9D),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
