/*
 * Builds a Cheerful_PartyRoom filled with fixed sample values, so that only the room id changes
 * from one call to the next.
 */
package com.valravia.pritarix.model

import com.valravia.cheerful_party.Cheerful_PartyRoom

/**
 * The positional arguments must follow Cheerful_PartyRoom's constructor order, and from tag onward
 * named arguments set the rest. Only id is passed through, so fakePartyRoomItem(3) differs from
 * fakePartyRoomItem() in that slot alone.
 */
fun fakePartyRoomItem(id: Int = 0) = Cheerful_PartyRoom(
    "Welcome everyone! Let‘s chat and have fun together!",
    "86739b14-9eed-45d2-8709-53c3adc79d11",
    0,
    "",
    "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2Fab92ea70-bfcb-4f5b-9559-f0c98aabfe87%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1707573995&t=916fc9c9fef9a83e3b66ee52aeb5b5d6",
    0,
    0,
    null,
    null,
    "http://media.example/vm/games/icons/greedy-jungle.png",
    0,
    false,
    false,
    null,
    null,
    false,
    13,
    false,
    304,
    null,
    false,
    id,
    10,
    listOf(),
    1,
    tag = null,
    title = "",
    topic = null,
    type = 0,
    uid = 0,
    userId = null,
    userName = "",
    coverRes = null,
    bannerList = null,
)
