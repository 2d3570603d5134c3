/*
 * Runs the screen where a user sets up a new room. A ViewPager2 holds three fragment pages (party,
 * live, voice) under a shared header showing the cover, title and announcement, all kept in the
 * view model's LiveData. Pages 0 and 1 share liveCoverCheerful, page 2 uses chatCoverCheerful, and
 * selectPosition decides which one the header shows. The Cheerful_CreateLiveInterface methods
 * implemented here save the chosen tab in Cheerful_KVUtil, fill an empty cover with the user's
 * head image and pass the values to the view model. The created room arrives through
 * liveRoomInfoCheerfulLiveDataCheerful and opens Cheerful_EnterRoomActivity.
 */
package com.valravia.cheerful_createroom

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import com.valravia.base.immerseStatus
import com.valravia.base.click
import com.valravia.base.Cheerful_KVUtil
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_RoomBasicInfoEditDialog
import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_sk.CheerfulEventBusData
import com.valravia.pritarix.model.PritaRixFaceRoomCoverVerifyResult
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.intentExtra
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.put
import com.valravia.cheerful_view.Cheerful_UpdateLiveCoverDialog
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulActivityCreateLiveBinding
import com.valravia.rtc.Cheerful_RTCSDKManager
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The base class supplies viewModelCheerful and vbCheerful. The base class presumably runs
 * initCheerful and observeCheerful, and both read and write the same view model LiveData.
 */
class CheerfulCreateLiveActivity :
    Cheerful_BaseVmActivity<Cheerful_CreateLiveViewModel, CheerfulActivityCreateLiveBinding>(),
    Cheerful_CreateLiveInterface {

    //房间封面
    private var roomCover by intentExtra<String?>()

    //直播类型
    private var liveType by intentExtra<Int?>("liveType")

    /**
     * Set only by the edit dialog or the cover-update dialog, and only while liveCoverCheerful is
     * empty. faceRoomCoververifyResultCheerful copies it into liveCoverCheerful after a passing
     * result, then clears it.
     */
    var liveCoverWhenisNull:String =""//封面为空得情况下 图片审核通过给他个封面

    /**
     * The current tab index (0 party, 1 live, 2 voice). The cover observers and the edit dialog
     * use it to choose between liveCoverCheerful and chatCoverCheerful.
     */
    var selectPosition = 0

    companion object {
        /**
         * Puts both values into the intent under the keys "roomCover" and "liveType", which the
         * intentExtra delegates above read back. liveType defaults to 0.
         */
        fun start(context: Context, roomConver: String? = null,liveType:Int?=0) {
            val intent = Intent(context, CheerfulCreateLiveActivity::class.java)
            intent.put("roomCover", roomConver)
            intent.put("liveType",liveType)
            context.startActivity(intent)
        }
    }
    /**
     * Registers with EventBus before anything else, so the close event can reach
     * getShowGiftDialog. onDestroy undoes this.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        immerseStatus(this, false)
        // The three fragments are created once and kept in this list. The adapter hands back these
        // same instances, which lets the casts below call pageSelect on them directly.
        val fragments = listOf(Cheerful_CreateLivePartyFragment.newInstance(),
                               Cheerful_CreateLiveFragment.newInstance(),
                               Cheerful_CreateVoiceFragment.newInstance()
        )
        vbCheerful.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Cheerful_BaseVmFragment<Cheerful_BaseViewModel, out ViewBinding> {
                return fragments[position]
            }
        }
        // Tab titles come from the create_live_type string array by index. The array needs at
        // least as many entries as there are fragments.
        TabLayoutMediator(vbCheerful.tabLayout, vbCheerful.viewPager) { tab, position ->
            tab.text = resources.getStringArray(R.array.create_live_type)[position]
        }.attach()
        vbCheerful.btnEdit.setOnClickListener { showRoomBasicInfoEditDialogCheerful() }
        // Sets the default title and announcement on every creation, before the saved tab or cover
        // is applied.
        viewModelCheerful.liveNameLiveDataCheerful.value = "❤️❤️${Cheerful_UserManager.userInfo?.nickname}❤️❤️"
        viewModelCheerful.liveAnnouncementCheerful.value = getString(R.string.make_new_friends)
        vbCheerful.ivClose.click {
            onBackPressedDispatcher.onBackPressed()
        }
        // Asks the view model for the user's existing room. If a result comes through
        // liveRoomInfoCheerfulLiveDataCheerful, the observer opens that room.
        viewModelCheerful.queryMyRoomCheerful()
        vbCheerful.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // On each page change, shows that page's cover, falling back to the user's head image
            // when it is null or empty. For pages 0 and 1 it also calls the fragment's pageSelect.
            // Page 2 gets only the cover.
            override fun onPageSelected(position: Int) {
                selectPosition = position
                when (position) {
                    0 -> {
                        val cover = viewModelCheerful.liveCoverCheerful.value.takeIf { value -> !value.isNullOrEmpty() }
                            ?: Cheerful_UserManager.userInfo?.headImg
                        vbCheerful.ivCover.loadImageCheerful(url = cover)
                        (fragments[0] as Cheerful_CreateLivePartyFragment).pageSelect()
                    }
                    1 -> {
                        val cover = viewModelCheerful.liveCoverCheerful.value.takeIf { value -> !value.isNullOrEmpty() }
                                    ?: Cheerful_UserManager.userInfo?.headImg
                        vbCheerful.ivCover.loadImageCheerful(url = cover)
                        (fragments[1] as Cheerful_CreateLiveFragment).pageSelect()
                    }
                    2 -> {
                        val cover = viewModelCheerful.chatCoverCheerful.value.takeIf { value -> !value.isNullOrEmpty() }
                                    ?: Cheerful_UserManager.userInfo?.headImg
                        vbCheerful.ivCover.loadImageCheerful(url = cover)
                    }
                }
            }
        })

        // A cover passed to start seeds both the live and the voice cover, so every tab starts
        // with it.
        if (!roomCover.isNullOrEmpty()) {
            viewModelCheerful.liveCoverCheerful.value = roomCover
            viewModelCheerful.chatCoverCheerful.value = roomCover
        }
        //恢复上次创建时选择的页签
        val position = Cheerful_KVUtil.getInt("KEY_CREATELIVEPOSITION", 0)
        // Jumps to the saved tab without animation. The when below applies the cover and
        // pageSelect directly, so the first page is set up even when no page change is reported.
        vbCheerful.viewPager.setCurrentItem(position, false)
        selectPosition = position
         when(position){
             0 -> {
                 (fragments[0] as Cheerful_CreateLivePartyFragment).pageSelect()
                 val cover = viewModelCheerful.liveCoverCheerful.value.takeIf { value -> !value.isNullOrEmpty() }
                             ?: Cheerful_UserManager.userInfo?.headImg
                 vbCheerful.ivCover.loadImageCheerful(url =cover)
             }
             1 -> {
                 (fragments[1] as Cheerful_CreateLiveFragment).pageSelect()
                 val cover = viewModelCheerful.liveCoverCheerful.value.takeIf { value -> !value.isNullOrEmpty() }
                             ?: Cheerful_UserManager.userInfo?.headImg
                 vbCheerful.ivCover.loadImageCheerful(url =cover)
             }
             2 -> {
                 val cover = viewModelCheerful.chatCoverCheerful.value.takeIf { value -> !value.isNullOrEmpty() }
                             ?: Cheerful_UserManager.userInfo?.headImg
                 vbCheerful.ivCover.loadImageCheerful(url =cover)
             }
         }

    }


    /**
     * The two cover observers only redraw when the current tab uses that cover. For example,
     * setting chatCoverCheerful while on tab 0 leaves the header unchanged until the user switches
     * to tab 2.
     */
    override fun observeCheerful() {
        super.observeCheerful()
        viewModelCheerful.liveCoverCheerful.observe(this) {
            if (selectPosition == 0 || selectPosition == 1) {
                vbCheerful.ivCover.loadImageCheerful(activity = this,url=it)
            }
        }
        viewModelCheerful.chatCoverCheerful.observe(this) {
            if (selectPosition == 2) {
                vbCheerful.ivCover.loadImageCheerful(activity = this,url=it)
            }
        }
        viewModelCheerful.liveNameLiveDataCheerful.observe(this) {
            vbCheerful.tvTitle.text = it
        }
        viewModelCheerful.liveAnnouncementCheerful.observe(this) {
            vbCheerful.tvDesc.text = it
        }
        viewModelCheerful.liveRoomInfoCheerfulLiveDataCheerful.observe(this) {
            Cheerful_EnterRoomActivity.enterWithRoomInfoCheerful(this, it!!)
        }
    }

    /**
     * Pairs with the EventBus register call at the start of initCheerful.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Saves tab 1 so the next opening restores the live page, then builds the request in
     * startCreateLiveCheerful.
     */
    override fun createLiveCheerful(
        seatOn: Boolean,
        callOn: Boolean,
        selectCheerfulGame: Cheerful_Game?
    ) {
        Cheerful_KVUtil.putInt("KEY_CREATELIVEPOSITION", 1)
        startCreateLiveCheerful(seatOn, callOn,selectCheerfulGame)
    }

    /**
     * Saves tab 0 for the next opening. The head-image fallback writes into both liveCoverCheerful
     * and roomCover, so the header and the stored extra show the same picture.
     */
    override fun createPartyCheerful() {
        Cheerful_KVUtil.putInt("KEY_CREATELIVEPOSITION", 0)
        var liveCover = viewModelCheerful.liveCoverCheerful.value
        val liveName = viewModelCheerful.liveNameLiveDataCheerful.value
        val liveAnnouncement = viewModelCheerful.liveAnnouncementCheerful.value

        if (liveCover.isNullOrEmpty()) {
            liveCover = Cheerful_UserManager.userInfo?.headImg
            viewModelCheerful.liveCoverCheerful.value = liveCover
            roomCover = liveCover
        }

        // The cover is sent only when liveCover is non-null: either a cover was set, or
        // the head-image fallback above just set it. If the fallback ran but headImg was null,
        // liveCover is null too and no cover is sent.
        if (liveCover != null) {
            viewModelCheerful.nineLivePartyCheerful(
                liveCover,
                liveName,
                liveAnnouncement,
                null
            )
        } else {
            viewModelCheerful.nineLivePartyCheerful(
                null,
                liveName,
                liveAnnouncement,
                null
            )
        }
    }
    /**
     * Saves tab 2 and reads the voice cover from chatCoverCheerful. When that is empty, the head
     * image is written into liveCoverCheerful and roomCover, while chatCoverCheerful stays empty.
     */
    override fun createVoiceCheerful(callOn: Boolean, selectCheerfulGame: Cheerful_Game?) {
        Cheerful_KVUtil.putInt("KEY_CREATELIVEPOSITION", 2)
        var liveCover = viewModelCheerful.chatCoverCheerful.value
        val liveName = viewModelCheerful.liveNameLiveDataCheerful.value
        val liveAnnouncement = viewModelCheerful.liveAnnouncementCheerful.value

        if (liveCover.isNullOrEmpty()) {
            val headImg = Cheerful_UserManager.userInfo?.headImg
            viewModelCheerful.liveCoverCheerful.value = headImg
            roomCover = headImg
            liveCover = headImg
        }

        if (liveCover != null) {
            viewModelCheerful.createVoiceCheerful(
                liveCover,
                liveName,
                liveAnnouncement,
                callOn,
                selectCheerfulGame
            )

        } else {
            viewModelCheerful.createVoiceCheerful(null, liveName, liveAnnouncement, callOn,selectCheerfulGame)
        }
    }
    //封面图片审核结果
    @SuppressLint("SetTextI18n")
    override fun faceRoomCoververifyResultCheerful(verifyResult: PritaRixFaceRoomCoverVerifyResult) {
        // The body dismisses the loading view, changes LiveData through .value and loads images.
        // runOnUiThread runs all of that on the main thread.
        runOnUiThread {
            dismissLoadingCheerful()
            // Level 0 counts as a pass. A pending liveCoverWhenisNull becomes the live cover and
            // is cleared, so it is applied only once.
            if (verifyResult.level == 0) {//图片正常展示
                if (liveCoverWhenisNull.isNotEmpty()) {
                    viewModelCheerful.liveCoverCheerful.value = liveCoverWhenisNull
                    liveCoverWhenisNull = ""
                }
                vbCheerful.ivCover.loadImageCheerful(url=viewModelCheerful.liveCoverCheerful.value)
            } else {
                //审核未通过且封面为空 提示弹窗 让重新修改
                val liveCover = viewModelCheerful.liveCoverCheerful.value
                // For a non-zero level, the prompt only appears when there is no live cover. The
                // file picked in the dialog is held in liveCoverWhenisNull and only shown after a
                // later passing result.
                if (liveCover.isNullOrEmpty()) {
                    Cheerful_UpdateLiveCoverDialog.show(this, 1) {
                        liveCoverWhenisNull = it
                    }
                }
            }

        }
    }

    /**
     * Runs on the main thread and reacts only to the key "closeCreateLiveActivity". It clears
     * needStop first, so the finish call skips stopping the RTC preview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getShowGiftDialog(cheerfulEventBusData: CheerfulEventBusData) {
        if (cheerfulEventBusData.keyCheerful?.equals("closeCreateLiveActivity") ==true){
            needStop =false
            finish()
        }
    }

    /**
     * Stays true unless the close event arrives. Every other finish, including the close button,
     * stops the RTC preview.
     */
    private var needStop =true

    /**
     * Checks the flag before super.finish(), so the preview is stopped, when needed, before the
     * activity closes.
     */
    override fun finish() {
        if (needStop) {
            Cheerful_RTCSDKManager.getInstance().stopPreviewCheerful()
        }
        super.finish()
    }


    /**
     * Opens the dialog with the cover of the current tab. On confirm, a changed image is uploaded:
     * the voice tab passes it as the second argument, the other tabs as the first. If the live
     * cover was empty, the uploaded file waits in liveCoverWhenisNull for a passing verification
     * instead of being shown. The title and announcement are set right away, whatever happens to
     * the upload.
     */
    private fun showRoomBasicInfoEditDialogCheerful() {
        val imgUrl = if (selectPosition == 2) {
            viewModelCheerful.chatCoverCheerful.value
        } else {
            viewModelCheerful.liveCoverCheerful.value
        }
        val liveNameLiveData = viewModelCheerful.liveNameLiveDataCheerful.value
        val announcement = viewModelCheerful.liveAnnouncementCheerful.value
        Cheerful_RoomBasicInfoEditDialog.show(
            activity = this,
            cover = imgUrl,
            title = liveNameLiveData,
            announcement = announcement
        ) { imgFile, liveName, announcement ->
            if (selectPosition == 2) {
                if (imgFile != viewModelCheerful.chatCoverCheerful.value) {
                    Cheerful_HttpModel.updateRoomCoverCheerful(null,imgFile) {
                        viewModelCheerful.chatCoverCheerful.value = imgFile
                        vbCheerful.ivCover.loadImageCheerful(url=viewModelCheerful.chatCoverCheerful.value)
                    }
                }
            } else {
                if (imgFile != viewModelCheerful.liveCoverCheerful.value) {
                    showLoadingCheerful()
                    Cheerful_HttpModel.updateRoomCoverCheerful(imgFile) {
                        dismissLoadingCheerful()
                        val liveCover = viewModelCheerful.liveCoverCheerful.value
                        if (liveCover.isNullOrEmpty()) {
                            liveCoverWhenisNull = imgFile!!
                        } else {
                            dismissLoadingCheerful()
                            viewModelCheerful.liveCoverCheerful.value = imgFile
                            vbCheerful.ivCover.loadImageCheerful(url=viewModelCheerful.liveCoverCheerful.value)
                        }
                    }
                }
            }
            viewModelCheerful.liveNameLiveDataCheerful.value = liveName
            viewModelCheerful.liveAnnouncementCheerful.value = announcement
        }
    }

    /**
     * If the live cover is null or empty, the head image is written into liveCoverCheerful and
     * roomCover. The request then reads the cover, title and announcement back from the LiveData,
     * so it sends the fallback.
     */
    private fun startCreateLiveCheerful(
        seatOn: Boolean,
        callOn: Boolean,
        selectCheerfulGame: Cheerful_Game?
    ) {
        val liveCover = viewModelCheerful.liveCoverCheerful.value
        val liveName = viewModelCheerful.liveNameLiveDataCheerful.value?.trim()
        val liveAnnouncement = viewModelCheerful.liveAnnouncementCheerful.value
        if (liveCover.isNullOrEmpty()) {
            val headImg = Cheerful_UserManager.userInfo?.headImg
            viewModelCheerful.liveCoverCheerful.value = headImg
            roomCover = headImg
        }

        if (viewModelCheerful.liveCoverCheerful.value != null) {
            viewModelCheerful.createLiveCheerful(
                viewModelCheerful.liveCoverCheerful.value,
                viewModelCheerful.liveNameLiveDataCheerful.value,
                viewModelCheerful.liveAnnouncementCheerful.value,
                seatOn,
                callOn,
                selectCheerfulGame
            )
        } else {
            viewModelCheerful.createLiveCheerful(
                null,
                viewModelCheerful.liveNameLiveDataCheerful.value,
                viewModelCheerful.liveAnnouncementCheerful.value,
                seatOn,
                callOn,
                selectCheerfulGame
            )
        }
    }


}
