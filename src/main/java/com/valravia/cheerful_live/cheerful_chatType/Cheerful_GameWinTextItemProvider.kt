/*
 * Renders a game-win notice. convert casts the message to Cheerful_GameWinMessage and loads its
 * msg as HTML into tv_content, with inline images sized to 14dp and a placeholder while they load.
 * Tapping tv_content posts a "showGameDialogCheerful" event on the default EventBus.
 */
package com.valravia.cheerful_live.cheerful_chatType

import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_sk.CheerfulEventBusData
import com.valravia.pritarix.model.Cheerful_GameWinMessage
import com.valravia.cheerful_utils.EasyImageGetter
import com.valravia.live.R

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class Cheerful_GameWinTextItemProvider : BaseItemProvider<LiveChatMessage>() {
    override val itemViewType: Int
        get() = CHAT_ITEM_TYPE_GAMEWIN_TEXT

    override val layoutId: Int
        get() = R.layout.cheerful_item_gamewin_text

    override fun convert(
        helper: BaseViewHolder,
        item: LiveChatMessage
    ) {
        item as Cheerful_GameWinMessage

        EasyImageGetter.create()
            .setPlaceHolder(R.drawable.iv_image_sama)
            .setSize(SizeUtils.dp2px(14f))
            .loadHtml(
                item.msg ?: "",
                helper.getView(R.id.tv_content)
            )

        // The listener is set again on each bind, so it captures the current item and not one from
        // an earlier binding of the same recycled view.
        helper.getView<View>(R.id.tv_content).setOnClickListener {
            EventBus.getDefault().post(
                CheerfulEventBusData("showGameDialogCheerful", HashMap<String, Any>().apply {
                    // The "key" entry is added only when gameSubCategory is non-null, so
                    // subscribers may receive an empty map.
                    item.gameSubCategory?.let { category -> put("key", category) }
                })
            )
        }
    }
}
