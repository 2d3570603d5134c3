/*
 * Live-video page of the create-room flow, holding three choices: selected game, seat mode and
 * call permission. Each choice's setter keeps its bound view in sync. Pressing go-live hands the
 * current values to the host activity through Cheerful_CreateLiveInterface. The host is captured
 * in onAttach only if it implements that interface, and cleared in onDetach. A camera preview
 * TextureView is put into liveVideoParent from initViewCheerful when the activity's selectPosition
 * is 1, and again on every pageSelect call.
 */
package com.valravia.cheerful_createroom

import android.content.Context
import android.view.TextureView
import android.view.View
import com.valravia.base.click
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulFragmentCreateLiveBinding
import com.valravia.rtc.Cheerful_RTCSDKManager

@Suppress("CAST_NEVER_SUCCEEDS")
class Cheerful_CreateLiveFragment : Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerfulFragmentCreateLiveBinding>() {


    private var cheerfulCreateLiveInterface: Cheerful_CreateLiveInterface? = null
    /**
     * Null or gameCategory 0 shows the default game icon; any other category loads the game's url
     * image.
     */
    private var checkedGameCheerful: Cheerful_Game? = null
        set(value) {
            field = value
            if (value == null || value.gameCategory == 0) {
                vbCheerful.goLiveGame.setDrawableResource(R.drawable.cheerful_ic_live_game)
            } else {
                vbCheerful.goLiveGame.setDrawableUrl(checkedGameCheerful?.url)
            }
        }

    /**
     * Besides the switch state, the setter shows ivSeat only while seat mode is on.
     */
    private var seatModeCheerful = false/* true座位 false自由*/
        set(value) {
            field = value
            vbCheerful.goLiveSeat.isOn = value
            vbCheerful.ivSeat.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * The declared true is replaced by false in initViewCheerful, so the page starts with calls
     * off.
     */
    private var openCallCheerful = true/* true可拨打 false拒绝*/
        set(value) {
            field = value
            vbCheerful.goLiveCallOff.isOn = value
        }


    companion object {

        fun newInstance(): Cheerful_CreateLiveFragment {
            return Cheerful_CreateLiveFragment()
        }

    }

    override fun initViewCheerful() {
        vbCheerful.btnGoLive.click {
            // With no attached host this click does nothing.
            cheerfulCreateLiveInterface?.createLiveCheerful(seatModeCheerful, openCallCheerful, checkedGameCheerful)
        }

        // These go through the setters rather than the fields, so the switches and ivSeat
        // visibility match the starting values.
        seatModeCheerful = false
        openCallCheerful = false


        // The game button is hidden when isPaySpecial returns true.
        vbCheerful.goLiveGame.visibility = if (Cheerful_UserManager.isPaySpecial()) View.GONE else View.VISIBLE
        vbCheerful.goLiveGame.setOnClickListener {

            // The current category is passed in; the dialog's chosen game goes through the setter,
            // which refreshes the icon.
            Cheerful_CreateLiveSelectGameDialog.show(
                    requireActivity(),
                    checkedGameCheerful?.gameCategory,
            ) {
                checkedGameCheerful = it
            }

        }




        vbCheerful.goLiveSeat.setOnClickListener {
            seatModeCheerful = !seatModeCheerful
        }
        vbCheerful.goLiveCallOff.setOnClickListener {
            openCallCheerful = !openCallCheerful
        }
        vbCheerful.goLiveBeauty.setOnClickListener {
        }

        vbCheerful.ivSeat.visibility = View.GONE


        //init video

        vbCheerful.liveVideoParent.post {
            // Requires the host to be CheerfulCreateLiveActivity; any other host would throw
            // ClassCastException inside the posted runnable.
            if ((activity as CheerfulCreateLiveActivity).selectPosition == 1) {
                // Clearing first stops a second preview view from stacking on an earlier one.
                vbCheerful.liveVideoParent.removeAllViews()
                val rtcLocalTextureView = TextureView(requireActivity())
                Cheerful_RTCSDKManager.getInstance().startVideoPreviewCheerful((rtcLocalTextureView))
                vbCheerful.liveVideoParent.addView(rtcLocalTextureView)
            }
        }





    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Cheerful_CreateLiveInterface) {
            // A host that does not implement the interface leaves the callback null.
            cheerfulCreateLiveInterface = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        cheerfulCreateLiveInterface = null
    }




    /**
     * Unlike initViewCheerful, this does not check selectPosition; it always rebuilds the preview
     * when called.
     */
    fun pageSelect() {
        try {
            vbCheerful.liveVideoParent.post {
                vbCheerful.liveVideoParent.removeAllViews()
                val rtcLocalTextureView = TextureView(requireActivity())
                //开启预览
                Cheerful_RTCSDKManager.getInstance().startVideoPreviewCheerful(rtcLocalTextureView)
                vbCheerful.liveVideoParent.addView(rtcLocalTextureView)
            }
        }catch (_: Throwable){

        }
    }
}
