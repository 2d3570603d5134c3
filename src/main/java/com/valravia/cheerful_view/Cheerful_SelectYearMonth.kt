/*
 * Shows a bottom-sheet picker for a year and a month, both kept as strings. SelectYearMonthDialog
 * shows the sheet only while the holder's yearMonthShowCheerful flag is set.
 * SelectYearMonthContent turns the given strings into starting wheel positions, holds the two
 * wheel states, and limits the month wheel while the current year is selected. Saving reports the
 * chosen year and month through onSave and then closes the sheet through the cancel path, so
 * callers get onSave before the flag is cleared.
 */
package com.valravia.cheerful_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_profile.ProfileEditDialogTop
import com.valravia.cheerful_view.cheerful_wheel_picker.FVerticalWheelPickerCheerful
import com.valravia.cheerful_view.cheerful_wheel_picker.rememberFWheelPickerStateCheerful

import java.util.Calendar

/**
 * Draws nothing unless the holder's flag is set; dismissing the sheet, cancelling and saving all
 * close it by clearing that same flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectYearMonthDialog(dialogStateHolder: DialogStateHolder = rememberDialogStateCheerful(),
                              year:String?="",month:String?="",
                             onSave: (String, String) -> Unit) {

    if (!dialogStateHolder.yearMonthShowCheerful) return
    ModalBottomSheet(dragHandle = {  }, onDismissRequest = { dialogStateHolder.yearMonthShowCheerful = false },
        containerColor = white,) {
        SelectYearMonthContent(year,month, onSave = onSave) { dialogStateHolder.yearMonthShowCheerful = false }
    }

}

/**
 * Every parameter has a default, which lets the preview render it alone; a null or empty year or
 * month falls back to today.
 */
@Preview(showBackground = true)
@Composable
fun SelectYearMonthContent(
    year: String?="",
    month: String?="",
    onSave: (String,String) -> Unit = {_,_->},
    onCancel: () -> Unit = {},
) {
    val calendar = Calendar.getInstance()
    val currentYear = calendar.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based (January is 0), so it is used directly as an index into months
    // and incremented for the one-based month strings.
    val currentMonth = calendar.get(Calendar.MONTH)

    val safeYear = year?.takeIf { it.isNotEmpty() }?:currentYear.toString()
    val safeMonth = month?.takeIf { it.isNotEmpty() }?:(currentMonth+1).toString()

    // The last ten years up to and including the current one
    val years = (currentYear - 10..currentYear).map { it.toString() }
    // Month strings have no leading zero, so an input such as "03" is not found and takes the
    // fallback below.
    val months = (1..12).map { it.toString() }

    // The range above holds 11 entries, oldest first, so a year not in the list falls back to the
    // last entry, the current year.
    val initialYearIndex = years.indexOf(safeYear).let { if (it < 0) years.size - 1 else it }
    val initialMonthIndex = months.indexOf(safeMonth).let {
        // An unmatched month selects the current month in the current year (in May currentMonth is
        // 4 and months[4] is "5"), and "12" in a past year.
        if (it < 0) {
            if (years[initialYearIndex].toInt() == currentYear) {
                currentMonth
            } else {
                months.size - 1
            }
        } else {
            it
        }
    }

    val yearState = rememberFWheelPickerStateCheerful(initialYearIndex.coerceAtLeast(0))
    val monthState = rememberFWheelPickerStateCheerful(initialMonthIndex.coerceAtLeast(0))

    // In the current year, only months up to the current one can be picked
    val monthCount by remember {
        // Re-evaluated whenever the year wheel's index changes; in May with the current year
        // chosen it yields 5, so only "1" to "5" are shown, otherwise 12.
        derivedStateOf {
            val selectedYear = years[yearState.currentIndexSnapshot.coerceAtLeast(0)].toInt()
            if (selectedYear == currentYear) currentMonth + 1 else months.size
        }
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        ProfileEditDialogTop("",onCancel,{
            // Reads both wheels' indices at tap time, clamping a negative index to the first
            // entry, then calls onCancel to close the sheet.
            onSave(years[yearState.currentIndexSnapshot.coerceAtLeast(0)] ,months[monthState.currentIndexSnapshot.coerceAtLeast(0)])
            onCancel()
        })
        Row(modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start) {
            // Both wheels take weight 1f, so they split the row width equally.
            FVerticalWheelPickerCheerful(count = years.size,modifier = Modifier.weight(1f), state = yearState,
                itemHeight = 40.dp, unfocusedCount = 2, focus = { }) { index ->
                Text(
                    text = years[index],
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                        color = Color(0xE5000000),
                        textAlign = TextAlign.Center,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
            // Its count follows monthCount, so the month wheel shrinks or grows as the year wheel
            // moves.
            FVerticalWheelPickerCheerful(count = monthCount,modifier = Modifier.weight(1f), state = monthState,
                itemHeight = 40.dp, unfocusedCount = 2, focus = { }) { index ->
                Text(
                    text = months[index],
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                        color = Color(0xE5000000),
                        textAlign = TextAlign.Center,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
    }

}
