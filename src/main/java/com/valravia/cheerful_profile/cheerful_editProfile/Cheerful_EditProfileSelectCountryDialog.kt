/*
 * A bottom sheet that lists every country from CheerfulChatAllCountryFlag, grouped under the
 * uppercase first letter of its name, with a second list of those letters acting as a jump index.
 * initCheerful builds the letters and a flat list of headers and countries, picks the initial
 * selection, and fills both adapters. Tapping a country stores it in selectCountry, which
 * CountryAdapter reads to place the check icon. Save passes the chosen code to the callback.
 * show() must set currentCountryCode and the callback before the dialog is shown.
 */
package com.valravia.cheerful_profile.cheerful_editProfile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.SectionEntity
import com.valravia.base.addDivider
import com.valravia.base.click
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogEditProfileSelectCountryBinding
import java.util.Locale

/**
 * @description 选择国籍
 *
 */
class Cheerful_EditProfileSelectCountryDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogEditProfileSelectCountryBinding>() {
    /**
     * Set only through show(); when present it takes priority over the logged-in user's country
     * code as the starting selection.
     */
    private var currentCountryCode: String? = null
    private var onSelectCountryCode: ((countryCode: String) -> Unit)? = null

    override fun initCheerful(savedInstanceState: Bundle?) {

        val data = CheerfulChatAllCountryFlag.allCountryBeanList
        // Letters keep the order of first appearance, e.g. "Canada", "chile", "Denmark" give "C",
        // "D"; first() throws if a country name is empty.
        val sections = data.map { it.country.uppercase(Locale.ROOT).first().toString() }
            .distinct()

        vbCheerful.rvCountries.adapter = countryAdapter
        vbCheerful.rvCountries.addDivider()

        vbCheerful.rvSections.adapter = sectionAdapter

        // Flat list of each header followed by its countries, e.g. [C, Canada, chile, D, Denmark];
        // scrollToSection finds header positions in this list.
        val countrySelectList = mutableListOf<CountrySelect>()
        sections.forEach { section ->
            countrySelectList.add(CountrySelect(header = section))
            val sectionCountries = data.filter { bean ->
                bean.country.uppercase(Locale.ROOT)
                    .first().toString() == section
            }
            countrySelectList.addAll(sectionCountries.map { CountrySelect(countryFlagBean = it) })
        }

        // find current country
        val currentCountryCode = this.currentCountryCode ?: Cheerful_UserManager.userInfo?.countryCode
        // If there is no code, or no bean matches it, selectCountry stays null and Save does
        // nothing until a country is tapped.
        if (currentCountryCode != null) {
            selectCountry = data.find { bean ->
                bean.countryCode == currentCountryCode
            }
        }

        // Filled after selectCountry is resolved so the first bind already shows the check on the
        // current country.
        sectionAdapter.setList(sections)
        countryAdapter.setList(countrySelectList)

        vbCheerful.tvSave.click {
            if (selectCountry == null) return@click
            onSelectCountryCode?.invoke(selectCountry!!.countryCode)
            dismiss()
        }

        vbCheerful.tvCancel.click {
            dismiss()
        }
    }

    /**
     * Public because CountryAdapter reads it while binding each row to decide where the check icon
     * goes.
     */
    var selectCountry: CheerfulChatAllCountryFlag.CountryFlagBean? = null

    private val countryAdapter by lazy {
        CountryAdapter(
            this,
            R.layout.cheerful_item_country_section,
            R.layout.cheerful_item_country
        ).apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Header rows ignore taps; notifyDataSetChanged rebinds every row so the old check
                // disappears and the new one appears.
                if (!item.isHeader) {
                    selectCountry = item.countryFlagBean
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A header row when header is non-null, otherwise a country row carrying countryFlagBean.
     */
    data class CountrySelect(
        val countryFlagBean: CheerfulChatAllCountryFlag.CountryFlagBean? = null,
        val header: String? = null
    ) : SectionEntity {
        override val isHeader: Boolean
            get() = header != null
    }

    private val sectionAdapter by lazy {
        SectionAdapter(R.layout.cheerful_item_section).apply {
            setOnItemClickListener { _, _, position ->
                scrollToSection(getItem(position))
            }
        }
    }

    /**
     * Offset 0 puts the letter's header at the top of the list; if the letter has no header, the
     * list does not move.
     */
    private fun scrollToSection(section: String) {
        val position =
            countryAdapter.data.indexOfFirst { it.header == section }
        if (position == -1) return
        (vbCheerful.rvCountries.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position,
            0
        )
    }

    companion object {
        /**
         * The default callback ignores the chosen code.
         */
        fun show(
            activity: AppCompatActivity,
            currentCountryCode: String? = null,
            onSelectCountryCode: ((String) -> Unit) = { _ -> }
        ) {
            val dialog = Cheerful_EditProfileSelectCountryDialog()
            dialog.currentCountryCode = currentCountryCode
            dialog.onSelectCountryCode = onSelectCountryCode
            dialog.show(activity)
        }
    }
}
