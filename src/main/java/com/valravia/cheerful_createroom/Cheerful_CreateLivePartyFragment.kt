/*
 * Builds the party-mode page of the live-room creation flow: a grid of nine numbered seats, the
 * anchor's nickname, a go-live button and a camera preview. The host context is captured in
 * onAttach if it implements Cheerful_CreateLiveInterface and released in onDetach, and the go-live
 * click forwards to it. The preview is rebuilt in a fresh TextureView handed to the RTC manager,
 * once during view setup when the host activity's selected page is 0, and again on every
 * pageSelect call.
 */
package com.valravia.cheerful_createroom

import android.content.Context
import android.view.TextureView
import com.valravia.base.click
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_view.Cheerful_MarginItemDecorationAll
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.databinding.CheerfulFragmentCreateLivePartyBinding
import com.valravia.rtc.Cheerful_RTCSDKManager
import io.rong.imkit.picture.tools.ScreenUtils

class Cheerful_CreateLivePartyFragment :
    Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerfulFragmentCreateLivePartyBinding>() {

    companion object {
        fun newInstance() = Cheerful_CreateLivePartyFragment()
    }

    /**
     * Stays null when the host does not implement the interface and again after detach, so the
     * go-live click's safe call then does nothing.
     */
    private var cheerfulCreateLiveInterface: Cheerful_CreateLiveInterface? = null


    private val adapter by lazy {
        Cheerful_CreateLivePartySeatAdapter()
    }

    override fun initViewCheerful() {
        vbCheerful.rv.adapter = adapter
        vbCheerful.rv.addItemDecoration(Cheerful_MarginItemDecorationAll(ScreenUtils.dip2px(requireActivity(), 1f)))
        val list = arrayListOf<String>()
        // Produces the seat labels "1" through "9": index 0 becomes "1" and index 8 becomes "9".
        repeat(9) {
            list.add((it+1).toString())
        }
        adapter.setList(list)

        vbCheerful.btnGoLive.click {
            cheerfulCreateLiveInterface?.createPartyCheerful()
        }

        vbCheerful.goLiveBeauty.setOnClickListener {
        }
        vbCheerful.tvNameAnchor.text = Cheerful_UserManager.getUserInfo()?.nickname

        // Start the camera preview only when the party page is the selected one
        vbCheerful.liveVideoParent.post {
            // The cast requires the host to be CheerfulCreateLiveActivity; posting defers this
            // check and the preview setup until the container has been laid out.
            if ((activity as CheerfulCreateLiveActivity).selectPosition == 0){
                // Clearing first keeps a single TextureView in the container, since the preview
                // may be rebuilt later by pageSelect.
                vbCheerful.liveVideoParent.removeAllViews()
                val texture = TextureView(requireActivity())
                Cheerful_RTCSDKManager.instance.startVideoPreviewCheerful(texture)
                vbCheerful.liveVideoParent.addView(texture)
            }
        }


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Cheerful_CreateLiveInterface) {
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


    fun pageSelect(){
        runCatching {
            // Posting keeps the rebuild on the UI thread after any pending layout; the old
            // TextureView is dropped before a new one is attached and passed to the RTC manager.
            vbCheerful.liveVideoParent.post {
                vbCheerful.liveVideoParent.removeAllViews()
                val texture = TextureView(requireActivity())
                vbCheerful.liveVideoParent.addView(texture)
                Cheerful_RTCSDKManager.instance.startVideoPreviewCheerful(texture)
            }
        }
    }

}
