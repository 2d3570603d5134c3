/*
 * Shows a bottom popup that lists countries under first-letter headers, with a side strip of
 * letters that scrolls the list to a header. onCreate builds the letter list from
 * CheerfulChatAllCountryFlag.allCountryBeanList and then fills the country list with each header
 * followed by its countries. Tapping a country passes its bean to onSelectCheerful and dismisses
 * the popup. show() sets the callback before the popup appears.
 */
package com.valravia.cheerful_view.cheerful_countrySelect

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.SectionEntity
import com.valravia.base.addDivider
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag.CountryFlagBean
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogCountrySelectBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BottomPopupView

/**
 * 国家选择底部弹窗
 */

class Cheerful_CountrySelectDialog @JvmOverloads constructor(context: Context) :
    BottomPopupView(context) {

    private val countryAdapterCheerful: CountryAdapter by lazy {
        CountryAdapter(R.layout.cheerful_item_country_section, R.layout.cheerful_item_country).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // Header rows have a null bean. The !! holds because onCreate gives every
                // non-header row a bean.
                if (!item.isHeader) {
                    onSelectCheerful.invoke(item.countryFlagBean!!)
                    dismiss()
                }
            }
        }
    }

    private val sectionAdapterCheerful: SectionAdapter by lazy {
        SectionAdapter(R.layout.cheerful_item_section).apply {
            setOnItemClickListener { adapter, view, position ->
                val selectedSection = getItem(position)
                scrollToSectionCheerful(selectedSection)
            }
        }
    }

    private fun scrollToSectionCheerful(section: String) {
        // Only header rows have a non-null header, so this finds the header row for the letter. It
        // returns -1 if that letter is missing.
        val position = countryAdapterCheerful.data.indexOfFirst { it.header == section }
        if (position != -1) {
            (vbCheerful.rvCountries.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Binds to popupImplView, so it must first be read after the popup has inflated its layout, as
     * happens in onCreate.
     */
    private val vbCheerful: CheerfulDialogCountrySelectBinding by lazy { CheerfulDialogCountrySelectBinding
        .bind(popupImplView) }

    /**
     * The default is a no-op, so a tap still dismisses the popup when no callback is set.
     */
    var onSelectCheerful: (it: CountryFlagBean) -> Unit = {}
    override fun getImplLayoutId(): Int = R.layout.cheerful_dialog_country_select

    override fun onCreate() {
        val countryList = CheerfulChatAllCountryFlag.allCountryBeanList

        // Each country name needs at least one character, because first() throws on an empty
        // string. distinct keeps the letters in order of first appearance and does not sort them.
        // For example, Brazil, Albania, Bolivia gives ["B", "A"].
        val sections = countryList.map { it.country.uppercase().first().toString() }.distinct()

        vbCheerful.rvCountries.adapter = countryAdapterCheerful
        vbCheerful.rvCountries.addDivider()

        vbCheerful.rvSections.adapter = sectionAdapterCheerful
        sectionAdapterCheerful.setList(sections)

        val countryRows = mutableListOf<CountrySelect>()
        // Continuing that example, the rows are B, Brazil, Bolivia, A, Albania. Countries keep
        // their source order within a letter.
        for (section in sections) {
            countryRows.add(CountrySelect(null, section))
            val sectionCountries = countryList.filter {
                it.country.uppercase().first().toString() == section
            }

            countryRows.addAll(sectionCountries.map { CountrySelect(it, null) })
        }
        countryAdapterCheerful.setList(countryRows)


        vbCheerful.imageView.setOnClickListener { dismiss() }
    }

    /**
     * A row built with neither field set counts as a country row.
     */
    data class CountrySelect(val countryFlagBean: CountryFlagBean? = null, val header: String? = null) : SectionEntity {
        override val isHeader: Boolean
            get() = header != null

    }


    companion object {
        fun show(context: Context, onSelect: (CountryFlagBean) -> Unit) {
            XPopup.Builder(context)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .isDestroyOnDismiss(true)
                .asCustom(Cheerful_CountrySelectDialog(context).apply {
                    this.onSelectCheerful = onSelect
                }).show()
        }
    }
}
