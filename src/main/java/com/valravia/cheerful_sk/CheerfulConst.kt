/*
 * Integer type codes for rooms, parties and moments; separate groups reuse 0, 3 and 4, so a code
 * only means something within its own group.
 */
package com.valravia.cheerful_sk

/**
 * 直播语音间
 */
const val TYPE_LIVE_VOICE = 0

/**
 * 派对直播
 */
const val TYPE_PARTY_LIVE = 1

/**
 * 派对语音
 */
const val TYPE_PARTY_VOICE = 2

/**
 * 派对游戏
 */
const val TYPE_PARTY_GAME = 3
const val TYPE_LIVE_PARTY = 4
const val TYPE_FOLLOW_LIVE_PARTY = 5
const val TYPE_FOLLOW_VOICE_PARTY = 6

/**
 * 聚会popular
 */
const val TYPE_PARTY_POPULAR = 0

/**
 * 直播视频间
 */
const val TYPE_PARTY_LIVE_VIDEO = 4

/**
 * 直播视频间
 */
const val TYPE_LIVE_VIDEO = 3

/**
 * Moment list codes, numbered 0 to 2.
 */
const val TYPE_MOMENT_FOLLOW = 0

const val TYPE_MOMENT_SQUARE = 1

const val TYPE_MOMENT_MINE = 2
