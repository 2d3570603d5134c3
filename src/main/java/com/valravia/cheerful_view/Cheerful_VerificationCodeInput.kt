package com.valravia.cheerful_view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import com.valravia.live.R

/**
 * A code typed into a row of one-character boxes (XML box: how many, 6 by default): each typed
 * character moves to the next box, a delete in an empty box goes back one. [input] is the code so
 * far; the [Listener] hears every change and the filled row.
 * XML: box, box_bg, box_text_color, box_text_size, child_width, child_height, child_h_padding,
 * child_v_padding, padding.
 */
class Cheerful_VerificationCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Listener {
        /** The code changed; [input] is all the boxes' characters so far. */
        fun onTextChange(input: String)

        /** Every box is filled; [content] is the code. */
        fun onComplete(content: String?)
    }

    private val boxes = mutableListOf<EditText>()
    private var listener: Listener? = null

    /** The characters of the boxes, in order. */
    val input: String
        get() = boxes.joinToString("") { it.text.toString() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val dp = resources.displayMetrics.density
        context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInput).apply {
            val count = getInt(R.styleable.VerificationCodeInput_box, 6)
            val bg = getResourceId(R.styleable.VerificationCodeInput_box_bg, 0)
            val textColor = getColor(R.styleable.VerificationCodeInput_box_text_color, Color.BLACK)
            val textSize = getDimension(R.styleable.VerificationCodeInput_box_text_size, 18 * dp)
            val childWidth = getDimensionPixelSize(R.styleable.VerificationCodeInput_child_width, (40 * dp).toInt())
            val childHeight = getDimensionPixelSize(R.styleable.VerificationCodeInput_child_height, (40 * dp).toInt())
            val hPadding = getDimensionPixelSize(R.styleable.VerificationCodeInput_child_h_padding, (4 * dp).toInt())
            val vPadding = getDimensionPixelSize(R.styleable.VerificationCodeInput_child_v_padding, 0)
            val padding = getDimensionPixelSize(R.styleable.VerificationCodeInput_padding, 0)
            setPadding(padding, padding, padding, padding)
            repeat(count) { index ->
                val box = EditText(context).apply {
                    gravity = Gravity.CENTER
                    setTextColor(textColor)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    filters = arrayOf(InputFilter.LengthFilter(1))
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    isCursorVisible = false
                    setPadding(0, 0, 0, 0)
                    if (bg != 0) setBackgroundResource(bg)
                }
                box.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (!s.isNullOrEmpty() && index < boxes.size - 1) boxes[index + 1].requestFocus()
                        val code = input
                        listener?.onTextChange(code)
                        if (code.length == boxes.size) listener?.onComplete(code)
                    }
                })
                box.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
                        && box.text.isEmpty() && index > 0
                    ) {
                        boxes[index - 1].apply {
                            setText("")
                            requestFocus()
                        }
                        true
                    } else {
                        false
                    }
                }
                boxes.add(box)
                addView(box, LayoutParams(childWidth, childHeight).apply {
                    setMargins(hPadding, vPadding, hPadding, vPadding)
                })
            }
        }.recycle()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Focuses the first empty box (else the last) and opens the soft keyboard for it. */
    fun requestInputFocus() {
        val box = boxes.firstOrNull { it.text.isEmpty() } ?: boxes.lastOrNull() ?: return
        box.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(box, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Takes the focus from the boxes and closes the soft keyboard. */
    fun clearInputFocus() {
        boxes.forEach { it.clearFocus() }
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
    }
}
