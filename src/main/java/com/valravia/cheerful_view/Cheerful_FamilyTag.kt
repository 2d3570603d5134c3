package com.valravia.cheerful_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R

/**
 * The family-level background of a badge: level 0 has the first artwork, 4 and above the fifth
 * (null and negatives count as 0).
 */
private fun familyLevelBg(familyLevel: Int?): Int = when (familyLevel ?: 0) {
    in Int.MIN_VALUE..0 -> R.drawable.cheerful_bg_msg_family_level1
    1 -> R.drawable.cheerful_bg_msg_family_level2
    2 -> R.drawable.cheerful_bg_msg_family_level3
    3 -> R.drawable.cheerful_bg_msg_family_level4
    else -> R.drawable.cheerful_bg_msg_family_level5
}

/**
 * A family's tag on the background of its level, e.g. next to the family name. Nothing for an
 * empty tag.
 */
@Composable
fun FamilyTag(level: Int?, tag: String?) {
    if (tag.isNullOrEmpty()) return
    FamilyBadgeCheerful(familyLevelBg(level), tag)
}

/** The family-member badge of the captain (identity 3). */
@Composable
fun FamilyMemberCaptainCheerful() {
    Image(painterResource(R.drawable.cheer_room_owner_icon), null, Modifier.size(16.dp))
}

/** The family-member badge of an admin (identity 2). */
@Composable
fun FamilyMemberAdminCheerful() {
    Image(painterResource(R.drawable.cheer_room_admin_icon), null, Modifier.size(16.dp))
}

/** A member's level in the family, "Lv.N", on the background of the family's level. */
@Composable
fun FamilyMemberLevelCheerful(memberLevel: Int, familyLevel: Int) {
    FamilyBadgeCheerful(familyLevelBg(familyLevel), "Lv.$memberLevel")
}

@Composable
private fun FamilyBadgeCheerful(bg: Int, text: String) {
    Box(modifier = Modifier.height(16.dp), contentAlignment = Alignment.Center) {
        Image(painterResource(bg), null, Modifier.matchParentSize(), contentScale = ContentScale.FillBounds)
        MKTextCheerful(
            modifier = Modifier.padding(horizontal = 6.dp),
            text = text,
            fontSize = 10,
            color = white,
            weight = 700,
            maxLines = 1
        )
    }
}
