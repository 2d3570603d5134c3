/*
 * Shows a bottom-sheet confirmation after a store item is bought or sent as a gift. The companion
 * factories create the dialog, set its private fields and show it on the current top activity.
 * initCheerful later reads those fields to fill the views. mType picks the layout: 0 for regular
 * goods, 1 for a special ID, and any other value for a box. isSent switches the title, the second
 * button's label and that button's action. The lateinit fields needed by the chosen mode must be
 * set before show, or initCheerful throws on first access.
 */
package com.valravia.cheerful_store

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valravia.base.getDp
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_chat.cheerful_detail.Goods
import com.valravia.cheerful_chat.cheerful_detail.GoodsDto
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_BoxDetail
import com.valravia.cheerful_permission.isActive
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogStoreGoodsPurchaseSuccessBinding

@SuppressLint("SetTextI18n")
class Cheerful_StoreGoodsPurchaseSuccessDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogStoreGoodsPurchaseSuccessBinding>() {

    /**
     * May be null. Every read uses safe calls, so a null goods leaves the name empty and falls
     * into the default category branches.
     */
    private var goodsCheerful: Goods? = null
    /**
     * Read only when mType is 0, for the charm count shown in tvDays.
     */
    private lateinit var buyDetailCheerful: GoodsDto.Detail
    /**
     * Read only when mType is 1, together with priceConfigCheerful.
     */
    private lateinit var specialIdCheerful: Cheerful_SpecialId
    private lateinit var priceConfigCheerful: Cheerful_SpecialId.PriceConfig
    /**
     * Read only in the branch for mType values other than 0 and 1.
     */
    private lateinit var cheerfulBoxDetailCheerful: Cheerful_BoxDetail
    /**
     * Chat partner opened by the second button when isSent is true.
     */
    private var uid = 0
    /**
     * Nothing in this class changes it from 0f, so getDimAmount always returns 0f.
     */
    private var dimAmount = 0f
    private var isSent = false
    private var mType = 0

    /**
     * Runs after a factory has set the fields, so the mode and flags are already final here.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        if (mType == 0) {
            vbCheerful.ivGoods.visibility = View.VISIBLE
            vbCheerful.groupSpecialId.visibility = View.GONE

            // Resizes the image frame to fit each category's artwork. For example, category 10
            // becomes a 340×113 dp banner. Categories not listed keep the size set by the layout.
            when (goodsCheerful?.category) {
                6, 2 -> {
                    vbCheerful.ivGoods.layoutParams.apply {
                        width = getDp(120)
                        height = getDp(120)
                    }.let {
                        vbCheerful.ivGoods.layoutParams = it
                    }
                }
                3 -> {
                    vbCheerful.ivGoods.layoutParams.apply {
                        width = getDp(120)
                        height = getDp(174)
                    }.let {
                        vbCheerful.ivGoods.layoutParams = it
                    }
                }
                10 -> {
                    vbCheerful.ivGoods.layoutParams.apply {
                        width = getDp(340)
                        height = getDp(113)
                    }.let {
                        vbCheerful.ivGoods.layoutParams = it
                    }
                }
            }
            vbCheerful.ivGoods.loadImageCheerful(
                context = context,
                url = goodsCheerful?.goodsDto?.url,
                imageOptions = ImageOptions()
            )
            vbCheerful.tvName.text = goodsCheerful?.goodsDto?.title
            // When the goods or its levelResource is null, resource 0 is used, which clears the
            // image.
            vbCheerful.ivLevel.setImageResource(goodsCheerful?.levelResource ?: 0)
            // With charm 30 this reads "x30 Days".
            vbCheerful.tvDays.text =
                "x${buyDetailCheerful.charm} ${context?.getString(R.string.str_days)}"
        } else if (mType == 1) {
            vbCheerful.ivGoods.visibility = View.GONE
            vbCheerful.groupSpecialId.visibility = View.VISIBLE
            vbCheerful.tvSpecialId.text = specialIdCheerful.specialId
            vbCheerful.bgSpecialId.iconResource(specialIdCheerful.type)
            // Cleared because the special ID itself is shown in tvSpecialId.
            vbCheerful.tvName.text = ""
            vbCheerful.ivLevel.setImageResource(specialIdCheerful.levelResource)
            // For example, a duration of 7 with timeUnitDesc "Days" reads "×7 Days".
            vbCheerful.tvDays.text =
                "×${priceConfigCheerful.duration} ${priceConfigCheerful.timeUnitDesc}"
        } else {
            vbCheerful.ivGoods.visibility = View.VISIBLE
            vbCheerful.groupSpecialId.visibility = View.GONE
            vbCheerful.ivGoods.loadImageCheerful(
                context = context,
                url = cheerfulBoxDetailCheerful.cover,
                imageOptions = ImageOptions()
            )
            vbCheerful.tvName.text = cheerfulBoxDetailCheerful.name
            // Boxes have no level or duration, so both views are hidden.
            vbCheerful.ivLevel.visibility = View.GONE
            vbCheerful.tvDays.visibility = View.GONE
        }
        // Both texts use mContext rather than the nullable context used above.
        vbCheerful.tvTitle.text =
            if (isSent) mContext.getString(R.string.gift_sent_successfully) else mContext.getString(
                R.string.purchase_successful
            )
        vbCheerful.btnGoCheck.text =
            if (isSent) mContext.getString(R.string.message) else mContext.getString(R.string.go_check)

        vbCheerful.btnOk.setOnClickListener { dismiss() }
        // For a gift, this opens the chat with the recipient. For a purchase, it asks the store to
        // switch tabs. Either way the dialog then closes.
        vbCheerful.btnGoCheck.setOnClickListener {
            if (isSent) {
                Cheerful_MessageActivity.Companion.start(mContext, uid)
            } else {
                // Only receivers registered through LocalBroadcastManager for this action string
                // in the same process get this intent.
                LocalBroadcastManager.getInstance(mContext)
                    .sendBroadcast(Intent("ACTION_STORE_SELECT_TAB").apply {
                        putExtra(
                            "KEY_STORE_SELECT_TAB", StoreSelectTab(
                                1,
                                // Maps the purchased item's category to the store tab to open
                                when (mType) {
                                    0 -> {
                                        // Categories 6, 3, 14, 15 and 16 map to 5, 1, 13, 14 and 15; 9 and 10
                                        // stay. Every other category, including a null goods, maps to 0.
                                        when (goodsCheerful?.category) {
                                            6 -> 5
                                            3 -> 1
                                            9 -> 9
                                            14 -> 13
                                            15 -> 14
                                            16 -> 15
                                            10 -> 10
                                            else -> 0
                                        }
                                    }

                                    // Every special-ID purchase asks for tab 999.
                                    1 -> 999
                                    else -> 0
                                }
                            )
                        )
                    }
                    )
            }
            // Runs after both branches, so the dialog never stays open behind the chat or the tab
            // switch.
            dismiss()
        }
    }

    companion object {

        /**
         * Attaches to the app manager's top activity instead of the context argument. Nothing is
         * shown when there is no top activity, or when it is inactive or not a FragmentActivity.
         */
        fun showBuySuccess(context: Context, goods: Goods?, buyDetail: GoodsDto.Detail) {
            Cheerful_AppManager.getAppManager().topActivity?.let {
                if (it.isActive && it is FragmentActivity) {
                    Cheerful_StoreGoodsPurchaseSuccessDialog().apply {
                        goodsCheerful = goods
                        mType = 0
                        buyDetailCheerful = buyDetail
                        show(it)
                    }
                }
            }
        }

        /**
         * Same as showBuySuccess, but it also sets isSent and uid so the dialog offers the chat
         * with the recipient.
         */
        fun showGoodsSentSuccessCheerful(
            context: Context,
            goods: Goods?,
            buyDetail: GoodsDto.Detail,
            uid: Int
        ) {
            Cheerful_AppManager.getAppManager().topActivity?.let {
                if (it.isActive && it is FragmentActivity) {
                    Cheerful_StoreGoodsPurchaseSuccessDialog().apply {
                        goodsCheerful = goods
                        mType = 0
                        buyDetailCheerful = buyDetail
                        this.isSent = true
                        this.uid = uid
                        show(it)
                    }
                }
            }
        }

        /**
         * Sets only the special-ID fields and mode 1, leaving isSent false.
         */
        fun showSpecialIdBuySuccessCheerful(
            context: Context,
            specialId: Cheerful_SpecialId,
            priceConfig: Cheerful_SpecialId.PriceConfig
        ) {
            Cheerful_AppManager.getAppManager().topActivity?.let {
                if (it.isActive && it is FragmentActivity) {
                    Cheerful_StoreGoodsPurchaseSuccessDialog().apply {
                        specialIdCheerful = specialId
                        priceConfigCheerful = priceConfig
                        mType = 1
                        show(it)
                    }
                }
            }
        }

        /**
         * Special-ID variant of the gift confirmation. It sets isSent and uid so the button opens
         * the recipient's chat.
         */
        fun showSpecialIdSentSuccessCheerful(
            context: Context,
            specialId: Cheerful_SpecialId,
            priceConfig: Cheerful_SpecialId.PriceConfig,
            uid: Int
        ) {
            Cheerful_AppManager.getAppManager().topActivity?.let {
                if (it.isActive && it is FragmentActivity) {
                    Cheerful_StoreGoodsPurchaseSuccessDialog().apply {
                        specialIdCheerful = specialId
                        priceConfigCheerful = priceConfig
                        isSent = true
                        mType = 1
                        this.uid = uid
                        show(it)
                    }
                }
            }
        }
    }

    override fun getDialogHeight(): Int {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT. How the value is applied is decided by
        // the base class.
        return -1
    }

    override fun getDimAmount(): Float {
        return dimAmount
    }
}
