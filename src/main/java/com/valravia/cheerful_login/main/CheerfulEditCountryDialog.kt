/*
 * Presents a bottom dialog listing every country from CheerfulChatAllCountryFlag, with sticky
 * letter headers, a side letter index and a search box, and reports the chosen country through
 * OnSelectListener before dismissing. afterInject wires the adapter, the decoration, the index and
 * the search in one pass; the views are looked up lazily, so they are first touched there. The
 * list, the sticky headers and the letter jump all index into allCountryBeanList, so its order
 * decides both headers and scroll targets. When the search resolves to a country, the list is
 * hidden and a single tappable result row is shown instead.
 */
package com.valravia.cheerful_login.main

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valravia.CheerfulApp
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.cheerful_view.LetterView
import com.valravia.itemdecoration.StickyDecoration
import com.valravia.live.R
import io.rong.imkit.picture.tools.ScreenUtils

class CheerfulEditCountryDialog(
        context: Context,
        val listener: OnSelectListener,
        val showCountryNum: Boolean
) : BaseBottomDialog(context) {

    /**
     * Both the list tap and the search result row call this just before dismissing.
     */
    interface OnSelectListener {
        fun selectSuccess(country: CheerfulChatAllCountryFlag.CountryFlagBean)
    }

    private val ivClose: ImageView by lazy {
        findViewById(R.id.iv_back)
    }
    private val countryRv: RecyclerView by lazy {
        findViewById(R.id.country_rv)
    }
    private val letter: LetterView by lazy {
        findViewById(R.id.letter)
    }
    private val tvLetter: TextView by lazy {
        findViewById(R.id.tv_letter)
    }
    private val etSearch: EditText by lazy {
        findViewById(R.id.et_search)
    }
    private val includeItem: View by lazy {
        findViewById(R.id.include_item)
    }
    private val countryFlag: ImageView by lazy {
        findViewById(R.id.country_flag)
    }
    private val tvCountryNum: TextView by lazy {
        findViewById(R.id.tv_country_num_my)
    }
    private val tvCountry: TextView by lazy {
        findViewById(R.id.tv_country)
    }
    /**
     * showCountryNum is only passed to the adapter; the search result row always fills in the
     * number text.
     */
    private val countryListAdapter: CountryListAdapter = CountryListAdapter(showCountryNum)

    /**
     * The adapter gets a mutable copy of this list in the same order, which is why a header or a
     * letter jump can use an index from here as an adapter position.
     */
    val allCountryBeanList: List<CheerfulChatAllCountryFlag.CountryFlagBean> =
            CheerfulChatAllCountryFlag.allCountryBeanList
    val layoutManager: Cheerful_WrapContentLinearLayoutManager =
            Cheerful_WrapContentLinearLayoutManager(mContext)

    /**
     * An empty string returns early, while null still shows the overlay and then only matches a
     * bean whose firstChar is null.
     */
    private fun moveToLetterPosition(str: String?) {
        if (str != null && str.isEmpty()) {
            return
        }
        tvLetter.visible()
        tvLetter.text = str

        allCountryBeanList.forEachIndexed { index, bean ->
            if (bean.firstChar == str) {
                layoutManager.scrollToPositionWithOffset(index, 0)
                // This return leaves the whole method from inside the inline lambda, so only the
                // first match is used, e.g. with matches at 12 and 13 the list scrolls to 12.
                return
            }
        }
    }

    override fun afterInject() {
        ivClose.clickN { dismiss() }
        countryRv.layoutManager = layoutManager
        countryRv.adapter = countryListAdapter
        countryListAdapter.setNewData(allCountryBeanList.toMutableList())
        countryListAdapter.setOnItemClickListener { adapter, view, position ->
            listener.selectSuccess(countryListAdapter.data[position])
            dismiss()
        }

        // The header text for a position is its country's firstChar; positions outside the list
        // get null.
        val decoration = StickyDecoration(mContext) { position ->
            if (allCountryBeanList.size > position && position > -1) {
                allCountryBeanList[position].firstChar
            } else null
        }
        countryRv.addItemDecoration(decoration)

        letter.setListener(object : LetterView.LetterViewListener {
            override fun actionUp() {
                // The pending hide is never cancelled, so it still fires one second later even if
                // a new touch has shown the overlay again.
                tvLetter.postDelayed({ tvLetter.gone() }, 1000)
            }

            override fun getStr(str: String?) {
                moveToLetterPosition(str)
            }
        })

        // This is kept outside the watcher so the result row's click handler below selects the
        // same country the row shows.
        var countryBean: CheerfulChatAllCountryFlag.CountryFlagBean? = null

        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val search = s.toString()
                // The text is tried as typed and with a leading plus, e.g. typing 86 also tries
                // +86, so a dial code can be searched without its sign.
                countryBean = CheerfulChatAllCountryFlag.getCountryBeanByNameOrNum(
                        search,
                        "+$search")

                if (countryBean == null) {
                    countryRv.visible()
                    letter.visible()
                    includeItem.gone()
                } else {
                    countryRv.gone()
                    letter.gone()
                    includeItem.visible()
                    // Falls back to the unknown flag when the bean has no drawableId.
                    countryFlag.setImageResource(countryBean?.drawableId ?: R.drawable.cheerful_country_unknow)
                    tvCountry.text = countryBean?.country ?: ""
                    tvCountryNum.text = countryBean?.countryNum ?: ""
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int, count: Int
            ) {

            }
        })

        includeItem.clickN {
            // If no search has matched a country yet, a tap does nothing.
            countryBean?.let {
                listener.selectSuccess(it)
                dismiss()
            }
        }
    }

    override fun getDialogHeight(): Int {
        // The height is 85 percent of the current activity's screen height, truncated, e.g. a 2003
        // px screen gives 1702.
        return (ScreenUtils.getScreenHeight(CheerfulApp.application.currentActivity) * 0.85).toInt()
    }

    override fun getLayoutId() = R.layout.cheerful_dialog_edit_country
}
