/*
 * Lets the user pick a gender by tapping a female or male image, shows the choice in both images
 * and enables the next button only once a valid choice exists. Pressing next passes the chosen
 * value to the view model shared with the host activity. The starting choice comes from the stored
 * user info.
 */
package com.valravia.cheerful_login.fillInformation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels

import com.valravia.base.click
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulFragmentFillSelectGenderBinding

@StabilityInferred(parameters = 0)
class Cheerful_FillSelectGenderFragment :
    Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerfulFragmentFillSelectGenderBinding>() {

    /**
     * Scoped to the host activity, so the gender goes to the same view model instance the activity
     * holds.
     */
    private val activityViewModel: Cheerful_FillInformationViewModel by activityViewModels()

    // 0 = female, 1 = male, anything else = not chosen yet
    private var gender = 2

    companion object {

        fun newInstance(): Cheerful_FillSelectGenderFragment {
            return Cheerful_FillSelectGenderFragment()
        }
    }

    /**
     * Stores the value first, so a later next press sends what is shown. Any value other than 0 or
     * 1 leaves both images as they were and only greys out and disables next.
     */
    private fun setGender(gender: Int) {
        this.gender = gender
        when (gender) {
            0 -> {
                vbCheerful.ivMale.setImageResource(R.drawable.cheerful_sex_male_off_indian)
                vbCheerful.ivFemale.setImageResource(R.drawable.cheerful_sex_female_on_indian)
                vbCheerful.btnNext.isEnabled = true
                vbCheerful.btnNext.isClickable = true
                vbCheerful.btnNext.alpha = 1F
            }

            1 -> {
                vbCheerful.ivMale.setImageResource(R.drawable.cheerful_sex_male_on_indian)
                vbCheerful.ivFemale.setImageResource(R.drawable.cheerful_sex_female_off_indian)
                vbCheerful.btnNext.isEnabled = true
                vbCheerful.btnNext.isClickable = true
                vbCheerful.btnNext.alpha = 1F
            }

            else -> {
                vbCheerful.btnNext.isEnabled = false
                vbCheerful.btnNext.isClickable = false
                vbCheerful.btnNext.alpha = 0.4F
            }
        }
    }

    override fun initViewCheerful() {
        vbCheerful.ivFemale.setOnClickListener {
            setGender(0)
        }
        vbCheerful.ivMale.setOnClickListener {
            setGender(1)
        }
        vbCheerful.btnNext.click {
            setSex()
        }
        // A missing user or missing sex falls back to 2, so next starts disabled. For example, a
        // stored sex of 1 starts with male highlighted and next enabled.
        val user = Cheerful_UserManager.getUserInfo()
        setGender(user?.sex ?: 2)

    }

    private fun setSex() {
        // Only 0 or 1 are forwarded.
        if (this@Cheerful_FillSelectGenderFragment.gender != 1 && this@Cheerful_FillSelectGenderFragment.gender != 0) return
        activityViewModel.updateGender(this@Cheerful_FillSelectGenderFragment.gender)
    }
}
