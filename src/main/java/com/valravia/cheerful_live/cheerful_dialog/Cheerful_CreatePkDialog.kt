/*
 * Bottom sheet for starting a PK: it loads the PK time options from the server, shows them as
 * equal-width radio buttons, and keeps the chosen one in checkedTimeOption, which either the radio
 * group or a separate time popup can change. initCheerful wires every listener before starting the
 * request. Each action hands roomId, the chosen time value and onAgreePkInvite to another dialog,
 * then dismisses this one.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.click
import com.valravia.base.clickAnim
import com.valravia.base.format
import com.valravia.base.getIntValue
import com.valravia.base.requireNotNull
import com.valravia.base.toast
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.api.Cheerful_PkApi
import com.valravia.cheerful_live.cheerful_data.Cheerful_PkTimeOption
import com.valravia.cheerful_live.cheerful_roomGift.Cheerful_PkTimePopup
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogCreatePkBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class Cheerful_CreatePkDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogCreatePkBinding>() {
    private var roomId = 0
    private var onAgreePkInvite: ((by: Int) -> Unit)? = null
    /**
     * Server options in display order; an option's index here matches its radio button's position
     * and the popup's selected index.
     */
    private val cheerfulPkTimeOptions = arrayListOf<Cheerful_PkTimeOption>()
    private var checkedTimeOption: Cheerful_PkTimeOption? = null
    /**
     * Index last picked in the time popup, passed back so the popup opens on that entry; radio
     * group changes do not update it.
     */
    private var selectIndex: Int = 0
    /**
     * Holds the same entries as cheerfulPkTimeOptions once loaded; null until the request
     * succeeds.
     */
    var lists: List<Cheerful_PkTimeOption>? = null
    private fun initData() {
        requestPkTimeOptions()
    }

    private fun initView() = vbCheerful.run {
        tvSelectTime.text = Cheerful_ConfigUtils.getConfigByKey("match_time_show") + " min"
        // The checked button's position in the group is the index of its time option
        rgTime.setOnCheckedChangeListener { group, checkedId ->
            val checkedRadioButton = group.findViewById<RadioButton>(checkedId)
            for (i in 0 until group.childCount) {
                val radioButton = group.getChildAt(i)
                if (radioButton is RadioButton && radioButton.isChecked) {
                    checkedTimeOption = cheerfulPkTimeOptions.getOrNull(i)
                    break
                }
            }
        }
        btnInvite.click {
            Cheerful_PKInviteRoomDialog.show(requireActivity(), roomId, checkedTimeOption?.timeOption.getIntValue())
            dismissAllowingStateLoss()
        }
        llSelectTime.click {
            Cheerful_PkTimePopup.show(lists, requireContext(), llSelectTime, selectIndex) {
                // The popup reports the picked index; the label comes from lists and the option
                // from cheerfulPkTimeOptions, which hold the same entries.
                tvInviteTime.text = lists?.get(it)?.timeMillsFormat
                checkedTimeOption = cheerfulPkTimeOptions.getOrNull(it)
                selectIndex = it
            }

        }
        llInvitation.click {
            Cheerful_ReceivePKInvitationDialog.show(requireActivity(), roomId, onAgreePkInvite)
            dismissAllowingStateLoss()
        }
        ivQuestion.click {
            Cheerful_PkRulesDialog.show(requireActivity())
        }
        llRandomMatch.clickAnim {
            Cheerful_PKMatchingDialog.show(requireActivity(), roomId, checkedTimeOption?.timeOption.getIntValue(), onAgreePkInvite)
            dismissAllowingStateLoss()
        }
    }

    private fun requestPkTimeOptions() {
        lifecycleScope.launch {
            val timeOptionsResult = runCatching {
                // A failed response becomes Cheerful_ApiException and missing data fails
                // requireNotNull, so both land in onFailure below.
                Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java).getRoomPkTimeOptionCheerful().run {
                    if (isFail()) throw Cheerful_ApiException(this)
                    this.data.requireNotNull()
                }
            }
            timeOptionsResult.onSuccess {
                lists = it
                cheerfulPkTimeOptions.clear()
                cheerfulPkTimeOptions.addAll(it)
                // Defaults to the first option; an empty list leaves no selection and an empty
                // label.
                checkedTimeOption = it.firstOrNull()
                vbCheerful.tvInviteTime.text = checkedTimeOption?.timeMillsFormat
                // Clears earlier buttons so a repeated load does not append duplicates.
                vbCheerful.rgTime.removeAllViews()
                it.forEachIndexed { index, cheerfulPkTimeOption ->
                    vbCheerful.rgTime.addView(RadioButton(requireContext()).apply {
                        // Zero width with weight 1 splits the group's width equally among the
                        // options.
                        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                        setBackgroundResource(R.drawable.cheerful_bg_select_pk_time)
                        // A unique id lets the radio group report which button is checked.
                        id = View.generateViewId()
                        // Hides the default radio circle; the background drawable shows the
                        // selected state instead.
                        setButtonDrawable(0)
                        gravity = Gravity.CENTER
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.cheerful_pk_select_time))
                        text = cheerfulPkTimeOption.timeMillsFormat
                        // Only the first button starts checked, matching the default chosen above.
                        isChecked = index == 0
                    })
                }
            }
            timeOptionsResult.onFailure {
                // Cancellation is rethrown so the coroutine stops instead of showing a toast.
                if (it is CancellationException) throw it
                toast(it.format())
            }
            // Reached after success or a non-cancellation failure.
            vbCheerful.loadingView.visibility = View.GONE
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    companion object {
        /**
         * Fields are set on the new instance before it is shown; a null onAgreePkInvite is passed
         * on unchanged.
         */
        fun show(activity: FragmentActivity, roomId: Int, onAgreePkInvite: ((by: Int) -> Unit)?) {
            val dialog = Cheerful_CreatePkDialog()
            dialog.roomId = roomId
            dialog.onAgreePkInvite = onAgreePkInvite
            dialog.show(activity)
        }
    }

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isDraggable() = false
}
