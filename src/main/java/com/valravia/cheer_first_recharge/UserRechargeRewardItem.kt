/*
 * Holds the data for one reward cell shown in the reward dialog.
 */
package com.valravia.cheer_first_recharge

data class UserRechargeRewardItem(val goodsName:String?,val goodsUrl:String?,val goodsDetail:String?,val goodsNum:Int,val goodsValue:Int,
val goodsType:Int?)
