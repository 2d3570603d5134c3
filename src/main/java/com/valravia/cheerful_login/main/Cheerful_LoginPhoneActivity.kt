/*
 * A phone-number login screen where the user enters or picks a dialing code and types a number.
 * The next button is enabled only when the number's length fits the code and the code resolves to
 * a known country. Text watchers on both fields send every edit through checkZone or
 * checkNextState. Those two methods share the country flag's visibility as the signal that the
 * code was recognized. Tapping next hides the keyboard and passes the trimmed number and the
 * "+"-prefixed code to the verification screen.
 */
package com.valravia.cheerful_login.main

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.valravia.base.click
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.isVisible
import com.valravia.base.visible
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.ActivityPhoneLoginBinding

class Cheerful_LoginPhoneActivity :
    Cheerful_BaseVmActivity<Cheerful_BaseViewModel, ActivityPhoneLoginBinding>() {


    // Checks the phone number length expected for the given dialing code.
    private fun checkCountryCode(countryCode: String?, phone: Int): Boolean {
        // Branches are tried in order and the first match wins. For example, "+91" with a 10-digit
        // number gives true, while "+1" falls to else and accepts any length from 5 to 19.
        return when {
            TextUtils.equals(countryCode, "+91") ||
            TextUtils.equals(countryCode, "+880") ||
            TextUtils.equals(countryCode, "+63") ||
            TextUtils.equals(countryCode, "+92") ||
            TextUtils.equals(countryCode, "+20") ||
            TextUtils.equals(countryCode, "+964") ||
            TextUtils.equals(countryCode, "+90") -> {
                phone == 10
            }

            TextUtils.equals(countryCode, "+212") ||
            TextUtils.equals(countryCode, "+962") ||
            TextUtils.equals(countryCode, "+880") ||
            TextUtils.equals(countryCode, "+966") ||
            TextUtils.equals(countryCode, "+971") ||
            TextUtils.equals(countryCode, "+213") ||
            TextUtils.equals(countryCode, "+967") ||
            TextUtils.equals(countryCode, "+970") -> {
                phone == 9
            }

            TextUtils.equals(countryCode, "+963") ||
            TextUtils.equals(countryCode, "+973") ||
            TextUtils.equals(countryCode, "+880") ||
            TextUtils.equals(countryCode, "+965") ||
            TextUtils.equals(countryCode, "+968") ||
            TextUtils.equals(countryCode, "+974") ||
            TextUtils.equals(countryCode, "+961") ||
            TextUtils.equals(countryCode, "+216") ||
            TextUtils.equals(countryCode, "+218") -> {
                phone == 8
            }

            else -> phone in 5..19
        }
    }


    /**
     * The code field holds digits without the plus sign, so "+" is prepended before the lookup.
     * The flag image being visible means checkZone found a country for that code.
     */
    private fun checkNextState() {
        if (checkCountryCode(
                "+${vbCheerful.tv91.text}",
                vbCheerful.etPhoneNumber.text.toString().trim().length
            )
            && vbCheerful.ivCountry.isVisible()
        ) {
            // Full opacity plus clickable and enabled lets the click handler fire; the else branch
            // dims the button to 0.4 and blocks taps.
            vbCheerful.ivNext.alpha = 1f
            vbCheerful.ivNext.isClickable = true
            vbCheerful.ivNext.isEnabled = true
        } else {
            vbCheerful.ivNext.alpha = 0.4f
            vbCheerful.ivNext.isClickable = false
            vbCheerful.ivNext.isEnabled = false
        }
    }

    /**
     * Resolves the country name and flag again from the current code. An empty name means the code
     * is unknown, which hides the flag and so keeps next disabled through checkNextState.
     */
    internal fun checkZone() {
        val countryCode = "+${vbCheerful.tv91.text}"
        val flagRes = CheerfulChatAllCountryFlag.getCountryFlagByCountryNum(countryCode)
        val countryName = CheerfulChatAllCountryFlag.getCountryNameByCountryNum(countryCode)
        if (TextUtils.isEmpty(countryName)) {
            vbCheerful.tvCountry.text =
                getString(R.string.countries_regions)
            vbCheerful.ivCountry.gone()
        } else {
            vbCheerful.tvCountry.text = countryName
            vbCheerful.ivCountry.setImageResource(flagRes)
            vbCheerful.ivCountry.visible()

            // Once a code is recognized, focus moves to the number field so typing continues
            // there.
            vbCheerful.etPhoneNumber.requestFocus()
        }
        // Must run after the flag visibility is set, because checkNextState reads it.
        checkNextState()
    }

    fun afterInject() {
        vbCheerful.ivBack.clickN {
            finish()
        }
        vbCheerful.llSelectNum.clickN {
            CheerfulEditCountryDialog(this, object : CheerfulEditCountryDialog.OnSelectListener {
                override fun selectSuccess(country: CheerfulChatAllCountryFlag.CountryFlagBean) {
                    // The picked country number carries a leading "+", so "+966" is stored as
                    // "966", matching the field's plus-free format. Setting the text also fires
                    // the watcher on tv91, which calls checkZone again.
                    vbCheerful.tv91.setText(country.countryNum.substring(1, country.countryNum.length))
                    checkZone()
                }

            }, true).show()
        }
        vbCheerful.tv91.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every change to the code, typed or picked, refreshes the country name, flag and
            // button state.
            override fun afterTextChanged(p0: Editable?) {
                checkZone()
            }

        })
        vbCheerful.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Each keystroke in the number field re-checks the length against the current
                // code.
                checkNextState()
            }

        })
        // Sets the initial button state before any input, so an empty number starts with next
        // disabled.
        checkNextState()
        vbCheerful.ivNext.click {
            KeyboardUtils.hideSoftInput(this)
            // Both values are trimmed of characters at or below space, and the code gets its "+"
            // back before being handed on.
            Cheerful_VerifyCodeActivity.openActivity(
                this, vbCheerful.etPhoneNumber.text.toString().trim { it <= ' ' },
                "+${vbCheerful.tv91.text.toString().trim { it <= ' ' }}"
            )
        }
        // About 800 ms after setup, focus goes to the code field and the keyboard is requested for
        // it.
        vbCheerful.ivNext.postDelayed({
            showSoftInput(vbCheerful.tv91)
        }, 800)
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        afterInject()
    }

    /**
     * Makes the field focusable, focuses it and asks the input method service to show the keyboard
     * for it; a null field is ignored.
     */
    fun showSoftInput(editText: EditText?) {
        if (editText != null) {
            editText.isFocusable = true
            editText.requestFocus()
            editText.isFocusableInTouchMode = true
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.showSoftInput(editText, 0)
        }
    }
}
