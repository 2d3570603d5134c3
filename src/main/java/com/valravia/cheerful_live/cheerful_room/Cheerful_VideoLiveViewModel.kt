/*
 * Sends video-live room actions to the server: starting and stopping a countdown, and turning a
 * bitmap into a JPEG that is uploaded through Cheerful_OSSUtils and then submitted as a url. Each
 * action runs inside the inherited launch. Each reads the room id or RTC channel from the
 * Cheerful_RoomInfoManager singleton, so that manager must hold the current room first. Failed
 * responses become a thrown Cheerful_ApiException.
 */
package com.valravia.cheerful_live.cheerful_room

import android.graphics.Bitmap
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.Cheerful_BaseApp
import com.valravia.base.lllog
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import java.io.File
import java.io.FileOutputStream

class Cheerful_VideoLiveViewModel :Cheerful_BaseLiveViewModel(){
    /**
     * The answer comes from the shared room manager, not from state in this view model.
     */
    override fun isVoiceLiveCheerful(): Boolean {
        return  Cheerful_RoomInfoManager.instance.isChatRoomCheerful()
    }

    fun startLiveCountDown(seconds:Int){
        launch {
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
            val result= api.liveStartCountDown(Cheerful_RoomInfoManager.instance.roomId,seconds)
            if (result.isFail()){
                throw Cheerful_ApiException(result)
            }
        }
    }

    fun stopLiveCountDown(){
        launch {
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
            val result= api.liveStopCountDown(Cheerful_RoomInfoManager.instance.roomId)
            if (result.isFail()){
                throw Cheerful_ApiException(result)
            }
        }
    }

    fun uploadSnapShot(bitmap:Bitmap, fromSixPic:Boolean = false){
        launch {
            lllog("截图--------")
            val file = File(Cheerful_BaseApp.appContext.externalCacheDir,"${System.currentTimeMillis()}"+".jpg")
            // Quality 100 keeps the JPEG at full quality, and use closes the stream even if
            // compress throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG,100,it) }
             // If no file was written, the upload and submit are skipped.
             if(!file.exists()) return@launch
            // Upload the snapshot to OSS, then report its url for the current channel
            val url = Cheerful_OSSUtils.uploadFileCheerful(file = file)
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
            val submit= api.submitLiveSnapshot(Cheerful_RoomInfoManager.instance.rtcChannel,url)
            if (submit.isFail()){
                throw Cheerful_ApiException(submit)
            }
            // Reached only after a successful submit, since a failed one throws first and the file
            // stays in the cache.
            file.delete()
        }
    }
}
