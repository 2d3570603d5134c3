/*
 * Shared string keys, plus two values built at runtime: the app package name, read once when this
 * object is first used, and a JPEG-only filter for the photo picker.
 */
package com.valravia.cheerful_sk

import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.AppUtils

object CheerfulKeyConst {

    const val KEY_USER = "user"

    const val KEY_ROOMID_Cheerful = "KEY_ROOMID_Cheerful"

    /**
     * The stored value lacks the _Cheerful suffix that the constant name carries.
     */
    const val KEY_CREATELIVEPOSITION_Cheerful = "KEY_CREATELIVEPOSITION"

    const val KEY_FACEIDTOKEN = "KEY_FACEIDTOKEN"

    /**
     * Separate key from KEY_FACEIDTOKEN, so values stored under one are not found under the other.
     */
    const val KEY_FACEIDTOKEN_Cheerful = "KEY_FACEIDTOKEN_Cheerful"

    const val KEY_Google_ADID_Cheerful = "KEY_Google_ADID_Cheerful"

    val packageName_Cheerful: String = AppUtils.getAppPackageName()


    const val payCountryCode_Cheerful = "payCountryCode_Cheerful"

    const val isVersionCheck = "isVersionCheck"

    const val faceUrl = "faceUrl"

    /**
     * The value is "deviceId_Cheerful", not the constant's name.
     */
    const val KEY_DEVICEID_Cheerful = "deviceId_Cheerful"

    const val env_config_Cheerful = "env_config"

    /**
     * Distinct from payCountryCode_Cheerful; the two keys never share a value.
     */
    const val payCountryCode = "payCountryCode"

    const val latitude = "latitude"

    const val longitude = "longitude"

    const val gpdataInApp_Cheerful = "gpdataInApp_Cheerful"

    const val gpdataSub_Cheerful = "gpdataSub_Cheerful"

    /**
     * Passed as the media type of a photo picker request so that only image/jpeg files are
     * offered.
     */
    val imageSelectJpeg =
        ActivityResultContracts.PickVisualMedia.SingleMimeType("image/jpeg")

    const val SVIPINFO = "SVIPINFO"
    const val SVIPGRADE = "SVIPGRADE"

    const val limitSendId_Cheerful = "limitSendId_Cheerful"

    const val HidePostID = "HidePostID"

    const val Mysterious_Visitor = "Mysterious_Visitor"

    const val maxofficialid ="maxofficialid"

    const val saveOfficeMsg_Cheerful ="saveOfficeMsg_Cheerful"
    const val UserPackageId = "UserPackageId"

    const val showThirdPay = "showThirdPay"

    //获取用户Badge的基本信息
    const val USER_BADGE_INFO = "USER_BADGE_INFO"

    //获取用户充值信息
    const val USER_PAY_INFO = "USER_PAY_INFO"
}
