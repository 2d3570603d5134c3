/*
 * Builds the voice-room setup screen, which keeps two choices, whether calls are on and which game
 * is picked, and passes both to the host activity when the go-live button is tapped. Each choice
 * lives in a property whose setter also updates its view, so assigning the property is enough to
 * refresh the screen. The host is kept from onAttach to onDetach, and only if it implements
 * Cheerful_CreateLiveInterface.
 */
package com.valravia.cheerful_createroom

import android.content.Context
import com.valravia.base.setVisible
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulFragmentCreateVoiceBinding

class Cheerful_CreateVoiceFragment :
    Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerfulFragmentCreateVoiceBinding>() {

    /**
     * The setter writes to vbCheerful, so this property must not be assigned before the binding
     * exists.
     */
    private var openCall = true
        set(value) {
            field = value
            vbCheerful.goPartyCall.isOn = value
        }
    private var checkedGame: Cheerful_Game? = null
        set(gameCheerful) {
            field = gameCheerful
            // A null game or category 0 shows the default game icon; any other category loads the
            // game's url as the icon.
            if (gameCheerful == null || gameCheerful.category == 0)
                vbCheerful.goPartyGame.setDrawableResource(R.drawable.cheerful_ic_live_game)
            else vbCheerful.goPartyGame.setDrawableUrl(checkedGame?.url)
        }
    private var cheerfulCreateLiveInterface: Cheerful_CreateLiveInterface? = null

    override fun initViewCheerful() {
        // This assignment runs the setter, so the call switch starts on and agrees with the field.
        openCall = true

        // The game picker is hidden when Cheerful_UserManager.isPaySpecial() returns true.
        vbCheerful.goPartyGame.setVisible(!Cheerful_UserManager.isPaySpecial())
        vbCheerful.goPartyGame.setOnClickListener {
            // Passes the current game's category, or null if none is picked, and stores the game
            // the callback returns, which updates the icon through the setter.
            Cheerful_CreateLiveSelectGameDialog.show(requireActivity(),checkedGame?.gameCategory){
                checkedGame = it
            }
        }

        vbCheerful.goPartyCall.setOnClickListener {
            openCall = !openCall
        }
        vbCheerful.btnGoLive.setOnClickListener {
            // The safe call makes this tap do nothing when no matching host is attached.
            cheerfulCreateLiveInterface?.createVoiceCheerful(openCall, checkedGame)
        }
   }

    companion object {
        fun newInstance() = Cheerful_CreateVoiceFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Cheerful_CreateLiveInterface) {
            cheerfulCreateLiveInterface = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        cheerfulCreateLiveInterface = null
    }

}
