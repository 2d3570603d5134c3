/*
 * Shows a two-column grid of games and sends the user into a room when a tile is tapped.
 * initViewCheerful observes the view model's game list, then requests it and pads the header for
 * the status bar; each emission sets up the grid and hands the list to gameAdapter. A tap calls
 * playGame, which asks the view model to join a room for the game's category and enters it, or,
 * when that room is full or locked, asks the live API for another room first.
 */
package com.valravia.cheerful_home

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.fitStatusBar
import com.valravia.base.toastCenter
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_game.Cheerful_GameViewModel
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_MarginItemDecorationAll
import com.valravia.live.R
import com.valravia.live.databinding.FragmentGameBinding
import com.valravia.live.databinding.ItemHomeGameBinding

@StabilityInferred(parameters = 0)
class GameFragment : BaseVMFragment<Cheerful_GameViewModel, FragmentGameBinding>() {

    /**
     * Built on first use; each bound item shows its config background, or a bundled default when
     * the config or its background is null or empty, plus the game name and a click handler that
     * starts playGame.
     */
    val gameAdapter: BaseQuickAdapter<Cheerful_Game, BaseDataBindingHolder<ItemHomeGameBinding>> by lazy {
        object : BaseQuickAdapter<Cheerful_Game, BaseDataBindingHolder<ItemHomeGameBinding>>(R.layout.item_home_game) {
            override fun convert(holder: BaseDataBindingHolder<ItemHomeGameBinding>, item: Cheerful_Game) {
                // Items whose holder has no data binding are left unbound.
                val itemBinding = holder.dataBinding ?: return

                if (item.config?.background.isNullOrEmpty()) {
                    itemBinding.iv.setImageResource(R.drawable.cheerful_demo_game_bg)
                } else {
                    itemBinding.iv.loadImageCheerful(url = item.config?.background)
                }

                itemBinding.iv.setOnClickListener {
                    playGame(item)
                }

                itemBinding.tvGameName.text=item.name
            }
        }
    }

    private fun playGame(game: Cheerful_Game) {
        viewModelCheerful.joinGameRoom(game.gameCategory) {
            // Either flag alone diverts to the fallback room request.
            if (it.fullStation||it.needPassword) {
                // The chosen room is full or locked, so ask the server for another one
                globalLaunch({
                    val cheerful_liveApi = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                    // The user id is taken with !!, so this needs stored user info; a null from
                    // getUserInfo throws here.
                    val result = cheerful_liveApi.goToChatDatingRoom(Cheerful_UserManager.getUserInfo()!!.id)
                    // A successful result with null data does nothing; only a failed result shows
                    // the toast.
                    if (result.success) {
                        if(result.data!=null){
                            // The game type is recorded just before the room opens, as in the
                            // direct-join branch.
                            Cheerful_DataHandler.gameType=game.gameCategory
                            Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                                requireActivity(),
                                result.data!!.roomId
                            )
                        }
                    }else{
                        toastCenter("No Room Now")
                    }
                })
            } else {
                // Only the direct-join path clears this flag; the fallback path leaves it as it
                // was.
                Cheerful_KVUtil.putBoolean("isFirst_click_center_game",false)
                Cheerful_DataHandler.gameType=game.gameCategory
                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                    requireActivity(),
                    it.roomId
                )
            }
        }
    }

    override fun initViewCheerful() {
        super.initViewCheerful()


        // The grid setup runs inside the observer, on every list emission, before the new list
        // replaces the adapter's items.
        viewModelCheerful.gameListFlow.observe(this) {
            vbCheerful.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
            vbCheerful.recyclerView.adapter = gameAdapter
            vbCheerful.recyclerView.addItemDecoration(
                Cheerful_MarginItemDecorationAll(
                    Cheerful_ScreenUtil.dp2pxCheerful(
                        requireActivity(),
                        6
                    )
                )
            )
            gameAdapter.setList(it)
        }

        // The observer is registered before this request, so the first list it returns is
        // received.
        viewModelCheerful.requestGameList()

        vbCheerful.ll.fitStatusBar()

    }

}
