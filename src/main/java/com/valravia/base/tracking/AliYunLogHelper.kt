/*
 * Singleton wrapper that builds a log producer client and turns app events into key-value log
 * records. init must run first: it stores the QA flag, token provider and cache path, builds the
 * config through newConfig and creates the client with a send callback. Each onKVEvent overload
 * stamps the record with the previous and current event marks, the shared commonParams and the
 * time, then queues it. When the callback reports invalid parameters or an unauthorized send,
 * updateAK asks the GetSlsTokenImp for new credentials, throttled by isRequest and
 * lastRequestTime. onKVEvent and updateCommonParams are synchronized on the instance, so the mark
 * chain advances in call order.
 */
package com.valravia.base.tracking

import android.app.Application
import android.text.TextUtils

import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerException
import com.aliyun.sls.android.producer.LogProducerResult
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson

import java.util.HashMap

/**
 * @des AliYunLogHelper
 */
class AliYunLogHelper private constructor(){
    /**
     * The nested holder object is initialized on first access, so getInstance creates the single
     * instance lazily.
     */
    object CommonSingletonHolder {
        val holder = AliYunLogHelper()
    }

    companion object {
        @JvmStatic
        fun getInstance(): AliYunLogHelper {
            return CommonSingletonHolder.holder
        }
    }

    /**
     * When false, the content and map overloads of onKVEvent return before building any record.
     */
    var useTracking = true

    private val endpoint: String = "https://sls-endpoint.example"
    private val project: String = "event"
    private val logStore: String = "sama-event-store"
    private val accessKeyId: String = ""
    private val accessKeySecret: String = ""

    private var logDir: String? = null
    private var logClient: LogProducerClient? = null
    private var config: LogProducerConfig? = null
    private var context: Application? = null
    private var commonParams: String = ""
    /**
     * Mark of the previous event, sent with the next one to chain records together.
     */
    private var lastEventMark: String? = ""
    private var isQa: Boolean = false
    private var getSlsToken: GetSlsTokenImp? = null
    /**
     * lastRequestTime and isRequest together gate token refresh: at most one request in flight,
     * and none within 10 s of the last response.
     */
    private var lastRequestTime: Long = 0
    private var isRequest: Boolean = false
    private val fileName = "log_data.dat"

    @Synchronized
    private fun canRequest() : Boolean{
        // True only when more than 10 000 ms have passed since the last token response; e.g. a
        // response at 5 000 ms allows a new request only after 15 000.
        return System.currentTimeMillis() - lastRequestTime > 10 * 1000
    }

    /**
     * Applies settings to the passed config in place and returns the same object; a null config
     * passes through as null.
     */
    private fun newConfig(config: LogProducerConfig?): LogProducerConfig? {
        // Records go to the qa topic when init was called with qa true, otherwise to release.
        var topic = if(isQa){
            "qa"
        }else{
            "release"
        }
        config?.topic=topic
        config?.connectTimeoutSec = 30
        config?.sendTimeoutSec = 30
        config?.destroyFlusherWaitSec = 2
        config?.destroySenderWaitSec = 2
        config?.packetLogBytes = 5 * 1024 * 1024
        config?.packetLogCount = 4096
        config?.packetTimeout = 2 * 1000
        config?.maxBufferLimit = 64 * 1024 * 1024
        config?.setSendThreadCount(1)
        config?.setPersistentMaxLogCount(64 * 1024)
        config?.setMaxLogDelayTime(3600 * 24 * 3)
        config?.setDropDelayLog(1)
        // Disk persistence is switched on only if logDir exists or can be created; otherwise
        // persistence is turned off.
        if(FileUtils.createOrExistsDir(logDir)){
            config?.setPersistent(1)
            config?.persistentFilePath=logDir
            config?.persistentMaxFileCount = 10
            config?.persistentMaxFileSize = 1 * 1024 * 1024
        }else{
            config?.setPersistent(0)
        }
        return config
    }

    private fun upLoadException(eventId: String,slsException: String){
        // Setup failures are reported as an ordinary slsException event whose content is the event
        // id followed by the exception text.
        AliYunLogHelper.getInstance().onKVEvent("slsException", eventId + slsException)
    }

    @Synchronized
    private fun updateAK() {
        // Both callbacks stamp lastRequestTime and clear isRequest, so after either success or
        // failure the next refresh waits another 10 s.
        getSlsToken?.getSlsToken(object : SlsListener {
            override fun onSuccess(
                accessKey: String?,
                accessSecret: String?,
                securityToken: String?
            ) {
                //重置 AK
                config?.resetSecurityToken(accessKey, accessSecret, securityToken)
                lastRequestTime = System.currentTimeMillis()
                isRequest=false
            }

            override fun onFailed() {
                lastRequestTime = System.currentTimeMillis()
                isRequest=false
            }

        })
    }

    fun init(context: Application, qa: Boolean, getTokenImp: GetSlsTokenImp) {
        this.getSlsToken = getTokenImp
        this.isQa = qa
        this.context = context
        // This path under the external cache becomes the persistence location used by newConfig.
        this.logDir = "${context.externalCacheDir}/sls_log/${fileName}"
        try {
            config = LogProducerConfig(
                context,
                endpoint,
                project,
                logStore,
                accessKeyId,
                accessKeySecret
            )
            // newConfig runs before the client is built, since the client takes the already
            // configured object.
            logClient =
                LogProducerClient(newConfig(config)) { resultCode, requestId, errorMessage, logBytes, compressedBytes ->
                    val res: LogProducerResult = LogProducerResult.fromInt(resultCode)
                    // A refresh starts only when none is in flight and the last response is over
                    // 10 s old; isRequest is set before updateAK so later callbacks skip it.
                    if(!isRequest && canRequest()){
                        if(res == LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID || res == LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED){
                            //更新AK
                            isRequest=true
                            updateAK()
                        }
                    }
                    String.format(
                        "%s %s %s %s %s",
                        res,
                        requestId,
                        errorMessage,
                        logBytes,
                        compressedBytes
                    )
                    // Any non-OK result is itself logged as a slsLogError event through this same
                    // helper.
                    if(res != LogProducerResult.LOG_PRODUCER_OK) {
                        getInstance().onKVEvent("slsLogError", res.toString())
                    }
                }
        }catch (e: LogProducerException){
            upLoadException(eventId = "LogProducerException",e.toString())
            e.printStackTrace()
        }catch (e: Exception){
            upLoadException(eventId = "Exception",e.toString())
            e.printStackTrace()
        }
    }

    /**
     * Any exception is swallowed; without a client from init the record is dropped but
     * lastEventMark still advances. Example: eventID click at time 1000 gives mark click1000,
     * which the next event sends as its lastEventMark.
     */
    @Synchronized
    fun onKVEvent(eventID: String, content: String?) {
        if (!useTracking)
            return
        try {
            val log = Log()
            val now = System.currentTimeMillis()
            val mark = eventID + now
            log.putContent("lastEventMark", lastEventMark)
            log.putContent("currentEventMark", mark)
            log.putContent("commonParams", commonParams)
            log.putContent("eventID", eventID)
            log.putContent("content", content)
            log.putContent("eventTime", now.toString())
            lastEventMark = mark
            logClient?.addLog(log)
        } catch (ae: Exception) {
        }
    }

    /**
     * Empty input is ignored, so commonParams keeps its last non-empty value.
     */
    @Synchronized
    fun updateCommonParams(commonParams: String) {
        if(!TextUtils.isEmpty(commonParams)) {
            this.commonParams = commonParams
        }
    }

    /**
     * Builds the same record as the string overload, but content is the map serialized to JSON
     * text by Gson.
     */
    @Synchronized
    fun onKVEvent(eventID: String, map: HashMap<String, String>?) {
        if (!useTracking)
            return
        try {
            val log = Log()
            val now = System.currentTimeMillis()
            val mark = eventID + now
            log.putContent("lastEventMark", lastEventMark)
            log.putContent("currentEventMark", mark)
            log.putContent("commonParams", commonParams)
            log.putContent("eventID", eventID)
            log.putContent("content", Gson().toJson(map))
            log.putContent("eventTime", now.toString())
            lastEventMark = mark
            logClient?.addLog(log)
        } catch (ae: Exception) {
        }
    }

    /**
     * Reads args as key, value pairs: ("a","1","b","2") gives {a=1, b=2}; an odd count leaves the
     * map empty, so content is sent as {}. It does not check useTracking itself but the map
     * overload does, and that nested synchronized call re-enters the lock already held.
     */
    @Synchronized
    fun onKVEvent(eventID: String, vararg args: String) {
        try {
            val contentMap =
                HashMap<String, String>()
            if (args.size % 2 == 0) {
                for (i in args.indices step 2) {
                    contentMap[args[i]] = args[i + 1]
                }
            }
            onKVEvent(eventID, contentMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
