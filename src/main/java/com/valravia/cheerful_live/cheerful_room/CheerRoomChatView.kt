/*
 * Integer codes 1 to 3 naming the all, chat and gift message kinds.
 */
package com.valravia.cheerful_live.cheerful_room

const val ALL_MESSAGE = 1
const val CHAT_MESSAGE = 2
const val GIFT_MESSAGE = 3
