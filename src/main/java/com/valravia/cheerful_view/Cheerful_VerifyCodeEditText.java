/*
 * Builds a six-cell code entry: an EditText takes the keyboard input, and a TextWatcher on it
 * redraws six TextView cells and six cursor views from the digits in its text on every change.
 * Non-digit characters are dropped before display, and digits past the sixth are not shown.
 * Deletions go through the same full redraw. cursorIndex, written by the watcher and read by
 * intervalCursor, links the typed length to the cursor that is shown. The keyboard is requested
 * 700 ms after construction and on each tap on the cell row, and an OnInputListener hears every
 * change and each change that reaches six digits.
 */
package com.valravia.cheerful_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valravia.keyboard.Cheerful_KeyboardUtils;
import com.valravia.live.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Cheerful_VerifyCodeEditText extends FrameLayout {


    private String TAG = "VerifyCodeEditText";

    private LinearLayout mLlBodylayout;
    private EditText etFakeCode;
    private TextView tvCode0, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5;
    private View cursor0, cursor1, cursor2, cursor3, cursor4, cursor5;
    /**
     * May stay null; every call to it is guarded.
     */
    private OnInputListener onInputListener;

    /**
     * Read and then flipped by intervalCursor: true makes its next run hide the cursor at
     * cursorIndex, false makes it show that cursor.
     */
    private boolean cursorVisable = true;
    /**
     * Raw length of the EditText text, set in onTextChanged. Values 0 to 5 pick a cursor in
     * intervalCursor, 6 hides all of them, and higher values match no case.
     */
    private int cursorIndex = 0;

    /**
     * Bound to the main looper, so the runnable posted by intervalCursor changes views on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each constructor calls initView, so views are found and listeners attached before
     * construction returns.
     */
    public Cheerful_VerifyCodeEditText(Context context) {
        super(context);
        initView();
    }

    public Cheerful_VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public Cheerful_VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initEvent() {
        // Marks the first cell before any input arrives.
        setSelect(tvCode0);
        // Runs 700 ms later, after construction has returned, instead of during it.
        mLlBodylayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput();
            }
        }, 700);
        mLlBodylayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInput();
            }
        });
        try {
            // Posts a single cursor update. It runs after initEvent returns, so by then the
            // watcher below is already attached.
            intervalCursor();
        } catch (Exception e) {
        }


        etFakeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts non-digits too: "1a" sets 2 while only one cell gets filled.
                cursorIndex = s.length();
                if (s.length() > 0){
                    // Example: "1a2-3" becomes "123", and only those digits are placed in cells.
                    String sItem = this.getNumbers(s.toString());
                    char[] cArr = sItem.toCharArray();
                    // Every change redraws from the first cell. For "12", i=0 puts '1' in cell 0,
                    // blanks cell 1 and shows cursor 1. Then i=1 puts '2' in cell 1, blanks cell
                    // 2, shows cursor 2 and hides cursor 3. Indexes from 6 up match no case.
                    for (int i = 0; i< sItem.length(); i++){
                        switch (i){
                            case 0:
                                if (cArr[0] + "" != null){
                                    tvCode0.setText(String.valueOf(cArr[0]));
                                    tvCode1.setText("");
                                    cursor0.setVisibility(View.GONE);
                                    setSelect(tvCode1);
                                    cursor1.setVisibility(View.VISIBLE);
                                    cursor2.setVisibility(View.GONE);
                                }
                                break;
                            case 1:
                                if (cArr[1] + "" != null){
                                    tvCode1.setText(String.valueOf(cArr[1]));
                                    tvCode2.setText("");
                                    cursor1.setVisibility(View.GONE);
                                    setSelect(tvCode2);
                                    cursor2.setVisibility(View.VISIBLE);
                                    cursor3.setVisibility(View.GONE);
                                }
                                break;
                            case 2:
                                if (cArr[2] + "" != null){
                                    tvCode2.setText(String.valueOf(cArr[2]));
                                    tvCode3.setText("");
                                    cursor2.setVisibility(View.GONE);
                                    setSelect(tvCode3);
                                    cursor3.setVisibility(View.VISIBLE);
                                    cursor4.setVisibility(View.GONE);
                                }
                                break;
                            case 3:
                                if (cArr[3] + "" != null){
                                    tvCode3.setText(String.valueOf(cArr[3]));
                                    tvCode4.setText("");
                                    cursor3.setVisibility(View.GONE);
                                    setSelect(tvCode4);
                                    cursor4.setVisibility(View.VISIBLE);
                                    cursor5.setVisibility(View.GONE);
                                }
                                break;
                            case 4:
                                if (cArr[4] + "" != null){
                                    tvCode4.setText(String.valueOf(cArr[4]));
                                    tvCode5.setText("");
                                    cursor4.setVisibility(View.GONE);
                                    cursor5.setVisibility(View.VISIBLE);
                                    setSelect(tvCode5);
                                }
                                break;
                            // The sixth digit has no next cell. OnInputOk receives the whole
                            // filtered string, including any digits past the sixth. It fires again
                            // on every later change that still has six or more digits.
                            case 5:
                                if (cArr[5] + "" != null){
                                    tvCode5.setText(String.valueOf(cArr[5]));
                                    cursor5.setVisibility(View.GONE);
                                    if (onInputListener != null)
                                        onInputListener.OnInputOk(sItem);
                                }
                                break;
                        }
                    }
                    // Starts one past the digit count because the loop already blanked the cell at
                    // that index and showed its cursor. For "12", cells 3 to 5 are cleared and
                    // cursor 2 stays visible. With six or more digits, from is at least 7, so
                    // nothing is cleared. Text with no digits, such as "a", gives from 1: cells 1
                    // to 5 are blanked, and cell 0 and the selection are left unchanged.
                    clearCellsFrom(sItem.length() + 1);
                } else {
                    // Empty text blanks every cell and leaves only the first cursor shown.
                    tvCode0.setText("");
                    setSelect(tvCode0);
                    cursor0.setVisibility(View.VISIBLE);
                    cursor1.setVisibility(View.GONE);
                    clearCellsFrom(1);
                }
                // Called after the cells are redrawn, with the raw onTextChanged arguments and not
                // the filtered digits.
                if (onInputListener != null) {
                    onInputListener.OnEditTextChange(s, start, before, count);
                }
            }

            // Compiles the pattern on each call and deletes every character outside 0-9.
            public String getNumbers(String s) {
                Pattern p = Pattern.compile("[^0-9]");
                Matcher m = p.matcher(s);
                return m.replaceAll("").trim();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initView() {
        // Passing this as root attaches the inflated layout under this FrameLayout. Each lookup
        // below depends on that layout holding the id.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cheerful_edittext_verification_code, this);
        mLlBodylayout = (LinearLayout) view.findViewById(R.id.ll_codes);
        etFakeCode = (EditText) view.findViewById(R.id.v_edit_codeNum);
        tvCode0 = (TextView) view.findViewById(R.id.tv_code0);
        tvCode1 = (TextView) view.findViewById(R.id.tv_code1);
        tvCode2 = (TextView) view.findViewById(R.id.tv_code2);
        tvCode3 = (TextView) view.findViewById(R.id.tv_code3);
        tvCode4 = (TextView) view.findViewById(R.id.tv_code4);
        tvCode5 = (TextView) view.findViewById(R.id.tv_code5);
        cursor0 = view.findViewById(R.id.v_cursor0);
        cursor1 = view.findViewById(R.id.v_cursor1);
        cursor2 = view.findViewById(R.id.v_cursor2);
        cursor3 = view.findViewById(R.id.v_cursor3);
        cursor4 = view.findViewById(R.id.v_cursor4);
        cursor5 = view.findViewById(R.id.v_cursor5);
        // Must run last: it uses every view field found above.
        initEvent();
    }

    /**
     * For cursorIndex 0 to 5, hides every other cursor and sets the one at that index from the
     * flag. At 6 it hides all six. The flag is then inverted. On the first run the index is 0 and
     * the flag is true, so cursor 0 is hidden and the flag becomes false.
     */
    private void intervalCursor(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (cursorIndex){
                        case 0:
                            cursor0.setVisibility(cursorVisable  ? View.GONE : View.VISIBLE);
                            cursor1.setVisibility(View.GONE);
                            cursor2.setVisibility(View.GONE);
                            cursor3.setVisibility(View.GONE);
                            cursor4.setVisibility(View.GONE);
                            cursor5.setVisibility(View.GONE);
                            break;
                        case 1:
                            cursor0.setVisibility(View.GONE);
                            cursor1.setVisibility(cursorVisable  ? View.GONE : View.VISIBLE);
                            cursor2.setVisibility(View.GONE);
                            cursor3.setVisibility(View.GONE);
                            cursor4.setVisibility(View.GONE);
                            cursor5.setVisibility(View.GONE);
                            break;
                        case 2:
                            cursor0.setVisibility(View.GONE);
                            cursor1.setVisibility(View.GONE);
                            cursor2.setVisibility(cursorVisable  ? View.GONE : View.VISIBLE);
                            cursor3.setVisibility(View.GONE);
                            cursor4.setVisibility(View.GONE);
                            cursor5.setVisibility(View.GONE);
                            break;
                        case 3:
                            cursor0.setVisibility(View.GONE);
                            cursor1.setVisibility(View.GONE);
                            cursor2.setVisibility(View.GONE);
                            cursor3.setVisibility(cursorVisable ? View.GONE : View.VISIBLE);
                            cursor4.setVisibility(View.GONE);
                            cursor5.setVisibility(View.GONE);
                            break;
                        case 4:
                            cursor0.setVisibility(View.GONE);
                            cursor1.setVisibility(View.GONE);
                            cursor2.setVisibility(View.GONE);
                            cursor3.setVisibility(View.GONE);
                            cursor4.setVisibility(cursorVisable ? View.GONE : View.VISIBLE);
                            cursor5.setVisibility(View.GONE);
                            break;
                        case 5:
                            cursor0.setVisibility(View.GONE);
                            cursor1.setVisibility(View.GONE);
                            cursor2.setVisibility(View.GONE);
                            cursor3.setVisibility(View.GONE);
                            cursor4.setVisibility(View.GONE);
                            cursor5.setVisibility(cursorVisable ? View.GONE : View.VISIBLE);
                            break;
                        case 6:
                            cursor0.setVisibility(View.GONE);
                            cursor1.setVisibility(View.GONE);
                            cursor2.setVisibility(View.GONE);
                            cursor3.setVisibility(View.GONE);
                            cursor4.setVisibility(View.GONE);
                            cursor5.setVisibility(View.GONE);
                            break;
                    }
                    cursorVisable = !cursorVisable;
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Blanks cells and hides cursors from index from through 5. A from of 6 or more leaves
     * everything unchanged.
     */
    private void clearCellsFrom(int from) {
        TextView[] cells = {tvCode0, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5};
        View[] cursors = {cursor0, cursor1, cursor2, cursor3, cursor4, cursor5};
        for (int i = from; i < cells.length; i++) {
            cells[i].setText("");
            cursors[i].setVisibility(View.GONE);
        }
    }

    /**
     * Deselects all six cells and then selects target. A null target leaves none selected.
     */
    private void setSelect(TextView target) {
        tvCode0.setSelected(false);
        tvCode1.setSelected(false);
        tvCode2.setSelected(false);
        tvCode3.setSelected(false);
        tvCode4.setSelected(false);
        tvCode5.setSelected(false);
        if(target != null){
            target.setSelected(true);
        }

    }

    /**
     * Makes the EditText focusable and focuses it before asking the InputMethodManager to show the
     * keyboard for it.
     */
    private void showSoftInput() {
        if (etFakeCode != null) {
            etFakeCode.setFocusable(true);
            etFakeCode.setFocusableInTouchMode(true);
            etFakeCode.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etFakeCode, 0);
        }

    }

    /**
     * Setting the text to empty runs the watcher, which resets cell 0 and its cursor. The explicit
     * blanking also covers cells 1-5. Nothing happens if etFakeCode is
     * null.
     */
    public void clear() {
        if (etFakeCode != null) {
            etFakeCode.setText("");
            tvCode0.setText("");
            tvCode1.setText("");
            tvCode2.setText("");
            tvCode3.setText("");
            tvCode4.setText("");
            tvCode5.setText("");
        }

    }

    /**
     * Returns the raw EditText text, non-digits included, unlike the filtered string passed to
     * OnInputOk. Returns "" only when etFakeCode is null.
     */
    public String getCodes() {
        return etFakeCode != null ? etFakeCode.getText().toString() : "";
    }


    @Override
    public void onDetachedFromWindow() {
        // The keyboard is closed while the EditText is still attached, before the superclass
        // detach runs.
        Cheerful_KeyboardUtils.closeKeybord(etFakeCode, getContext());
        super.onDetachedFromWindow();
    }

    /**
     * Goes through the text watcher, so the cells are redrawn and OnInputOk can fire. A null code
     * is ignored.
     */
    public void setText(String code) {
        if (etFakeCode != null && code != null) {
            etFakeCode.setText(code);
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }


    /**
     * OnInputOk gets the digit-only text once it has six or more digits. OnEditTextChange gets
     * every raw text change.
     */
    public interface OnInputListener {
        void OnInputOk(String code);

        void OnEditTextChange(CharSequence s, int start, int before, int count);
    }

}
