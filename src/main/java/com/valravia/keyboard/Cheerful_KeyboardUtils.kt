package com.valravia.keyboard

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Opens and closes the soft keyboard for an input field.
 */
object Cheerful_KeyboardUtils {

    /** Focuses [editText] and opens the keyboard for it. */
    @JvmStatic
    fun openKeybord(editText: EditText, context: Context) {
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the keyboard that [editText]'s window shows. */
    @JvmStatic
    fun closeKeybord(editText: EditText, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
