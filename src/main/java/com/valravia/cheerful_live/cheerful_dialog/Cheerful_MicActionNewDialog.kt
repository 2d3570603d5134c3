/*
 * Presents a full-height bottom sheet that lists actions, with no background dimming. The
 * companion show sets the title, actions and callback on a new instance before showing it, and
 * initCheerful then binds the list to the adapter. Tapping a row passes that action's type to the
 * callback and closes the sheet, while Cancel closes it without calling back.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_ActionBean
import com.valravia.cheerful_live.cheerful_room.Cheerful_MicAdapter
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.databinding.CheerfulDialogMcActionNewBinding

class Cheerful_MicActionNewDialog :Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogMcActionNewBinding>() {

   /**
    * Created lazily on first use in initCheerful. data holds the list passed to setList, so
    * data[position] is the tapped action.
    */
   val adapter by lazy { Cheerful_MicAdapter().apply {
       setOnItemClickListener { adapter, view, position ->
           onClickAction(data[position].type)
           dismiss()
       }
   } }
    private lateinit var actions: List<Cheerful_ActionBean>
    private lateinit var onClickAction:(Int)->Unit
    private lateinit var title:String

    /**
     * Reads actions, so the lateinit fields set by show must already be assigned when this runs.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.tvCancel.setOnClickListener {
            this@Cheerful_MicActionNewDialog.dismiss()
        }
        vbCheerful.recyclerView.layoutManager= Cheerful_WrapContentLinearLayoutManager(requireContext())
        vbCheerful.recyclerView.adapter=adapter
        adapter.setList(actions)
    }
    companion object {
        fun show(context: FragmentActivity, title: String, actions: List<Cheerful_ActionBean>,
                 onClickAction:(Int)->Unit) {
            Cheerful_MicActionNewDialog().apply {
                this.title=title
                this.actions = actions
                this.onClickAction=onClickAction
            }.show(context)
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun getDimAmount(): Float {
        return dimAmount
    }

    private var dimAmount = 0f

}
