/*
 * Shows a dialog that cannot be cancelled. It lists three fixed choices in a two-column grid and
 * lets the user highlight one. On OK, it writes that choice's app id into
 * Cheerful_GlobalConst.userPackageAppId and dismisses. afterInject wires the OK button, layout
 * manager, adapter and click listener, then loads the list. Item clicks update the isSelect flags,
 * and convert repaints each row from them.
 */
package com.valravia.cheerful_login

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_activity.BaseDialog
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.live.R

@SuppressLint("SetTextI18n")
class Cheerful_CheckPackageIdDialog(context: Context) : BaseDialog(context, true) {
    private val tvOk by lazy { findViewById<TextView>(R.id.tv_ok) }
    private val rv by lazy {
        findViewById<RecyclerView>(R.id.rv1)
    }


    override fun getLayoutId(): Int {
        return R.layout.cheerful_check_packageid_dialog
    }

    override fun afterInject() {
        // Neither the back button nor an outside touch closes the dialog, so OK with a selection
        // is the only exit this code provides.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Store the app id of the first selected entry and close
        tvOk.clickN {
            // If no row has been tapped, no bean is selected, the loop finds nothing and the
            // dialog stays open.
            for (bean in userCheckAdapter.data) {
                if (bean.isSelect) {
                    Cheerful_GlobalConst.userPackageAppId = bean.appId
                    dismiss()
                    break
                }
            }
        }

        rv.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 2)
        rv.adapter = userCheckAdapter

        // Clearing every flag before setting the tapped one keeps at most one row selected. For
        // example, tapping position 2 after position 0 leaves only "Other" selected.
        userCheckAdapter.setOnItemClickListener { adapter, view, position ->
            userCheckAdapter.data.forEach {
                it.isSelect = false
            }
            userCheckAdapter.data[position].isSelect = true
            // A full refresh also rebinds the previously selected row, so it loses its highlight.
            userCheckAdapter.notifyDataSetChanged()
        }

        userCheckAdapter.setNewData(createUserCheckData())

    }

    private val userCheckAdapter = UserCheckAdapter()

    inner class UserCheckAdapter : BaseQuickAdapter<CheerfulUserCheckBean, BaseViewHolder>(
        R.layout.cheerful_activity_language_item,
        null
    ) {
        public override fun convert(holder: BaseViewHolder, item: CheerfulUserCheckBean) {
            if (item.isSelect) {
                holder.itemView.setBackgroundResource(R.drawable.shape_10r_theme10_1_theme)
                holder.setTextColor(R.id.title, mContext.getColor(R.color.color_theme))
                holder.setTextColor(R.id.desc, mContext.getColor(R.color.color_theme))
            } else {
                holder.itemView.setBackgroundResource(R.drawable.shape_10r_f5f6f8)
                holder.setTextColor(R.id.title, mContext.getColor(R.color.color_131B23))
                holder.setTextColor(R.id.desc, mContext.getColor(R.color.color_828C9D))
            }

            holder.setText(R.id.title, item.title ?: "")
            holder.setText(R.id.desc, item.desc ?: "")

            val desc = holder.getView<TextView>(R.id.desc)
            // TextUtils.isEmpty is true for both null and "", so the "Other" row shows only its
            // title.
            if (TextUtils.isEmpty(item.desc)) {
                desc.gone()
            } else {
                desc.visible()
            }

        }

    }

    /**
     * Builds a new list on each call. Its order sets the grid order and the positions the click
     * listener indexes.
     */
    private fun createUserCheckData(): MutableList<CheerfulUserCheckBean> {

        val list = mutableListOf<CheerfulUserCheckBean>()
        list.add(CheerfulUserCheckBean(Cheerful_GlobalConst.arabAppId, "Arabic", "عربي"))
        list.add(CheerfulUserCheckBean(Cheerful_GlobalConst.arabAppId, "Turkish", "Türk"))
        list.add(CheerfulUserCheckBean(Cheerful_GlobalConst.indiaAppId, "Other", ""))
        return list

    }

}
