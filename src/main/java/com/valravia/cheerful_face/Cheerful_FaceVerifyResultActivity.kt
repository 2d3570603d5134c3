/*
 * Shows the outcome of a face verification and reports it to other screens as a "FACERESULT"
 * EventBus event. On start it reads the SDK data and token saved in Cheerful_KVUtil for the
 * idString extra, then asks the view model to verify with a mode number chosen from the agentId
 * and extra extras. A view-model error shows a toast, closes the screen and posts result "-1". A
 * result delivered through receiveFaceVerifyResultCheerful either stores the face token, posts
 * "999" and fills the success panel, or posts the failure reason and fills the failure panel.
 */
package com.valravia.cheerful_face

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.click
import com.valravia.base.format
import com.valravia.base.toastCenter
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_sk.CheerfulEventBusData
import com.valravia.pritarix.model.PritaRixFaceVerifyResult
import com.valravia.cheerful_utils.intentExtra
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulActivityFaceVerifyResultBinding
import org.greenrobot.eventbus.EventBus

@StabilityInferred(parameters = 0)
class Cheerful_FaceVerifyResultActivity :
    Cheerful_BaseVmActivity<Cheerful_FaceVerifyResultViewModel, CheerfulActivityFaceVerifyResultBinding>() {

    private val agentId: String? by intentExtra()
    private val extra: String? by intentExtra()

    override fun initCheerful(savedInstanceState: Bundle?) {
        // If idString is missing, getStringExtra returns null and the keys become "sdkData_null"
        // and "sdkToken_null".
        val faceData = Cheerful_KVUtil.getString("sdkData_" + intent.getStringExtra("idString"))
        val faceToken = Cheerful_KVUtil.getString("sdkToken_" + intent.getStringExtra("idString"))

        // A non-empty agentId always selects 10, even when extra is also set. Extra is passed only
        // in the 11 case, when agentId is empty and extra is not. With both empty, 9 is used.
        if (!agentId.isNullOrEmpty()) {
            viewModelCheerful.verifyFace(10, faceData, faceToken, agentId)
        } else {
            if (!extra.isNullOrEmpty()) {
                viewModelCheerful.verifyFace(11, faceData, faceToken, agentId, extra)
            } else {
                viewModelCheerful.verifyFace(9, faceData, faceToken, agentId)
            }
        }

        vbCheerful.ivClose.click {
            finish()
        }
    }

    override fun observeCheerful() {
        // The error text is shown before finish(), and the "-1" event is posted after finish() is
        // called.
        viewModelCheerful.errorLiveDataCheerful.observe(this) {
            toastCenter(it.format())
            finish()
            EventBus.getDefault().post(CheerfulEventBusData("FACERESULT", hashMapOf<String, Any>("result" to "-1")))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun receiveFaceVerifyResultCheerful(verifyResult: PritaRixFaceVerifyResult) {
        // View updates are run through runOnUiThread, so they happen on the main thread whichever
        // thread delivers the result.
        runOnUiThread {
            if (verifyResult.status == 0) {
                // The face ID token is saved only when the callback gets a non-null value; a null
                // value leaves the stored token unchanged.
                viewModelCheerful.queryUserFaceInfo {
                    it?.let { faceIdToken ->
                        Cheerful_KVUtil.putString("KEY_FACEIDTOKEN", faceIdToken)
                    }
                }
                EventBus.getDefault().post(CheerfulEventBusData("FACERESULT", hashMapOf<String, Any>("result" to "999")))
                vbCheerful.flLoading.visibility = View.GONE
                vbCheerful.clVerifySuccess.visibility = View.VISIBLE
                vbCheerful.clVerifyFail.visibility = View.GONE
                // The agent details are read from the LiveData's current value at this moment. If
                // no nickname has arrived yet, the agency row is hidden.
                if (viewModelCheerful.agentDetailLiveData.value?.nickname == null) {
                    vbCheerful.llAgency.visibility = View.GONE
                }
                vbCheerful.ivSuccessUserHead.loadImageCheerful(
                    url = viewModelCheerful.agentDetailLiveData.value?.headImg
                )
                // String concatenation turns null parts into the text "null". For example, a
                // missing nickname with agentId "12" gives "null(ID:12)", though that row is
                // hidden in that case.
                vbCheerful.tvSuccessNameId.text = viewModelCheerful.agentDetailLiveData.value?.nickname + "(ID:" + this.agentId + ")"
                vbCheerful.btnSuccessStart.click {
                    finish()
                }
            } else {
                // The raw failure reason is posted as the result, where a success sends "999".
                EventBus.getDefault().post(CheerfulEventBusData("FACERESULT", hashMapOf<String, Any>("result" to verifyResult.reason)))
                vbCheerful.flLoading.visibility = View.GONE
                vbCheerful.clVerifySuccess.visibility = View.GONE
                vbCheerful.clVerifyFail.visibility = View.VISIBLE
                // Reasons 0, 1 and 4 add their number to the fail text, so reason 4 shows the fail
                // string followed by "(4)". Reason 2 shows the similar-photo message, and any
                // other reason shows the plain fail string.
                vbCheerful.tvFailReason.text = when (verifyResult.reason) {
                    1 -> {
                        stringRes(R.string.fail) + "(1)"
                    }

                    2 -> {
                        stringRes(R.string.similar_photo)
                    }

                    4 -> {
                        stringRes(R.string.fail) + "(4)"
                    }

                    0 -> {
                        stringRes(R.string.fail) + "(0)"
                    }

                    else -> {
                        stringRes(R.string.fail)
                    }
                }
                // Only reason 2 shows the matching existing account and the old-account
                // suggestion; every other reason hides both sections.
                if (verifyResult.reason == 2) {
                    vbCheerful.llSuggestion.visibility = View.VISIBLE
                    vbCheerful.llSimilarFace.visibility = View.VISIBLE
                    vbCheerful.tvSuggestion.text = getString(R.string.login_with_old_account)
                    vbCheerful.ivSimilarFace.loadImageCheerful(
                        url = verifyResult.similarHeadImg
                    )
                    vbCheerful.tvSimilarNameId.text = verifyResult.similarName + " (ID:" + verifyResult.similarId + ")"
                } else {
                    vbCheerful.llSuggestion.visibility = View.GONE
                    vbCheerful.llSimilarFace.visibility = View.GONE
                }
                vbCheerful.btnFailStart.click {
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * agentId is always put, even when it is null, while extra is added only when it is
         * non-null. In both cases the activity reads a missing or null value as null.
         */
        fun start(context: Context, idString: String, agentId: String?, extra: String? = null) {
            val intent = Intent(context, Cheerful_FaceVerifyResultActivity::class.java)
            intent.putExtra("idString", idString)
            intent.putExtra("agentId", agentId)
            extra?.let { intent.putExtra("extra", it) }
            context.startActivity(intent)
        }
    }
}
