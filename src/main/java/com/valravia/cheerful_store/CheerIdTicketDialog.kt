/*
 * Shows a full-height bottom sheet that lists special ID tickets in a two-column grid. The show
 * helper creates the dialog, stores the ticket list in a plain field and then shows it. When the
 * view is initialised, initCheerful wires the OK button to dismiss the dialog and hands that
 * stored list to the adapter, so the list must be set before initialisation.
 */
package com.valravia.cheerful_store

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.clickN
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.live.R
import com.valravia.live.databinding.CheerIdTicketDialogBinding

class CheerIdTicketDialog : Cheerful_BaseBottomSheetDialogFragment<CheerIdTicketDialogBinding>() {

    private var idTicketList: List<SpecialIdTicketBean>? = null

    companion object {
        fun show(
            manager: FragmentManager,
            specialIdTicketBeans: List<SpecialIdTicketBean>
        ) {
            var dialog = CheerIdTicketDialog()
            dialog.idTicketList = specialIdTicketBeans
            dialog.show(manager)
        }
    }

    override fun getDialogHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    private val ticketAdapter by lazy {
        TicketAdapter(R.layout.cheer_ticket_item_layout)
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.ticketOk.clickN {
            dismissAllowingStateLoss()
        }
        initTicketRv()
    }

    private fun initTicketRv() {
        vbCheerful.ticketRv.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 2)
        vbCheerful.ticketRv.adapter = ticketAdapter
        // A null list is passed to the adapter as it is, for example when the fragment was created
        // without going through show.
        ticketAdapter.setList(idTicketList)
    }
}
