package com.valravia.cheerful_profile.cheerful_editProfile

import android.app.DatePickerDialog
import android.content.Context
import com.valravia.base.format
import com.valravia.base.parseDateAuto
import java.util.Calendar

/**
 * Birthday picker of the edit-profile screen: a date dialog limited to [setMinTime]..[setMaxTime],
 * starting on [setDefault] (today when it is missing or unreadable). The chosen day is handed to
 * [setOnDateSelected] as "yyyy-MM-dd HH:mm:ss", the form the user's birthday is read in.
 */
class Cheerful_SelectDateDialog private constructor(private val context: Context) {

    private val calendar = Calendar.getInstance()
    private var minTime: Long? = null
    private var maxTime: Long? = null
    private var onDateSelected: ((String) -> Unit)? = null

    fun setOnDateSelected(onDateSelected: (String) -> Unit) = apply { this.onDateSelected = onDateSelected }

    fun setDefault(birthday: String?) = apply { parseDateAuto(birthday)?.let { calendar.time = it } }

    fun setMaxTime(time: Long) = apply { maxTime = time }

    /** [month] counts from 1, so (1900, 1, 1) is the first of January 1900. */
    fun setMinTime(year: Int, month: Int, day: Int) = apply {
        minTime = Calendar.getInstance().apply { set(year, month - 1, day, 0, 0, 0) }.timeInMillis
    }

    fun show() {
        DatePickerDialog(context, { _, year, month, day ->
            val date = Calendar.getInstance().apply { set(year, month, day, 0, 0, 0) }.time
            onDateSelected?.invoke(date.format("yyyy-MM-dd HH:mm:ss"))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            minTime?.let { datePicker.minDate = it }
            maxTime?.let { datePicker.maxDate = it }
        }.show()
    }

    companion object {
        fun with(context: Context) = Cheerful_SelectDateDialog(context)
    }
}
