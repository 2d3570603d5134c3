/*
 * Lets the user pick two languages in two steps from sectioned lists and returns them as one
 * comma-joined string. show() sets the previous value and the callback before the sheet is
 * displayed, and initCheerful splits that value into firstLanguage and secondLanguage. The first
 * pick fills firstLanguage. Half a second later, setFirst(false) moves the lists and the title to
 * the second slot. The second pick fills secondLanguage and reveals Save, which sends both values
 * joined by a comma.
 */
package com.valravia.cheerful_profile.cheerful_editProfile

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.CheckBox
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.click
import com.valravia.base.delayDo
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_Language
import com.valravia.base.setVisible
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogEditProfileLanguageBinding

@StabilityInferred(parameters = 0)
class Cheerful_EditProfileLanguageDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogEditProfileLanguageBinding>() {

    companion object {
        fun show(activity: FragmentActivity, multiLang: String?, onSelect: (String) -> Unit) {
            Cheerful_EditProfileLanguageDialog().apply {
                this.multiLang = multiLang
                this.onSelect = onSelect
            }.show(activity)
        }
    }

    private var multiLang: String? = null
    private var onSelect: ((String) -> Unit)? = null

    var firstLanguage: String? = null
    var secondLanguage: String? = null

    private val adapter by lazy {
        LanguageSectionAdapter(this, R.layout.cheerful_item_language_section, Cheerful_Language.all.toMutableList())
    }

    /**
     * Decides which slot a tap fills and which slot the checkboxes mirror: true means the first
     * language, false the second. In this code it only ever changes from true to false.
     */
    private var first = true
    @SuppressLint("NotifyDataSetChanged")
    fun selectLanguage(cheerfulLanguage: Cheerful_Language) {
        if (first) {
            firstLanguage = cheerfulLanguage.name
            // For 500 ms after the first pick, the lists still show that pick as checked. After
            // that, setFirst(false) rebinds them against secondLanguage.
            delayDo(500L) {
                setFirst(false)
            }
        } else {
            secondLanguage = cheerfulLanguage.name

            vbCheerful.tvSave.setVisible(true)
        }

        // Rebinds every section, so each nested list recomputes its checkbox against the name that
        // was just set.
        adapter.notifyDataSetChanged()
    }

    private fun setFirst(value: Boolean) {
        first = value

        adapter.notifyDataSetChanged()

        vbCheerful.tvTitle.setText(
            stringRes(
                if (value) R.string.first_language
                else R.string.second_language
            )
        )
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        // For "A,B" this gives firstLanguage A and secondLanguage B. With no comma, secondLanguage
        // is null, and when multiLang is null both are null.
        firstLanguage = multiLang?.split(",")?.firstOrNull()
        secondLanguage = multiLang?.split(",")?.getOrNull(1)

        vbCheerful.rv.adapter = adapter

        vbCheerful.tvCancel click {
            dismissAllowingStateLoss()
        }

        vbCheerful.tvSave click {
            onSelect?.invoke("$firstLanguage,$secondLanguage")
            dismissAllowingStateLoss()
        }
    }

    override fun isDraggable(): Boolean {
        return false
    }

    /**
     * Each outer row is one section, a list of languages, and gets its own nested adapter built at
     * bind time. Because of this, notifyDataSetChanged on the outer adapter also refreshes the
     * nested checkboxes.
     */
    class LanguageSectionAdapter(
        private val dialog: Cheerful_EditProfileLanguageDialog,
        layoutId: Int,
        items: MutableList<List<Cheerful_Language>>
    ) : BaseQuickAdapter<List<Cheerful_Language>, BaseViewHolder>(layoutId, items) {

        @SuppressLint("NotifyDataSetChanged")
        override fun convert(holder: BaseViewHolder, item: List<Cheerful_Language>) {
            holder.getView<RecyclerView>(R.id.rv_languages).adapter =
                object : BaseQuickAdapter<Cheerful_Language, BaseViewHolder>(
                    R.layout.cheerful_item_language,
                    item.toMutableList()
                ) {
                    override fun convert(holder: BaseViewHolder, item: Cheerful_Language) {
                        holder.setText(R.id.tv_language, item.name)
                        holder.setText(R.id.tv_desc, item.desc)

                        // Only the language whose name equals the active slot's value is checked.
                        // The same view therefore shows the first or the second choice depending
                        // on dialog.first.
                        holder.getView<CheckBox>(R.id.chk)
                            .setChecked(item.name == if (dialog.first) dialog.firstLanguage else dialog.secondLanguage)
                    }
                }.apply {
                    // The position indexes this section's list, so item here is the whole section
                    // and item[position] is the tapped language.
                    setOnItemClickListener { _, _, position ->
                        dialog.selectLanguage(item[position])
                    }
                }
        }
    }

}
