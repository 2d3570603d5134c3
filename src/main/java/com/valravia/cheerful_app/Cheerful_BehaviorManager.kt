/*
 * Sends analytics key-value events and shared parameters to AliYunLogHelper, and supplies it with
 * upload credentials. init registers a callback: when the helper asks for credentials,
 * getAliYunToken fetches an upload config on the IO dispatcher and passes the outcome back to the
 * listener through withMain. Common parameters build up in one map, which is turned into JSON and
 * pushed to the helper after every update.
 */
package com.valravia.cheerful_app

import android.text.TextUtils
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.base.tracking.AliYunLogHelper
import com.valravia.base.tracking.SlsListener
import com.valravia.cheerful_net.Cheerful_CommonApi
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_sk.Config
import com.valravia.cheerful_utils.OssParams
import com.valravia.cheerful_utils.withMain
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Cheerful_BehaviorManager {

    /**
     * Filled only by updateCommonParam; keys are added or overwritten but never removed.
     */
    private val commonParams = HashMap<String, String>()

    private val eventHelp by lazy { AliYunLogHelper.getInstance() }
    private val gson by lazy { Gson() }

    @Synchronized
    private fun getAliYunToken(slsListener: SlsListener) {
        GlobalScope.launch(Dispatchers.IO) {
            // Gives, for example, "<packageAppId>_1700000000000.log", so each request names a new
            // file.
            val fileName = "${Cheerful_GlobalConst.packageAppId}_${System.currentTimeMillis()}.log"
            val params = getSlsParams(fileName)
            withMain {
                if (params == null) slsListener.onFailed()
                else slsListener.onSuccess(params.accessKey, params.accessSecret, params.securityToken)
            }
        }
    }

    //sls oss 上传log
    suspend fun getSlsParams(fileName: String?): OssParams? {
        if (fileName == null) return null
        val bucketId = if (Config.isQA()) 7 else 16
        // A failed result, null data or any thrown error all become null, which getAliYunToken
        // reports as onFailed.
        return runCatching {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java)
                    .getUploadConfig(fileName, bucketId.toString())
            if (result.isFail()) throw Cheerful_ApiException(result)
            result.data.requireNotNull()
        }.getOrNull()
    }

    private fun onRealKVEvent(eventID: String, map: Map<String, String>?) {
        val params = map ?: HashMap()
        if (TextUtils.isEmpty(eventID)) return
        AliYunLogHelper.getInstance().onKVEvent(eventID, Gson().toJson(params))
    }

    fun init() {
        // The listener from the helper is asserted non-null here.
        eventHelp.init(CheerfulApp.application, false) { listener ->
            getAliYunToken(listener!!)
        }
    }

    /**
     * Empty defaults leave previously stored values untouched, because updateCommonParam skips
     * empty values; packageName is always overwritten.
     */
    fun initEventCommonParma(userid: String = "", aaid: String = "", deviceid: String = "") {
        updateCommonParam(
                "userId" to userid,
                "aaid" to aaid,
                "deviceid" to deviceid,
                "packageName" to "com.example.app")
    }


    @Synchronized
    fun onKVEvent(eventID: String?, vararg args: String) {
        try {
            val map = HashMap<String, String>()
            // Pairs ("a","1","b","2") become {a=1, b=2}, and a repeated key keeps its last value;
            // an odd count such as ("a") sends an empty map.
            if (args.size % 2 == 0) {
                var i = 0
                while (i < args.size) {
                    map[args[i]] = args[i + 1]
                    i += 2
                }
            }
            // A null eventID throws here, and the catch below drops the event.
            eventHelp.onKVEvent(eventID!!, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onKeyEvent(key: String, vararg pairs: Pair<String, String>) {
        // toMap keeps the last value for a duplicated key.
        eventHelp.onKVEvent(key, gson.toJson(pairs.toMap()))
    }

    fun updateCommonParam(vararg pairs: Pair<String, String>) {
        pairs.forEach {
            // A non-empty value replaces the stored one; an empty value keeps what is stored.
            commonParams[it.first] = if (it.second.isNotEmpty()) it.second
            else commonParams[it.first] ?: ""
        }
        // If serialization fails, an empty string is pushed.
        val params = runCatching { gson.toJson(commonParams) }.getOrNull() ?: ""
        eventHelp.updateCommonParams(params)
    }

    fun onKeyEvent(key: String, values: Map<String, String>) {
        eventHelp.onKVEvent(key, gson.toJson(values))
    }

}
