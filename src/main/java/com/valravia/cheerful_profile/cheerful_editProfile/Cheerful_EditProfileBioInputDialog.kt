/*
 * Bottom popup for editing a profile bio. show() builds it through XPopup and sets the original
 * bio and result callback before showing it. onCreate fills the field, puts the cursor at the end
 * and keeps an "n/200" counter current as the user types. On save, the text is trimmed and passed
 * to the callback unless it contains Chinese characters.
 */
package com.valravia.cheerful_profile.cheerful_editProfile

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.valravia.base.click
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_utils.Cheerful_CheckUtil
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogEditProfileBioInputBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BottomPopupView

class Cheerful_EditProfileBioInputDialog(context: Context) : BottomPopupView(context) {
    /**
     * Lazy, so the binding is made from popupImplView only when first used, which is in onCreate.
     */
    private val vb by lazy {
        CheerfulDialogEditProfileBioInputBinding.bind(popupImplView)
    }

    private var originBio: String? = null
    private var onBioChanged: (bio: String) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        vb.etInput.setText(originBio)
        // setText(null) leaves the field empty, so a null bio shows "0/200".
        vb.calculatorTv.text = "${vb.etInput.text.length}/200"
        // A null bio puts the cursor at 0; otherwise it goes after the last character.
        vb.etInput.setSelection(originBio?.length ?: 0)
        vb.tvCancel.click {
            dismiss()
        }
        vb.tvSave.click {
            // The counter counts untrimmed text, so "hi " shows 3/200 but "hi" is what gets saved.
            val bio = vb.etInput.text.toString().trim()
            // Bios containing Chinese characters are not saved
            if (Cheerful_CheckUtil.containsChinese(bio)){
                // Returning before dismiss() keeps the popup open with the text intact; no message
                // is shown here.
                return@click
            }
            onBioChanged.invoke(bio)
            dismiss()
        }
        vb.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s; both hold the same text.
                vb.calculatorTv.text = "${vb.etInput.text.length}/200"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun getImplLayoutId(): Int = R.layout.cheerful_dialog_edit_profile_bio_input

    companion object {
        fun show(
            context: Context,
            originBio: String?,
            onBioChanged: (String) -> Unit
        ) {
            XPopup.Builder(context)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoFocusEditText(true)
                .moveUpToKeyboard(true)
                .asCustom(Cheerful_EditProfileBioInputDialog(context).apply {
                    // Set inside apply before show(), so onCreate sees both values.
                    this.originBio = originBio
                    this.onBioChanged = onBioChanged
                }).show()
        }
    }
}
