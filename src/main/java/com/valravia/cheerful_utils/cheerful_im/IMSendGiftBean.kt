package com.valravia.cheerful_utils.cheerful_im

import com.valravia.pritarix.SocketLiveSendGift

/**
 * Posted on EventBus when a gift sent in private chat comes back as a Cheer_GiftMsgSender: the gift
 * (null when its JSON could not be read), for the chat and profile screens to animate.
 */
data class IMSendGiftBean(val liveSendGift: SocketLiveSendGift?)
