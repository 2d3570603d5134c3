package com.valravia.cheerful_user

/** 普通用户*/
const val ROLE_USER = 0
/** 主播*/
const val ROLE_ANCHOR = 3
/** 机器人*/
const val ROLE_ROBOT = 4
/** 代理*/
const val ROLE_AGENT = 6
/** 业余主播*/
const val ROLE_AMATEUR_ANCHOR = 9
/** 线下币商*/
const val ROLE_OFFLINE_CURRENCY_MERCHANT = 11
/** 代理*/
const val ROLE_OFFLINE_CURRENCY_DISTRIBUTORS = 12
/**
 * Role codes are sparse; values between the listed ones have no constant here.
 */
const val ROLE_BD = 13
/** 官方人员*/
const val ROLE_OFFICIAL_PERSONNEL = 14
