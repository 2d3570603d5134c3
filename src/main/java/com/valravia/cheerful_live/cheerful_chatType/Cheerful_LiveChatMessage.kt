package com.valravia.cheerful_live.cheerful_chatType

/**
 * This matches the literal used for the nickname in the level-up row. The CHAT_ITEM_* values below
 * must stay distinct, because each one selects a single item provider.
 */
const val ROOM_SCREEN_COLOR = "#FFE073"

/* 文本消息 */
const val CHAT_ITEM_TYPE_TEXT = 0

/* 消息提示-关注主播 */
const val CHAT_ITEM_TYPE_FOLLOW_GUIDE = 2

/* 消息提示-主播申请上麦 */
const val CHAT_ITEM_TYPE_SYSTEM_APPLY_SEAT = 3

/* 系统通知-文本消息 */
const val CHAT_ITEM_TYPE_SYSTEM_TEXT = 4

/* 系统通知- 公告信息 */
const val CHAT_ITEM_TYPE_ANNOUNCEMENT = 5

/* 系统通知- 送礼物信息消息 */
const val CHAT_ITEM_TYPE_LIVE_GIFT = 6

/* 系统通知-用户投注骰子后信息信息 */
const val CHAT_ITEM_TYPE_DICE = 7

/* 系统通知- 公告信息 */
const val CHAT_ITEM_TYPE_ANNOUNCEMENT_CHANGED = 8

/* 系统通知-送礼物提示  */
const val CHAT_ITEM_TYPE_GIFT_GUIDE = 9

/* 房间聊天-游戏赢取 */
const val CHAT_ITEM_TYPE_GAMEWIN_TEXT = 11

/* 房间聊天-用户进入房间 */
const val CHAT_ITEM_ENTER_ROOM = 12

/* 房间聊天-等级/魅力等级 升级提示 */
const val CHAT_ITEM_USER_LEVEL_UP_IN_ROOM = 13

/* 房间聊天- 图片消息 */
const val CHAT_ITEM_TYPE_IMAGE = 1
