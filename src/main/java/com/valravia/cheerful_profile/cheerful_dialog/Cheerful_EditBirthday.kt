/*
 * Lets the user pick a birthday on three wheel pickers (month, day, year) inside a modal bottom
 * sheet and returns the choice as a Date. ProfileBirthdayEditDialog shows the sheet only while the
 * holder's birthdayEditCheerful flag is true, and clears that flag on dismiss or cancel.
 * ProfileBirthdayEdit seeds each wheel from the parsed birthday string, or from today when parsing
 * gives null, and keeps the day wheel's length in step with the chosen year and month. Saving
 * turns the three wheel indices back into a Date, calls onSave, then onCancel so the sheet closes.
 */
package com.valravia.cheerful_profile.cheerful_dialog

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valravia.base.parseDateAuto
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_profile.ProfileEditDialogTop
import com.valravia.cheerful_view.DialogStateHolder
import com.valravia.cheerful_view.cheerful_wheel_picker.FVerticalWheelPickerCheerful
import com.valravia.cheerful_view.cheerful_wheel_picker.rememberFWheelPickerStateCheerful
import com.valravia.live.R
import java.util.Calendar
import java.util.Date

@Composable
@Preview(
    showBackground = true
)
fun ProfileBirthdayEdit(
    birthday: String? = "",
    onSave: (Date) -> Unit = {},
    onCancel: () -> Unit = {},
) {
    val calendar = Calendar.getInstance()
    val parsedDate = parseDateAuto(birthday)
    // When parseDateAuto yields null, the current date seeds all three wheels.
    calendar.time = parsedDate ?: Date()

    val initialYear = calendar.get(Calendar.YEAR)
    val initialMonth = calendar.get(Calendar.MONTH)
    val initialDay = calendar.get(Calendar.DAY_OF_MONTH)

    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    // The list runs from 1900 through the current year inclusive, so a year's wheel index equals
    // the year minus 1900.
    val years = (1900..currentYear).toMutableList()

    val months = stringArrayResource(R.array.months)

    // indexOf returns -1 when the parsed year falls outside the list, and coercing it to 0 selects
    // 1900 instead.
    val yearState = rememberFWheelPickerStateCheerful(
        initialIndex = years.indexOf(initialYear).coerceAtLeast(0)
    )

    // Calendar months are zero-based, so the month value serves directly as the wheel index.
    val monthState = rememberFWheelPickerStateCheerful(
        initialIndex = initialMonth.coerceAtLeast(0)
    )
    // Day of month is one-based while wheel indices are zero-based, so day 15 maps to index 14.
    val dayState = rememberFWheelPickerStateCheerful(
        initialIndex = (initialDay - 1).coerceAtLeast(0)
    )

    // Number of days in the currently selected year/month
    val daysInMonth = remember {
        // Reading the wheels' snapshot indices here makes the day count recompute whenever the
        // year or month wheel moves.
        derivedStateOf {
            val selectedYear = years[yearState.currentIndexSnapshot.coerceAtLeast(0)]
            val selectedMonth = monthState.currentIndexSnapshot.coerceAtLeast(0)
            // Setting the day to 1 keeps the calendar inside the selected month, so
            // getActualMaximum reports that month's length, for example 29 for February in a leap
            // year.
            Calendar.getInstance().apply {
                set(selectedYear, selectedMonth, 1)
            }.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProfileEditDialogTop(
            stringResource(R.string.birthday),
            onCancel
        ) {
            // Values are read from the wheels at the moment of saving, not from the initial
            // birthday.
            val selectedYear = years[yearState.currentIndexSnapshot.coerceAtLeast(0)]
            val selectedMonth = monthState.currentIndexSnapshot.coerceAtLeast(0)
            val selectedDay = dayState.currentIndexSnapshot.coerceAtLeast(0) + 1

            // A fresh instance carries the current time of day, and only year, month and day are
            // overwritten, so the saved Date keeps that time.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, selectedYear)
            calendar.set(Calendar.MONTH, selectedMonth)
            calendar.set(Calendar.DAY_OF_MONTH, selectedDay)

            // onSave runs before onCancel, and in the dialog onCancel clears the visibility flag,
            // so a save also closes the sheet.
            onSave.invoke(calendar.time)
            onCancel.invoke()
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The wheels share the row equally and appear in month, day, year order from left to
            // right.
            FVerticalWheelPickerCheerful(
                modifier = Modifier.weight(1f),
                count = months.size,
                state = monthState,
                itemHeight = 40.dp,
                visibleItemsCount = 2,
                focus = {},
                outDrawElement = { index ->
                    Text(
                        text = months[index],
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = Color(0xE5000000),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            )
            // The count follows daysInMonth, so this wheel grows or shrinks when the month or year
            // changes.
            FVerticalWheelPickerCheerful(
                modifier = Modifier.weight(1f),
                count = daysInMonth.value,
                state = dayState,
                itemHeight = 40.dp,
                visibleItemsCount = 2,
                focus = {},
                outDrawElement = { index ->
                    Text(
                        text = (index + 1).toString(),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = Color(0xE5000000),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            )
            FVerticalWheelPickerCheerful(
                modifier = Modifier.weight(1f),
                count = years.size,
                state = yearState,
                itemHeight = 40.dp,
                visibleItemsCount = 2,
                focus = {},
                outDrawElement = { index ->
                    Text(
                        text = years[index].toString(),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = Color(0xE5000000),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileBirthdayEditDialog(
    dialogStateHolder: DialogStateHolder,
    birthday: String? = "",
    onSave: (Date) -> Unit,
) {
    // Returning early keeps the bottom sheet out of composition until the flag is set.
    if (!dialogStateHolder.birthdayEditCheerful) return

    // Swiping away or tapping outside clears the flag, and the empty dragHandle draws no handle.
    ModalBottomSheet(
        onDismissRequest = {
            dialogStateHolder.birthdayEditCheerful = false
        },
        dragHandle = {},
        containerColor = white,
    ) {
        ProfileBirthdayEdit(
            birthday = birthday,
            onSave = onSave,
            onCancel = {
                dialogStateHolder.birthdayEditCheerful = false
            }
        )
    }
}
