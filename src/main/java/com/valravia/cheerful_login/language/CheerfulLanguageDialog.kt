/*
 * Shows a dialog where the user picks one language from three two-column grids, each backed by a
 * list from Cheerful_Language. The selection state lives in each item's isSelect flag and in
 * curLanguageBean. Tapping an item in any grid clears every flag in all three lists, marks the
 * tapped item and refreshes all grids. The next button stays dimmed and disabled until something
 * is chosen. Pressing it sends the chosen code and name to
 * Cheerful_UserManager.updateUserMultiLang, whose callback closes the dialog and opens the main
 * screen.
 */
package com.valravia.cheerful_login.language

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.clickN
import com.valravia.cheerful_activity.BaseDialog
import com.valravia.cheerful_home.startMainActivityCheer
import com.valravia.cheerful_live.cheerful_model.Cheerful_Language
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.live.R

class CheerfulLanguageDialog(context: Context) : BaseDialog(context, true) {

    /**
     * Lazy, so each view lookup runs on first access rather than while the dialog is being
     * constructed.
     */
    private val rv1 by lazy { findViewById<RecyclerView>(R.id.rv1) }
    private val rv2 by lazy { findViewById<RecyclerView>(R.id.rv2) }
    private val rv3 by lazy { findViewById<RecyclerView>(R.id.rv3) }
    private val tvNext by lazy { findViewById<TextView>(R.id.tv_next) }

    private val adapter1 = LanguageAdapter(Cheerful_Language.list1)
    private val adapter2 = LanguageAdapter(Cheerful_Language.list2)
    private val adapter3 = LanguageAdapter(Cheerful_Language.list3)

    /**
     * The single chosen language across all three lists. While it is null, checkNextState keeps
     * the next button disabled.
     */
    var curLanguageBean: Cheerful_Language? = null

    /**
     * The enabled state is shown by full opacity, and the disabled state by 0.4 alpha with clicks
     * turned off.
     */
    private fun checkNextState() {
        if (curLanguageBean != null) {
            tvNext.alpha = 1f
            tvNext.isClickable = true
            tvNext.isEnabled = true
        } else {
            tvNext.alpha = 0.4f
            tvNext.isClickable = false
            tvNext.isEnabled = false
        }
    }

    // Clears the selection in all three lists and selects the tapped item.
    private fun notifyAll(adapter: LanguageAdapter, position: Int) {
        adapter1.data.forEach {
            it.isSelect = false
        }
        adapter2.data.forEach {
            it.isSelect = false
        }
        adapter3.data.forEach {
            it.isSelect = false
        }
        // The position indexes the data of the adapter that was tapped, so the adapter and
        // position passed in must come from the same click.
        curLanguageBean = adapter.data[position]
        adapter.data[position].isSelect = true
        // All three lists are redrawn, because the previously selected item may sit in a different
        // grid from the new one.
        adapter1.notifyDataSetChanged()
        adapter2.notifyDataSetChanged()
        adapter3.notifyDataSetChanged()
        checkNextState()
    }

    override fun afterInject() {
        Cheerful_Language.resetAllLanguage()

        rv1.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 2)
        rv1.adapter = adapter1
        adapter1.setOnItemClickListener { _, _, position ->
            notifyAll(adapter1, position)
        }
        rv2.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 2)
        rv2.adapter = adapter2
        adapter2.setOnItemClickListener { _, _, position ->
            notifyAll(adapter2, position)
        }
        rv3.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 2)
        rv3.adapter = adapter3
        adapter3.setOnItemClickListener { _, _, position ->
            notifyAll(adapter3, position)
        }
        // Brings the button in line with curLanguageBean before any tap, which means it starts
        // disabled when nothing is selected.
        checkNextState()
        tvNext.clickN {
            if (curLanguageBean == null) {
                return@clickN
            }
            // The trailing lambda dismisses the dialog before starting the main screen from the
            // same context.
            globalLaunch {
                Cheerful_UserManager.updateUserMultiLang(
                    curLanguageBean?.code,
                    curLanguageBean?.name
                ) {
                    dismiss()
                    mContext.startMainActivityCheer()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cheerful_dialog_laguage_layout
    }

    inner class LanguageAdapter(data: MutableList<Cheerful_Language>):
        BaseQuickAdapter<Cheerful_Language, BaseViewHolder>(R.layout.cheerful_activity_language_item,data) {
        /**
         * The isSelect flag chooses between the highlighted and the plain background and text
         * colours. A null name or desc is shown as empty text.
         */
        override fun convert(holder: BaseViewHolder, item: Cheerful_Language) {
            if (item.isSelect) {
                holder.itemView.setBackgroundResource(R.drawable.shape_10r_theme10_1_theme)
                holder.setTextColor(R.id.title,mContext.getColor(R.color.color_theme))
                holder.setTextColor(R.id.desc,mContext.getColor(R.color.color_theme))
            } else {
                holder.itemView.setBackgroundResource(R.drawable.shape_10r_f5f6f8)
                holder.setTextColor(R.id.title,mContext.getColor(R.color.color_131B23))
                holder.setTextColor(R.id.desc,mContext.getColor(R.color.color_828C9D))
            }
            holder.setText(R.id.title,item.name?:"")
            holder.setText(R.id.desc,item.desc?:"")
        }
    }
}
