/*
 * Shows a full-height bottom sheet of live-room functions: a play section (battle, calculator,
 * room PK, game PK) and a tools grid whose items depend on the viewer's room identification. Every
 * tap goes through functionClick, which matches the item's localized title. It then either calls
 * back to the host through the lambdas that show() stores, or asks the view model to change the
 * room and updates the tapped item's icon state in place. The item lists are lazy, so they read
 * roomConfig and the room info when they are first built, which happens after show() has filled
 * those fields. Photo picking runs through compression and an upload before the resulting URL and
 * the image size are passed back.
 */
package com.valravia.cheerful_live.cheerful_room

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.format
import com.valravia.base.getIntValue
import com.valravia.base.toastCenter
import com.valravia.cheerful_chat.cheerful_main.Cheerful_IMListActivity
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_music.CheerMusicListActivity
import com.valravia.cheerful_live.cheerful_music.MusicManager
import com.valravia.cheerful_sk.RoomMemberIdentification
import com.valravia.cheerful_utils.Cheerful_FileUtils
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import com.valravia.cheerful_utils.Cheerful_PermissionUtil
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_utils.photoPickerRegister
import com.valravia.cheerful_utils.register
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogLiveFunctionBinding
import com.valravia.live.databinding.CheerfulItemRoomPlayBinding
import com.valravia.live.databinding.CheerfulItemRoomToolsBinding
import kotlinx.coroutines.launch
import java.io.File

class Cheerful_LiveFunctionDialogCheerful :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogLiveFunctionBinding>() {

    /**
     * Owned by this fragment; it supplies the mic-apply flag and performs the chat-clear and
     * message-state requests.
     */
    private val viewModel: Cheerful_LiveFunctionViewModelCheerful by viewModels()

    /**
     * Receives the uploaded file's URL, or an empty string if the upload result was null, plus the
     * width and height worked out in uploadPhoto.
     */
    private var onSelectPhoto: ((String, Int, Int) -> Unit)? = null

    private var onSelectMusic: (() -> Unit)? = null

    /**
     * Starts as the host's copy; each toggle replaces it with a modified copy before handing it
     * back through onUpdateRoomConfig.
     */
    private var roomConfig: Cheerful_BaseLiveActivity.RoomConfig? = null

    private var onCreatePk: (() -> Unit)? = null

    private var onCreateBattle: (() -> Unit)? = null

    private var onClickTextTag: (() -> Unit)? = null

    private var onCreateCalculator: (() -> Unit)? = null

    private var onCreateGamePk: (() -> Unit)? = null

    /**
     * Read from the shared manager once, when the dialog object is constructed, and never re-read
     * afterwards.
     */
    private var cheerfulRoomDetail: Cheerful_LiveRoomInfo? = Cheerful_RoomInfoManager.instance.roomInfo

    /**
     * Shown only to users who are not a VISITOR or MEMBER; the calculator icon shows the "open"
     * drawable while calculateState is 1.
     */
    private val roomPlayItems by lazy {
        listOf(
            RoomFunction(R.drawable.cheerful_ic_battle, getString(R.string.battle)),
            RoomFunction(
                if (Cheerful_RoomInfoManager.instance.calculateState == 1) {
                    R.drawable.cheerful_room_calculate_open
                } else {
                    R.drawable.cheerful_ic_calculator
                }, getString(R.string.calculator)
            ),
            RoomFunction(R.drawable.cheerful_ic_pk, getString(R.string.room_pk)),
            RoomFunction(R.drawable.cheerful_ic_live_game, getString(R.string.game_pk)),
        )
    }

    /**
     * Order matters: items are found later by title through indexOfFirst, and the adapter position
     * of each item is its index in this list.
     */
    private val roomAdminToolsItems by lazy {
        val items = mutableListOf<RoomFunction>()

        items.add(
            RoomFunction(
                listOf(
                    R.drawable.cheerful_ic_room_voice_on,
                    R.drawable.cheerful_ic_room_voice_off,
                ),
                getString(R.string.voice_on),
                if (roomConfig?.voiceOnCheerful == true) 0 else 1
            )
        )
        // The applyer entry exists only in chat or party rooms whose room info is known and whose
        // takeMicMode is not 0; otherwise later title lookups for it return -1.
        if ((Cheerful_RoomInfoManager.instance.isChatRoom || Cheerful_RoomInfoManager.instance.isPartyRoomCheerful) && cheerfulRoomDetail != null && (cheerfulRoomDetail?.takeMicMode != 0)) {
            items.add(
                RoomFunction(
                    listOf(
                        R.drawable.cheerful_ic_room_applyer,
                        R.drawable.cheerful_ic_room_applyer_dot,
                    ),
                    getString(R.string.applyer)
                )
            )
        }
        items.add(
            RoomFunction(
                R.drawable.cheerful_ic_room_clean,
                getString(R.string.clean),
            )
        )

        // The state comes straight from messageState, so messageState 0 gives state 0 and the
        // "open" icon, and 1 gives the "close" icon.
        items.add(
            RoomFunction(
                listOf(
                    R.drawable.cheerful_ic_room_public_msg_open,
                    R.drawable.cheerful_ic_room_public_msg_close
                ),
                getString(R.string.public_msg),
                cheerfulRoomDetail?.messageState ?: 0
            )
        )

        items.add(
            RoomFunction(
                R.drawable.cheerful_ic_room_music,
                getString(R.string.music)
            )
        )

        // The state is 0 (effects-on icon) only when giftEffectCheerful is true; a null roomConfig
        // gives state 1.
        items.add(
            RoomFunction(
                listOf(
                    R.drawable.cheerful_ic_room_gift_effects_on,
                    R.drawable.cheerful_ic_room_gift_effect_off,
                ),
                getString(R.string.gift_effects),
                if (roomConfig?.giftEffectCheerful == true) 0 else 1
            )
        )

        items
    }

    /**
     * Visitors and members only get the voice and gift-effect toggles, with the same state rules
     * as the admin list.
     */
    private val roomUserToolsItems by lazy {
        listOf(
            RoomFunction(
                listOf(
                    R.drawable.cheerful_ic_room_voice_on,
                    R.drawable.cheerful_ic_room_voice_off,
                ),
                getString(R.string.voice_on),
                if (roomConfig?.voiceOnCheerful == true) 0 else 1
            ),
            RoomFunction(
                listOf(
                    R.drawable.cheerful_ic_room_gift_effects_on,
                    R.drawable.cheerful_ic_room_gift_effect_off,
                ),
                getString(R.string.gift_effects),
                if (roomConfig?.giftEffectCheerful == true) 0 else 1
            )
        )
    }

    /**
     * Play items are bound by icon and title alone; a click forwards the title so that
     * functionClick can choose the action.
     */
    private val roomPlayAdapter by lazy {
        object :
            BaseQuickAdapter<RoomFunction, BaseDataBindingHolder<CheerfulItemRoomPlayBinding>>(
                R.layout.cheerful_item_room_play
            ) {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemRoomPlayBinding>,
                item: RoomFunction
            ) {
                holder.dataBinding?.apply {
                    ivIcon.setImageResource(item.icon)
                    tvTitle.text = item.title
                }
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                functionClick(getItem(position).title)
            }
        }
    }

    /**
     * Shared by both the admin and the user tool lists; the icon binding reads RoomFunction.icon,
     * so changing an item's state and notifying the item switches the drawable.
     */
    private val roomToolsAdapter by lazy {
        object :
            BaseQuickAdapter<RoomFunction, BaseDataBindingHolder<CheerfulItemRoomToolsBinding>>(R.layout.cheerful_item_room_tools) {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemRoomToolsBinding>,
                item: RoomFunction
            ) {
                holder.dataBinding?.apply {
                    ivIcon.setImageResource(item.icon)
                    tvTitle.text = item.title
                }
            }

        }.apply {
            setOnItemClickListener { _, _, position ->
                functionClick(getItem(position).title)
            }
        }
    }

    companion object {
        /**
         * The fields are assigned inside apply before show(activity) runs, so the lazy lists and
         * functionClick already see roomConfig and the callbacks when the view is created.
         */
        fun show(
            activity: FragmentActivity,
            roomConfig: Cheerful_BaseLiveActivity.RoomConfig?,
            onSelectMusic: (() -> Unit),
            onSelectPhoto: ((String, Int, Int) -> Unit),
            onCreateBattle: (() -> Unit),
            onCreateCalculator: () -> Unit,
            onCreateGamePk: () -> Unit,
            onClickTextTag: (() -> Unit),
            onCreatePk: (() -> Unit),
            onUpdateRoomConfig: ((Cheerful_BaseLiveActivity.RoomConfig) -> Unit)
        ) {
            Cheerful_LiveFunctionDialogCheerful().apply {
                this@apply.onSelectPhoto = onSelectPhoto
                this@apply.onSelectMusic = onSelectMusic
                this@apply.roomConfig = roomConfig
                this@apply.onCreatePk = onCreatePk
                this@apply.onCreateBattle = onCreateBattle
                this@apply.onClickTextTag = onClickTextTag
                this@apply.onCreateCalculator = onCreateCalculator
                this@apply.onCreateGamePk = onCreateGamePk
                this@apply.onUpdateRoomConfig = onUpdateRoomConfig
            }.show(activity)
        }
    }

    private var onUpdateRoomConfig: ((Cheerful_BaseLiveActivity.RoomConfig) -> Unit)? = null

    /**
     * Full-height sheet with no background dimming.
     */
    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    /**
     * Adapters are attached first; the identification check then chooses which lists to load, so a
     * null room detail falls into the admin branch.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        vbCheerful.rvTools.adapter = roomToolsAdapter
        vbCheerful.rvRoomPlay.adapter = roomPlayAdapter

        if (cheerfulRoomDetail?.identification == RoomMemberIdentification.VISITOR || cheerfulRoomDetail?.identification == RoomMemberIdentification.MEMBER) {
            vbCheerful.llRoomPlay.isVisible = false
            roomToolsAdapter.setList(roomUserToolsItems)
        } else {
            vbCheerful.llRoomPlay.isVisible = true
            roomPlayAdapter.setList(roomPlayItems)
            roomToolsAdapter.setList(roomAdminToolsItems)
            // Asks whether anyone has applied for a mic; the answer arrives through the observer
            // below.
            viewModel.requestHasMicApplyCheerful()
        }

        // A true value sets the applyer item's state to 1 so that it shows the dot icon. When no
        // applyer item exists, as in the user list, the index is -1 and nothing changes.
        viewModel.newApplyMicLiveDataCheerful.observe(this) {
            val index =
                roomToolsAdapter.data.indexOfFirst { it.title == getString(R.string.applyer) }
            if (index >= 0) {
                roomToolsAdapter.getItem(index).apply {
                    this.state = if (it) 1 else 0
                }
                roomToolsAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Dispatch by comparing against localized strings, so two functions must never share the same
     * title text.
     */
    private fun functionClick(title: String) {
        when (title) {
            // A null roomConfig makes oldState true, but the copy stays null, so no update is
            // sent; the dialog is dismissed either way. Example: voiceOnCheerful true becomes
            // false and is passed to onUpdateRoomConfig.
            getString(R.string.voice_on) -> {
                val oldState = roomConfig?.voiceOnCheerful ?: true
                roomConfig = roomConfig?.copy(voiceOnCheerful = !oldState)
                roomConfig?.let { onUpdateRoomConfig?.invoke(it) }
                dismissAllowingStateLoss()
            }

            getString(R.string.gift_effects) -> {
                val oldState = roomConfig?.giftEffectCheerful ?: true
                roomConfig = roomConfig?.copy(giftEffectCheerful = !oldState)
                // The message describes the new state: if oldState was false, effects are now on,
                // so the "enabled" text is shown.
                Cheerful_ToastUtil.showShort(
                    getString(
                        if (!oldState) R.string.str_gift_effects_have_been_enabled
                        else R.string.str_gift_effects_have_been_disabled
                    )
                )
                roomConfig?.let { onUpdateRoomConfig?.invoke(it) }
                dismissAllowingStateLoss()
            }

            getString(R.string.photo) -> {
                selectPhoto()
            }

            // The music list opens only once the music permission is granted; the empty lambda
            // ignores a denial.
            getString(R.string.music) -> {
                Cheerful_PermissionUtil.requestPermissions(
                    requireActivity(),
                    Cheerful_PermissionUtil.musicPermission,
                    {
                        showMusic()
                    },
                    {})
            }

            getString(R.string.battle) -> {
                onCreateBattle?.invoke()
                dismissAllowingStateLoss()
            }

            getString(R.string.calculator) -> {
                onCreateCalculator?.invoke()
                dismissAllowingStateLoss()
            }

            getString(R.string.room_pk) -> {
                onCreatePk?.invoke()
                dismissAllowingStateLoss()
            }

            getString(R.string.message) -> {
                startActivity(Intent(requireActivity(), Cheerful_IMListActivity::class.java))
                dismissAllowingStateLoss()
            }

            getString(R.string.call_setting) -> {
                dismissAllowingStateLoss()
            }

            getString(R.string.beauty) -> {
            }

            // A missing room id reaches the seat-list dialog through getIntValue().
            getString(R.string.applyer) -> {
                Cheerful_AdminApplySeatListDialog.show(
                    requireActivity(),
                    cheerfulRoomDetail?.roomId.getIntValue()
                )
                dismissAllowingStateLoss()
            }

            // The sheet stays open until the view model reports that the clear is done.
            getString(R.string.clean) -> {
                viewModel.clearRoomChatMessageCheerful {
                    dismissAllowingStateLoss()
                }
            }

            getString(R.string.public_msg) -> {
                // Flips between 0 and 1; an unknown room detail is treated as state 0, so 1 is
                // requested. Example: messageState 0 sends 1, and the callback sets the item state
                // to 1, which gives the "close" icon.
                val state = if (cheerfulRoomDetail == null || cheerfulRoomDetail?.messageState == 0) 1 else 0
                viewModel.setRoomMessageStateCheerful(state) {
                    val index =
                        roomAdminToolsItems.indexOfFirst { it.title == getString(R.string.public_msg) }
                    // roomAdminToolsItems is the same list object that was passed to setList, so
                    // changing its element changes what the adapter binds.
                    roomAdminToolsItems[index].state = state
                    roomToolsAdapter.notifyItemChanged(index)
                }
            }

            getString(R.string.game_pk) -> {
                onCreateGamePk?.invoke()
                dismissAllowingStateLoss()
            }

            getString(R.string.text_tag) -> {
                onClickTextTag?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Does nothing once the fragment is detached from its activity; the chosen Uri, possibly null,
     * goes to uploadPhoto.
     */
    private fun selectPhoto() {
        activity?.let {
            it.photoPickerRegister { uri ->
                uploadPhoto(uri)
            }
        }
    }

    /**
     * Tracks the loading state alongside the progress view's visibility.
     */
    private var isLoading = false
    private fun setLoading(loading: Boolean) {
        isLoading = loading
        vbCheerful.progress.isVisible = loading
    }

    /**
     * With no local music, the music list screen is opened and the list is checked again on
     * return. The host is notified and the sheet closed only if music now exists; otherwise the
     * sheet stays open.
     */
    private fun showMusic() {
        if (MusicManager.localMusicList.isEmpty()) {
            register(ActivityResultContracts.StartActivityForResult()) {
                if (MusicManager.localMusicList.isNotEmpty()) {
                    onSelectMusic?.invoke()
                    dismissAllowingStateLoss()
                }
            }.launch(Intent(requireContext(), CheerMusicListActivity::class.java))
        } else {
            onSelectMusic?.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Order: measure the image, show progress, compress, upload, then report the URL and size and
     * close. Every path after setLoading(true) clears loading again, whether compression fails or
     * the upload fails or succeeds.
     */
    private fun uploadPhoto(uri: Uri?) {
        if (uri == null) return
        // The 600x800 fallback is kept only if getImageDimensions throws; a successful call
        // overwrites both values, even when it found nothing and returned zeros.
        var imageWidth = 600
        var imageHeight = 800
        runCatching {
            getImageDimensions(requireContext(), uri)
        }.onFailure {
            it.message
        }.onSuccess {
            imageWidth = it[0]
            imageHeight = it[1]
        }
        setLoading(true)
        activity?.let {
            Cheerful_FileUtils.compressImageByPixel(
                it,
                uri,
                null,
                object : Cheerful_FileUtils.CompressListener {
                    override fun onCompressSuccess(imgPath: String?) {
                        // The upload is a suspend call tied to this fragment's lifecycle, and the
                        // loading and dismiss calls run on lifecycleScope's main dispatcher.
                        lifecycleScope.launch {
                            runCatching {
                                Cheerful_OSSUtils.uploadFileCheerful(
                                    file = File(imgPath!!)
                                )
                            }.onSuccess {
                                setLoading(false)
                                onSelectPhoto?.invoke(it.orEmpty(), imageWidth, imageHeight)
                                dismissAllowingStateLoss()
                            }.onFailure {
                                setLoading(false)
                                toastCenter(format(it))
                            }
                        }
                    }

                    // Launched in lifecycleScope so that the view updates run on the main thread.
                    override fun onCompressFailed(imgPath: String?, msg: String?) {
                        lifecycleScope.launch {
                            setLoading(false)
                            toastCenter(getString(R.string.upload_failed))
                        }
                    }

                }
            )

        }
    }

    /**
     * Resolves the Uri to a file path through the MediaStore DATA column and decodes that file to
     * read its pixel size. The result is {width, height}. A null cursor or an empty result leaves
     * both entries 0.
     */
    fun getImageDimensions(context: Context, imageUri: Uri): IntArray {
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val imageDimensions = IntArray(2)

        context.contentResolver.query(imageUri, filePathColumn, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0])
                val imagePath = cursor.getString(columnIndex)

                val bitmap = BitmapFactory.decodeFile(imagePath)

                imageDimensions[0] = bitmap.width
                imageDimensions[1] = bitmap.height
                cursor.close()
            }
        }
        return imageDimensions
    }

    /**
     * The state indexes icons, so it must stay between 0 and icons.size - 1; the single-icon
     * constructor fixes it at 0.
     */
    data class RoomFunction(val icons: List<Int>, val title: String, var state: Int = 0) {
        constructor(icon: Int, title: String) : this(listOf(icon), title, 0)

        // The current state selects which of the icons is shown
        val icon: Int
            get() = icons[state]
    }
}
