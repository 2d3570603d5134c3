/*
 * Shows four report reasons in a two-column grid and a free-text box, then sends a report on the
 * user passed in the intent. Tapping a reason in the adapter makes it the only selected one,
 * because the adapter and the submit handler share the same `data` list. The text watcher sets the
 * submit button's alpha to 0.5 whenever the text is empty, and submit treats that alpha as
 * "disabled". A successful request shows a toast and closes the screen.
 */
package com.valravia.cheerful_chat.cheerful_report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.clickN
import com.valravia.base.toastCenter
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_chat.cheerful_friends.model.Cheerful_ReportBean
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulReportAllActivityBinding

class Cheerful_AllReportActivity : Cheerful_BaseVmActivity<Cheerful_NewReportViewModel, CheerfulReportAllActivityBinding>() {

    companion object {
        /**
         * The id is stored under "targetId", the same key the submit handler reads; if the id is
         * null, reportUser returns without sending anything.
         */
        fun openActivity(context: Context, targetId: String?) {
            val intent = Intent(context, Cheerful_AllReportActivity::class.java)
            intent.putExtra("targetId", targetId)
            context.startActivity(intent)
        }
    }


    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)

        vbCheerful.ivBack.clickN {
            finish()
        }

        // Each bean holds a label, a selected flag and a type code; the type code is what gets
        // sent, not the list position, so choosing harassment sends 4.
        val data = mutableListOf<Cheerful_ReportBean>()
        data.add(Cheerful_ReportBean(getString(R.string.str_porn), false, 2))
        data.add(Cheerful_ReportBean(getString(R.string.str_violence), false, 1))
        data.add(Cheerful_ReportBean(getString(R.string.str_harassment), false, 4))
        data.add(Cheerful_ReportBean(getString(R.string.str_illegal), false, 3))

        vbCheerful.tvSubmit.clickN {
            // The exact 0.5f alpha is set only by the watcher when the text is empty, so a report
            // needs description text.
            if(vbCheerful.tvSubmit.alpha == 0.5f){
                return@clickN
            }
            var hasSelection = false
            var selectBean: Cheerful_ReportBean? = null
            // Take the first selected reason
            data.forEach {
                // The adapter clears the other flags before setting one, so at most one reason
                // should be selected; the flag still keeps the first match.
                if(it.isSelect && !hasSelection){
                    hasSelection = true
                    selectBean = it
                }
            }
            if(!hasSelection){
                return@clickN
            }
            val targetId = intent.getStringExtra("targetId")
            selectBean?.let {
                // A null type ends the handler silently, with no request and no message.
                val type = it.type?.toInt() ?: return@let
                // The success callback ignores the server's message and shows a fixed string
                // instead.
                viewModelCheerful.reportUser(targetId, type,vbCheerful.editText.text.toString()) {
                    toastCenter(getString(R.string.str_report_success_tips))
                    finish()
                }
            }
        }
        vbCheerful.recyclerView.layoutManager = GridLayoutManager(this, 2)
        vbCheerful.recyclerView.adapter = ReportAdapter(data)

        vbCheerful.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // The alpha is the only enabled state kept; for example, deleting the last character
            // sets it to 0.5 and blocks submit again.
            override fun afterTextChanged(editable: Editable) {
                if(editable.toString().isNotEmpty()){
                    vbCheerful.tvSubmit.alpha = 1f
                }else{
                    vbCheerful.tvSubmit.alpha = 0.5f
                }
            }

        })

    }

    class ReportAdapter(data: MutableList<Cheerful_ReportBean>?) : BaseQuickAdapter<Cheerful_ReportBean, BaseViewHolder>(R.layout.cheerful_item_report,data) {
        override fun convert(helperLWChat: BaseViewHolder, itemLWChat: Cheerful_ReportBean) {
            val tvContent = helperLWChat.getView<TextView>(R.id.tv_content)
            tvContent.text = itemLWChat.reportContent

            if(itemLWChat.isSelect){
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_theme))
                tvContent.setBackgroundResource(R.drawable.shape_8r_s_theme)
            }else{
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_151b22))
                tvContent.setBackgroundResource(R.drawable.shape_8r_white)
            }

            // Clearing every flag, setting this one and redrawing all rows keeps a single reason
            // highlighted.
            tvContent.setOnClickListener {
                data.forEach {
                    it.isSelect = false
                }
                itemLWChat.isSelect = true
                notifyDataSetChanged()
            }
        }

    }
}
