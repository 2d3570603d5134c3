/*
 * Shows a full-height bottom sheet that previews one store item and lets the user buy it, send it
 * to a friend, or switch an owned item on or off. There are two modes, picked by which companion
 * function creates the dialog: previewGoods fills goodsCheerful for the store mode, and
 * previewMineGoodsCheerful fills minePropDetail and sets isMineCheerful for the owned mode. Both
 * set their fields before show, because initCheerful calls initUi, which reads them once to lay
 * out the action rows and to inflate a preview into the binding's containers by category. Buying
 * and sending go through the view model. Switching an owned item calls the goods API directly and
 * then dismisses the dialog.
 */
package com.valravia.cheerful_store

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.click
import com.valravia.base.clickN
import com.valravia.base.format
import com.valravia.base.gone
import com.valravia.base.requireNotNull
import com.valravia.base.toast
import com.valravia.base.visible
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_chat.cheerful_detail.Goods
import com.valravia.cheerful_chat.cheerful_detail.GoodsDto
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_login.main.Cheerful_ConfirmTipsDialog
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_GiftDeliveryMessage
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_GoodsApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ImageUtils
import com.valravia.cheerful_utils.Cheerful_NinePatchBuilder
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.cacheDir
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.cheerful_utils.cheerful_svga.Cheerful_DownFileHelper
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.setEntryTagEffect
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDynamicprofilePreviewLayoutBinding
import com.valravia.live.databinding.CheerfulEntryTagLayoutBinding
import com.valravia.live.databinding.CheerfulPreviewGoodsChatBinding
import com.valravia.live.databinding.CheerfulPreviewGoodsFrameBinding
import com.valravia.live.databinding.CheerfulPreviewGoodsProfileCardLayoutBinding
import com.valravia.live.databinding.CheerfulPreviewGoodsRideBinding
import com.valravia.live.databinding.CheerfulPreviewGoodsThemeBinding
import com.valravia.live.databinding.CheerfulStoreMicwaveLayoutBinding
import com.valravia.live.databinding.CheerfulViewGoodsBuyInfoBinding
import com.valravia.live.databinding.CheerfulViewGoodsLoadingBinding
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bottom sheet whose views come from the CheerfulViewGoodsBuyInfoBinding layout, reached through
 * vbCheerful.
 */
class Cheerful_StorePreviewDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulViewGoodsBuyInfoBinding>() {
    /**
     * Store item to preview, set by previewGoods before show; it stays null in owned mode, so
     * every read in the store path uses safe calls.
     */
    var goodsCheerful: Goods? = null

    private val viewModelCheerful by viewModels<Cheerful_StorePreviewViewModel>()

    /**
     * Inflated once with attachToRoot false, so showLoadingCheerful and dismissLoadingCheerful can
     * add and remove the same instance; it must not be touched before vbCheerful exists.
     */
    private val loadingViewCheerful by lazy {
        CheerfulViewGoodsLoadingBinding.inflate(LayoutInflater.from(context), vbCheerful.root, false).root
    }

    /**
     * Asks the base sheet for the full screen height, so the sheet opens over the whole screen.
     */
    override fun getDialogHeight(): Int =
        ScreenUtils.getScreenHeight()

    override fun initCheerful(savedInstanceState: Bundle?) {
        initUi()
    }

    /**
     * Currently chosen duration option; the setter also writes its price into tvPrice, so changing
     * the selection keeps the shown price in step.
     */
    private var checkedBuyDetailCheerful: GoodsDto.Detail? = null
        set(value) {
            field = value
            vbCheerful.tvPrice.text = value?.price.toString()
        }

    private var isMineCheerful: Boolean = false

    /**
     * Setter mirrors the price of the chosen price config into tvPrice, in the same way as the
     * duration detail above.
     */
    private var priceConfigCheerful: Cheerful_SpecialId.PriceConfig? = null
        set(value) {
            field = value
            vbCheerful.tvPrice.text = value?.price.toString()
        }

    /**
     * Assigned only by previewMineGoodsCheerful, so it may be read only when isMineCheerful is
     * true; reading it in store mode throws because the lateinit is unset.
     */
    private lateinit var minePropDetail: Cheerful_PropDetail

    /**
     * Caller's hook, run after a successful use or remove so the owner can refresh its list.
     */
    private var onUpdateCheerful: (() -> Unit)? = null

    /**
     * Hands the goods and the selected detail to the view model; the success block toasts, opens
     * the purchase-success dialog and closes this sheet. The buy button can only be reached when
     * the duration grid was shown, which preselects a detail.
     */
    private fun buyGoodsCheerful() {
        viewModelCheerful.buyGoodsCheerful(goodsCheerful, checkedBuyDetailCheerful) {
            toast(requireContext().getString(R.string.success))
            Cheerful_StoreGoodsPurchaseSuccessDialog.showBuySuccess(
                requireContext(),
                goodsCheerful,
                checkedBuyDetailCheerful.requireNotNull()
            )
            dismiss()
        }
    }

    /**
     * Derived on every read from goodsCheerful, so it is null whenever no goods were given.
     */
    private val goodsDtoCheerful: GoodsDto?
        get() = goodsCheerful?.goodsDto

    /**
     * Runs once from initCheerful. The mode flag decides which rows are visible, which click
     * handlers are bound and where title, price, level and preview come from.
     */
    private fun initUi() {
        vbCheerful.apply {
            mainContainer.clickN {
                dismiss()
            }
            // Owned mode: the use row and expiry replace the buy actions and price.
            if (isMineCheerful) {
                llActions.gone()
                llUse.visible()
                llTime.visible()
                llPrice.gone()
                setUseButtonStatusCheerful()

                btnUse.click {
                    toggleUseStatusCheerful()
                }

                tvTitle.text = minePropDetail.propTitle
                tvPrice.text = minePropDetail.price.toString()
                tvDuration.text = minePropDetail.expireTimeDesc

                // Owned items use their own category codes; map them to the preview types
                val previewCategory = when (minePropDetail.category) {
                    MINE_FRAME -> STORE_FRAME
                    MINE_THEME -> STORE_THEME
                    MINE_ENTRY -> STORE_ENTRY
                    MINE_BUBBLE -> STORE_BUBBLE
                    MINE_ENTRY_TAG -> STORE_ENTRY_TAG
                    MINE_PROFILE_CARD -> STORE_PROFILE_CARD
                    MINE_MIC_VOICE_WAVE -> STORE_MIC_VOICE_WAVE
                    MINE_DYNAMIC_FROFILE -> STORE_DYNAMIC_FROFILE
                    else -> STORE_FRAME
                }

                // Owned items pass propNinePatch as the url argument, so the bubble preview gets
                // its nine-patch image and the other categories use it as their static image.
                setGoodsPreviewCheerful(
                    previewCategory,
                    minePropDetail.propEffect,
                    minePropDetail.propNinePatch
                )

                slvLevel.setLevel(minePropDetail.propertyLevel)

            } else {
                llActions.visible()
                llUse.gone()
                llTime.gone()

                // Only the store mode binds buy and send; clickN is used here, not the plain click
                // that btnUse gets.
                btnBuy.clickN {
                    buyGoodsCheerful()
                }
                btnSend.clickN {
                    sendToFriendsCheerful()
                }

                tvTitle.text = goodsDtoCheerful?.title
                // Only extendType 8 offers a duration grid. Any other value, including null goods,
                // hides the grid, buttons and price and shows the event-limit row, so neither
                // buying nor sending can start.
                if (goodsDtoCheerful?.extendType == 8) {
                    setGoodsBuyDurationCheerful()
                } else {
                    rvBuy.visibility = View.GONE
                    llActions.visibility = View.GONE
                    tvEventLimit.visibility = View.VISIBLE
                    llPrice.visibility = View.GONE
                    llEventLimit.visibility = View.VISIBLE
                }


                // Bubbles need the nine-patch image, while every other category previews from the
                // plain url.
                if (goodsCheerful?.category == STORE_BUBBLE) {
                    setGoodsPreviewCheerful(
                        goodsCheerful?.category,
                        goodsDtoCheerful?.effect,
                        goodsDtoCheerful?.ninePatchUrl
                    )
                } else {
                    setGoodsPreviewCheerful(
                        goodsCheerful?.category,
                        goodsDtoCheerful?.effect,
                        goodsDtoCheerful?.url
                    )
                }

                // A missing goods or level shows level 0.
                slvLevel.setLevel(goodsCheerful?.goodsDto?.propertyLevel ?: 0)

            }

        }
    }

    /**
     * Picks a friend, asks for confirmation, then asks the view model to send the goods. On
     * success the sheet closes, a gift-delivery IM message goes to the friend and the sent-success
     * dialog opens. The confirm text fills the friend's nickname into the localized format string.
     */
    private fun sendToFriendsCheerful() {
        Cheerful_SendToFriendDialog.show(requireContext()) { _, shareFriend ->
            Cheerful_ConfirmTipsDialog.Builder(Cheerful_AppManager.getAppManager().topActivity)
                .setContent(
                    String.format(
                        requireContext().stringRes(R.string.send_gift_confirm_info),
                        shareFriend.nickName
                    )
                )
                .setConfirmBg(R.drawable.shape_6r_theme)
                .setCancel(getString(R.string.str_cancel)) { dialog, _ ->
                    dialog?.dismiss()
                }
                .setConfirm(getString(R.string.str_send)) { dialog, _ ->
                    dialog?.dismiss()
                    dialog.dismiss()

                    viewModelCheerful.sendGoodsToFriendCheerful(shareFriend, goodsCheerful) {
                        dismissAllowingStateLoss()
                        // The delivery message carries the goods image url, the title and the
                        // chosen duration; for example, charm 30 gives the label "30 Days".
                        Cheerful_IMUtils.sendGiftDeliveryList(
                            listOf(
                                Cheerful_GiftDeliveryMessage.GiftDeliverItem(
                                    goodsDtoCheerful?.url, goodsDtoCheerful?.title,
                                    "${checkedBuyDetailCheerful?.charm} Days"
                                )
                            ),
                            shareFriend.uid
                        )
                        Cheerful_StoreGoodsPurchaseSuccessDialog.showGoodsSentSuccessCheerful(
                            requireContext(),
                            goodsCheerful,
                            checkedBuyDetailCheerful.requireNotNull(),
                            shareFriend.uid
                        )
                    }
                }
                .build()
                .show()
        }
    }

    /**
     * Fills a three-column grid with the goods' duration options and selects the first one, so the
     * price shows and a later purchase has a detail. With a null or empty list the grid stays
     * empty and nothing is selected.
     */
    @SuppressLint("SetTextI18n")
    private fun setGoodsBuyDurationCheerful() {
        val buyAdapter = BuyAdapter()
        vbCheerful.apply {
            rvBuy.layoutManager = GridLayoutManager(context, 3)
            rvBuy.adapter = buyAdapter
            val details = goodsDtoCheerful?.details
            if (!details.isNullOrEmpty()) {
                checkedBuyDetailCheerful = details[0]
                buyAdapter.selectPos = 0
                buyAdapter.setList(details)
            }
        }
        // A tap moves the highlight index, updates the selected detail (which also updates the
        // price), then rebinds every row so the old highlight clears.
        buyAdapter.setOnItemClickListener { _, _, position ->
            buyAdapter.selectPos = position
            checkedBuyDetailCheerful = goodsDtoCheerful?.details?.get(position)
            buyAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Grid adapter for price configs. It uses the same row layout as BuyAdapter and labels each
     * row with duration and unit description joined by a space, for example duration 3 with unit
     * "Months" gives "3 Months".
     */
    inner class BuySpecialIdAdapter :
        BaseQuickAdapter<Cheerful_SpecialId.PriceConfig, BaseViewHolder>(R.layout.cheerful_store_buy_item_base) {
        var selectPos = 0
        override fun convert(holder: BaseViewHolder, item: Cheerful_SpecialId.PriceConfig) {
            val tvTime = holder.getView<CheckedTextView>(R.id.tv_room_tag)
            val ivSel = holder.getView<ImageView>(R.id.iv_select)
            tvTime.text = "${item.duration} ${item.timeUnitDesc}"
            // The row's position is found with data.indexOf, which returns the first equal
            // element. If equal items repeat, all of them map to that first index and share its
            // highlight state.
            if (selectPos == data.indexOf(item)) {
                ivSel.visibility = View.VISIBLE
                tvTime.isSelected = true
            } else {
                ivSel.visibility = View.GONE
                tvTime.isSelected = false
            }
        }
    }

    /**
     * Grid adapter for the goods' duration details. selectPos holds the highlighted position and
     * is set by setGoodsBuyDurationCheerful.
     */
    inner class BuyAdapter :
        BaseQuickAdapter<GoodsDto.Detail, BaseViewHolder>(R.layout.cheerful_store_buy_item_base) {
        var selectPos = 0
        override fun convert(holder: BaseViewHolder, item: GoodsDto.Detail) {
            val tvTime = holder.getView<CheckedTextView>(R.id.tv_room_tag)
            val ivSel = holder.getView<ImageView>(R.id.iv_select)
            // The label is charm followed by the days string, e.g. charm 7 gives "7 Days".
            tvTime.text = "${item.charm} ${context.getString(R.string.str_days)}"
            // Highlight uses the same first-match indexOf lookup as BuySpecialIdAdapter, so
            // selectPos must be a data index.
            if (selectPos == data.indexOf(item)) {
                ivSel.visibility = View.VISIBLE
                tvTime.isSelected = true
            } else {
                ivSel.visibility = View.GONE
                tvTime.isSelected = false
            }
        }
    }


    /**
     * Inflates the category's preview layout and attaches it to previewSmallContent or flPreview,
     * then loads the effect or image into it. A null or unmatched category inflates nothing. Each
     * call adds another child, so the method is meant to run once per dialog.
     */
    private fun setGoodsPreviewCheerful(category: Int?, effect: String?, url: String?) {

        vbCheerful.apply {
            when (category) {
                // Frame preview draws the frame effect around the current user's avatar.
                STORE_FRAME -> {
                    CheerfulPreviewGoodsFrameBinding.inflate(
                        LayoutInflater.from(context),
                        previewSmallContent,
                        true
                    ).apply {
                        ivGoods.setUserFrameCheerful(effect)
                        ivGoods.setUserAvatarCheerful(Cheerful_UserManager.getUserInfo()?.headImg)
                    }
                }

                STORE_THEME -> {
                    CheerfulPreviewGoodsThemeBinding.inflate(
                        LayoutInflater.from(context),
                        flPreview,
                        true
                    ).apply {
                        ivGoods.setThemeUrl(effect)
                    }
                }

                STORE_ENTRY -> {
                    CheerfulPreviewGoodsRideBinding.inflate(
                        LayoutInflater.from(context),
                        flPreview,
                        true
                    ).apply {
                        // A ".svga" suffix selects the SVGA player; any other effect, including
                        // null, goes to the video path, which returns early on null.
                        if (effect?.endsWith(".svga") == true) {
                            setUpSvgaEffectCheerful(flEffect, effect)
                        } else {
                            setUpVideoEffectCheerful(flEffect, effect)
                        }
                    }
                }

                STORE_BUBBLE -> {
                    CheerfulPreviewGoodsChatBinding.inflate(
                        LayoutInflater.from(context),
                        previewSmallContent,
                        true
                    ).apply {
                        // The url argument here is the nine-patch image, used as the chat bubble
                        // background.
                        Cheerful_NinePatchBuilder.setNinePatchBackgroundCheerful(ivGoods, url)
                    }
                }

                STORE_PROFILE_CARD -> {
                    CheerfulPreviewGoodsProfileCardLayoutBinding.inflate(
                        LayoutInflater.from(context),
                        flPreview,
                        true
                    ).apply {
                        Cheerful_ImageUtils.loadCirceImage(ivAvatar, Cheerful_UserManager.getUserInfo()?.headImg)

                        // Profile cards play an SVGA effect when there is one; otherwise the
                        // static url loads with a placeholder of 0.
                        if (effect?.endsWith(".svga") == true) {
                            SvgaUtils.loadEffectBySource(effect, svgCard)
                        } else {
                            svgCard.loadImageCheerful(url = url, imageOptions = ImageOptions().apply { placeholder = 0 })
                        }

                    }
                }


                STORE_MIC_VOICE_WAVE -> {
                    CheerfulStoreMicwaveLayoutBinding.inflate(
                        LayoutInflater.from(context),
                        previewSmallContent,
                        true
                    ).apply {
                        Cheerful_ImageUtils.loadCirceImage(userAvatar, Cheerful_UserManager.getUserInfo()?.headImg)
                        // Mic voice-wave previews always treat the effect as SVGA, playing it
                        // around the user's round avatar.
                        SvgaUtils.loadEffectBySource(effect, userAvatarSvga)
                    }
                }

                STORE_DYNAMIC_FROFILE -> {
                    CheerfulDynamicprofilePreviewLayoutBinding.inflate(
                        LayoutInflater.from(context),
                        flPreview,
                        true
                    ).apply {
                        SvgaUtils.loadEffectBySource(effect, svga)
                    }
                }
                STORE_ENTRY_TAG -> {
                    CheerfulEntryTagLayoutBinding.inflate(
                        LayoutInflater.from(context),
                        flPreview,
                        true
                    ).apply {
                        // An SVGA entry tag is composed with the current user's avatar and
                        // nickname; otherwise the static url loads with radius 0.
                        if (effect?.endsWith(".svga") == true) {
                            setEntryTagEffect(
                                effect,
                                Cheerful_UserManager.getUserInfo()?.headImg,
                                Cheerful_UserManager.getUserInfo()?.nickname,
                                svgCard
                            )
                        } else {
                            Cheerful_ImageUtils.loadImgRadios(ivPic, url, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a full-size SVGA view to the container and shows the loading overlay until loading
     * either completes or fails, so the overlay is cleared on both outcomes.
     */
    private fun setUpSvgaEffectCheerful(viewGroup: ViewGroup, effect: String) {
        SVGAImageView(viewGroup.context).also {
            showLoadingCheerful()
            viewGroup.addView(it, ViewGroup.LayoutParams(-1, -1))
            SvgaUtils.loadEffectBySource(effect, it, loadComplete = {
                dismissLoadingCheerful()
            }, loadError = {
                dismissLoadingCheerful()
            })
        }
    }

    /**
     * Plays a ride effect as looping, center-cropped video. The view is added before its file is
     * found, so it holds its place in the container while a download runs. No loading overlay is
     * used here, and a failed download leaves the container empty.
     */
    private fun setUpVideoEffectCheerful(viewGroup: ViewGroup, effect: String?) {
        effect ?: return
        AnimView(viewGroup.context).apply {
            setScaleType(ScaleType.CENTER_CROP)
            // Int.MAX_VALUE repeats makes the preview loop for as long as the dialog stays open.
            setLoop(Int.MAX_VALUE)
            setAnimListener(object : IAnimListener {
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    lifecycleScope.launch(Dispatchers.Main) {}
                }

                override fun onVideoComplete() {}
                override fun onVideoDestroy() {}
                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
                override fun onVideoStart() {}
            })

            viewGroup.addView(this, ViewGroup.LayoutParams(-1, -1))

            // Prefer a copy already in the downloads cache, then the helper's cache, else download it
            val filename = effect.substringAfterLast("/")
            val targetFile =
                File(cacheDir(Environment.DIRECTORY_DOWNLOADS), filename)

            if (targetFile.exists()) {
                startPlay(targetFile)
            } else {
                val file = Cheerful_DownFileHelper.getFileByUrl(effect)

                if (file != null && file.exists()) {
                    startPlay(file)
                } else {
                    Cheerful_DownFileHelper.downAnimFile(effect, object : Cheerful_DownFileHelper.FileDownLoadListener {
                        override fun onDownloadSuccess() {
                            // After the download the file is fetched again by url and plays only
                            // if it exists.
                            val animFile = Cheerful_DownFileHelper.getFileByUrl(effect)
                            if (animFile.exists()) startPlay(animFile)
                        }

                        override fun onDownloading(progress: Int) {

                        }

                        override fun onFail() {

                        }
                    })
                }
            }


        }
    }

    /**
     * Status 1 means the item is in use, so the button offers Remove in teal on a light
     * background; any other status offers Use in white on the app button background.
     */
    private fun setUseButtonStatusCheerful() {
        vbCheerful.apply {
            if (minePropDetail.status == 1) {
                btnUse.text = stringRes(R.string.remove)
                btnUse.setTextColor(Color.parseColor("#00B29A"))
                btnUse.setBackgroundResource(R.drawable.shape_10r_1a15ccac)
            } else {
                btnUse.text = stringRes(R.string.use)
                btnUse.setTextColor(requireActivity().getColor(R.color.white))
                btnUse.setBackgroundResource(R.drawable.cheer_app_btn_bg)
            }
        }
    }

    /**
     * indexOfChild guards against adding the overlay twice, since addView rejects a view that
     * already has a parent.
     */
    private fun showLoadingCheerful() {
        if (vbCheerful.root.indexOfChild(loadingViewCheerful) == -1) {
            vbCheerful.root.addView(loadingViewCheerful, ViewGroup.LayoutParams(-1, -1))
        }
    }

    /**
     * Status 1 calls stopUseProperty and any other status calls startUseProperty. A failed API
     * result is thrown as Cheerful_ApiException, so both network errors and API errors end in the
     * failure toast. On success the local status flips, the button redraws, onUpdateCheerful runs
     * and the sheet closes.
     */
    private fun toggleUseStatusCheerful() {
        if (minePropDetail.status == 1) {
            lifecycleScope.launch {
                runCatching {
                    val result = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
                        .stopUseProperty(minePropDetail.category, minePropDetail.propId)
                    if (result.isFail) throw Cheerful_ApiException(result)
                    result
                }.onSuccess {
                    minePropDetail.status = 0
                    setUseButtonStatusCheerful()
                    onUpdateCheerful?.invoke()
                    dismissAllowingStateLoss()
                }.onFailure {
                    toast(it.format())
                }
            }
        } else {
            lifecycleScope.launch {
                runCatching {
                    val result = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
                        .startUseProperty(minePropDetail.category, minePropDetail.propId)
                    if (result.isFail) throw Cheerful_ApiException(result)
                    result
                }.onSuccess {
                    minePropDetail.status = 1
                    setUseButtonStatusCheerful()
                    onUpdateCheerful?.invoke()
                    dismissAllowingStateLoss()
                }.onFailure {
                    toast(it.format())
                }
            }
        }
    }

    /**
     * Removing the overlay when it is not attached leaves the hierarchy unchanged, so both SVGA
     * callbacks can call this.
     */
    fun dismissLoadingCheerful() {
        vbCheerful.root.removeView(loadingViewCheerful)
    }

    companion object {
        /**
         * Opens the store mode. isMineCheerful stays false, so initUi never reads the unset
         * minePropDetail.
         */
        fun previewGoods(fragmentManager: FragmentManager, goods: Goods) {
            Cheerful_StorePreviewDialog().apply {
                goodsCheerful = goods
                show(fragmentManager, "StorePreviewDialog")
            }
        }

        /**
         * Opens the owned mode. The detail, flag and callback are all set before show, because
         * initUi reads them when the view is created.
         */
        fun previewMineGoodsCheerful(
            fragmentManager: FragmentManager,
            propDetail: Cheerful_PropDetail,
            onUpdate: (() -> Unit)? = null
        ) {
            Cheerful_StorePreviewDialog().apply {
                minePropDetail = propDetail
                isMineCheerful = true
                onUpdateCheerful = onUpdate
                show(fragmentManager, "StorePreviewDialog")
            }
        }
    }
}
