/*
 * Composable building blocks for a screen that lists recommended families, plus two previews.
 * FamilyRecommendListCheerful feeds each Cheerful_FamilyRecommend into
 * FamilyRecommendItemCheerful. That row shows cover, name, tag, member count and announcement, and
 * ends with FamilyListActionCheerful, whose label and enabled state both come from the item's
 * identity. The list converts its per-item callbacks into the item itself for join and the
 * familyId for opening the family. Because the list uses a ColumnScope weight, it must be placed
 * inside a Column, as the list preview does with a title bar above and the create button below.
 */
package com.valravia.cheerful_family

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valravia.cheerful_live.cheerful_theme.primary
import com.valravia.cheerful_live.cheerful_theme.primary100
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_view.BackTitleBarCheerful
import com.valravia.cheerful_view.FamilyTag
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKSpace
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful

import com.valravia.live.R

@Composable
fun FamilyCreateButtonCheerful(onClick: () -> Unit) {
	// Padding is applied before height, so the 48dp height applies to the button inside a 16dp
	// margin on every side.
	Button(
		onClick = onClick,
		modifier = Modifier
			.padding(16.dp)
			.height(48.dp)
			.fillMaxWidth(),
		colors = ButtonDefaults.buttonColors(
			containerColor = primary,
			disabledContainerColor = Color(0x8000D7D7)
		),
		content = {
			MKTextCheerful(
				text = stringResource(R.string.str_create_family),
				fontSize = 14,
				color = white
			)
		}
	)
}

@Composable
fun FamilyListActionCheerful(
	identity: Int,
	joinClick: () -> Unit
) {
	// Identity 4: the family is still in review, so joining is disabled
	val title = when (identity) {
		4 -> stringResource(R.string.str_create_in_review)
		else -> stringResource(R.string.str_join)
	}
	// Title and enabled state share the same identity check and must stay in step: identity 4
	// gives the review label and a disabled button, and any other value gives the join label and
	// an enabled button.
	val enable = identity != 4
	Button(
		onClick = joinClick,
		modifier = Modifier.defaultMinSize(minWidth = 70.dp, minHeight = 1.dp),
		enabled = enable,
		colors = ButtonDefaults.buttonColors(
			containerColor = primary100,
			disabledContainerColor = colorResource(R.color.color_BDBDBD)
		),
		shape = RoundedCornerShape(8.dp),
		contentPadding = PaddingValues(
			horizontal = 10.dp,
			vertical = 4.dp
		),
		content = {
			MKTextCheerful(
				text = title,
				fontSize = 14,
				color = white
			)
		}
	)
}

@Composable
fun FamilyRecommendItemCheerful(
	recommend: Cheerful_FamilyRecommend,
	joinClick: () -> Unit,
	familyClick: () -> Unit
) {
	// The whole row is clickable and calls familyClick, while the action button at the end handles
	// its own clicks and calls joinClick instead.
	Row(
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.spacedBy(10.dp),
		modifier = Modifier
			.clickable(onClick = familyClick)
			.padding(horizontal = 15.dp, vertical = 10.dp)
	) {
		FamilyHeadCheerful(
			modifier = Modifier.size(60.dp),
			url = recommend.cover
		)
		// Weight 1f lets the text column take all width left after the 60dp cover and the action
		// button, keeping the button at the row's end.
		Column(
			verticalArrangement = Arrangement.spacedBy(2.dp),
			horizontalAlignment = Alignment.Start,
			modifier = Modifier.weight(1f)
		) {
			MKTextCheerful(
				text = recommend.name,
				fontSize = 14,
				fontWeight = 600,
				color = Color(0xFF282828)
			)
			Row(
				verticalAlignment = Alignment.CenterVertically,
				horizontalArrangement = Arrangement.Start,
				modifier = Modifier
			) {
				FamilyTag(
					level = recommend.familyLevel,
					tag = recommend.tag
				)
				MKSpace(width = 5)
				CheerfulImage(
					imageId = R.drawable.cheerful_family_member
				)
				MKSpace(width = 2)
				// Count and limit are shown as a plain fraction, for example 30 members of a 150
				// limit renders as "30/150".
				MKTextCheerful(
					text = "${recommend.memberCount}/${recommend.memberLimit}",
					fontSize = 10,
					color = colorResource(R.color.color_64748B)
				)
			}
			// Announcement is capped at one line so long text cannot change the row's height.
			MKTextCheerful(
				text = recommend.announcement,
				fontSize = 12,
				fontWeight = 500,
				color = colorResource(R.color.color_64748B),
				maxLines = 1
			)
		}
		FamilyListActionCheerful(
			identity = recommend.identity,
			joinClick = joinClick
		)
	}
}

@Composable
fun FamilyRecommendTitleCheerful() {
	MKTextCheerful(
		text = stringResource(R.string.recommend),
		modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
		fontSize = 16,
		fontWeight = 700,
		color = Color(0xFF282828)
	)
}

@Composable
fun ColumnScope.FamilyRecommendListCheerful(
	data: List<Cheerful_FamilyRecommend>,
	joinClick: (recommend: Cheerful_FamilyRecommend) -> Unit,
	familyClick: (familyId: Int) -> Unit
) {
	// Weight 1f takes the Column's leftover height, so siblings placed after the list, such as the
	// create button, stay visible below it.
	LazyColumn(
		modifier = Modifier.weight(1f),
		content = {
			item(content = {
				FamilyRecommendTitleCheerful()
			})
			items(
				items = data,
				itemContent = { club ->
					FamilyRecommendItemCheerful(
						recommend = club,
						joinClick = {
							joinClick(club)
						},
						familyClick = {
							familyClick(club.familyId)
						}
					)
				}
			)
		}
	)
}

@Preview(showBackground = true)
@Composable
fun FamilyRecommendItemPreviewCheerful() {
	// Identity 4 here previews the disabled, in-review state of the action button.
	FamilyRecommendItemCheerful(
		recommend = Cheerful_FamilyRecommend(
			"Hello world",
			familyLevel = 2,
			identity = 4,
			memberCount = 30,
			memberLimit = 150,
			name = "My family",
			tag = "Hello"
		),
		joinClick = { },
		familyClick = { }
	)
}

@Preview(showBackground = true)
@Composable
fun FamilyRecommendListPreviewCheerful() {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
		modifier = Modifier
	) {
		BackTitleBarCheerful(
			title = "Family",
			onBack = { }
		)
		// Empty data previews the layout with just the recommend title between the bar and the
		// create button.
		FamilyRecommendListCheerful(
			data = emptyList(),
			joinClick = { },
			familyClick = { }
		)
		FamilyCreateButtonCheerful(
			onClick = { }
		)
	}
}
