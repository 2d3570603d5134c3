/*
 * Carries one account's profile and login fields as a Parcelable value for passing in Android
 * Intents or Bundles, with @Parcelize generating the parceling code.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cheerful_AccountInfo(
    val accountId:String?,
    val changePwdLimit:Int,
    val changePwdNum:Int,
    val displayId:Int,
    val email:String?,
    val headImg:String?,
    val mobile:String?,
    val mobileNumber:String?,
    val mobileZone:String?,
    val nickname:String?,
    val pwd:String?
):Parcelable
