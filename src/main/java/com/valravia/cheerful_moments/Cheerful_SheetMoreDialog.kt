/*
 * Shows a bottom sheet of icon-and-label action rows drawn with Compose, reporting the tapped
 * row's index to a caller-supplied callback and then closing. The companion show builds the
 * fragment, stores the callback, optionally replaces the default list and displays it. Later,
 * initCheerful composes one row per list entry plus a fixed cancel row. The list is read while
 * composing, so it must be filled before showing.
 */
package com.valravia.cheerful_moments

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.valravia.CheerfulApp
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogMomentMoreLayoutBinding

class Cheerful_SheetMoreDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogMomentMoreLayoutBinding>() {

    var itemClickCheerful: ((Int) -> Unit)? = null

    companion object {
        /**
         * An empty itemRes keeps the four default entries. Otherwise it replaces them completely,
         * so index 0 then means the first custom pair rather than delete.
         */
        fun show(activity: FragmentActivity, itemRes: List<Pair<Int, String>> = emptyList(), itemClick: ((Int) -> Unit)? = null) {
            val dialogFragment = Cheerful_SheetMoreDialog()
            dialogFragment.itemClickCheerful = itemClick
            if (itemRes.isNotEmpty()) {
                dialogFragment.itemListCheerful.clear()
                dialogFragment.itemListCheerful.addAll(itemRes)
            }
            dialogFragment.show(activity)
        }
    }

    /**
     * Built when the fragment is constructed, reading strings through CheerfulApp.application, so
     * that must already be set. The default indices are 0 delete, 1 hide post, 2 unfollow, 3
     * report.
     */
    val itemListCheerful: ArrayList<Pair<Int, String>> = arrayListOf(
        Pair(R.drawable.cheerful_moment_icon_delete, CheerfulApp.application.resources.getString(R.string.str_delete)),
        Pair(R.drawable.cheerful_moment_icon_hidden_post, CheerfulApp.application.resources.getString(R.string.str_hide_post)),
        Pair(R.drawable.cheerful_cheerful_moment_icon_unfollow, CheerfulApp.application.resources.getString(R.string.str_unfollow)),
        Pair(R.drawable.cheerful_moment_icon_report, CheerfulApp.application.resources.getString(R.string.str_report_comment)),
    )


    /**
     * Renders one centred 55dp row. The caller's modifier is appended after the width and height,
     * which is how the click handlers get attached.
     */
    @Composable
    fun Item(
        modifier: Modifier,
        @DrawableRes resId: Int = 0,
        text: String,
        color: Color = colorResource(id = R.color.white)
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .then(modifier),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            // Zero stands for no icon, which is the default the cancel row relies on.
            if (resId != 0) {
                Image(painter = painterResource(id = resId), contentDescription = null)
            }
            MKTextCheerful(
                text = text,
                fontCheerfulSize = 16,
                cheerfulColor = color
            )
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        // The composition reads itemListCheerful as a plain ArrayList, not Compose state, so
        // adding or removing items after this runs does not redraw the rows.
        vbCheerful.root.setContent {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = R.color.color_19294f),
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                Spacer(modifier = Modifier.height(12.dp))
                // The index given to the callback is the entry's position in itemListCheerful.
                // With a list of three custom pairs, tapping the last one calls
                // itemClickCheerful(2).
                itemListCheerful.forEachIndexed { index, pair ->
                    Item(
                        modifier = Modifier.clickable {
                            // The callback runs before dismiss. When no callback was given, the
                            // tap only closes the sheet.
                            itemClickCheerful?.invoke(index)
                            dismiss()
                        },
                        resId = pair.first,
                        text = pair.second
                    )
                }

                // The cancel row comes after every list entry, has no icon, uses the dimmer colour
                // and never calls itemClickCheerful.
                Item(
                    modifier = Modifier.clickable {
                      dismiss()
                    },
                    text = CheerfulApp.application.resources.getString(R.string.cancel),
                    color = colorResource(id = R.color.white60),
                )
            }
        }
    }

    /**
     * Hands the base class the MATCH_PARENT layout constant as the dialog height instead of a
     * pixel size.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
