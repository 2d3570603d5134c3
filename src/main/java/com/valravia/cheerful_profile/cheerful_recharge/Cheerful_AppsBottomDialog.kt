/*
 * Shows a full-width, non-cancelable sheet at the bottom of the screen that lists UPI payment apps
 * and reports the one the user taps. The list is built once, during construction, from a JSON
 * array in the "upi_app" config entry. Tapping an item passes its bean to choiceListener and then
 * closes the sheet. The cancel view closes it without calling the listener.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.live.R

class Cheerful_AppsBottomDialog(
    context: Activity?, var choiceListener: ChoiceListener
) : Dialog(context!!, R.style.ActionSheetDialogStyle) {
    private val mRecyclerView: RecyclerView

    interface ChoiceListener {
        fun choice(bean: Cheerful_UpiPayConfigBean?)
    }

    init {
        val view = View.inflate(getContext(), R.layout.cheerful_layout_app_list, null)
        setContentView(view)
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        // Back press and outside touches do not close the sheet, so only the cancel view or
        // picking an app dismisses it.
        setCancelable(false)
        mRecyclerView = view.findViewById(R.id.recycler_view)
        val clearView: View = view.findViewById(R.id.cancelPayment)
        clearView.setOnClickListener { _ -> dismiss() }
        mRecyclerView.setLayoutManager(LinearLayoutManager(context!!))
        var lists = JSON.parseArray(
            Cheerful_ConfigUtils.getConfigByKey("upi_app"), Cheerful_UpiPayConfigBean::class.java
        )
        // If parsing yields null, an empty list is used so the size check below stays safe.
        if (lists == null) {
            lists = emptyList()
        }
        // With no configured apps, no adapter is set and the sheet shows an empty list.
        if (lists.size > 0) {
            val adapterService = Cheerful_AppsAdapterService(
                context!!, lists, object : Cheerful_AppsAdapterService.ClickListener {
                    override fun click(bean: Cheerful_UpiPayConfigBean?) {
                        // The listener is notified before dismiss, so it still runs while the
                        // dialog is showing.
                        choiceListener.choice(bean)
                        dismiss()
                    }
                })
            mRecyclerView.setAdapter(adapterService)
        }
    }
}
