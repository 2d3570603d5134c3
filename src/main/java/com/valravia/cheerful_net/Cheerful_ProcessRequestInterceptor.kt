/*
 * Rewrites each request passing through it into one JSON envelope sent to a shared base URL, then
 * decrypts the reply. intercept reads the Cheerful_Business and Retrofit Headers annotations from
 * the Invocation tag, builds a "business" map from named global values, "key: value" literals and
 * form fields, and adds "baseParams" device and locale data plus a "userAuth" block. The
 * serialized envelope is AES-encrypted with BODY_SECREAT; the module, method and appId headers are
 * replaced by encrypted forms and signed through getSign. getResponseResult and isPlaintext read
 * the reply for decryption, and any throwable becomes a synthetic 200 error response.
 */
package com.valravia.cheerful_net

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_PhoneUtils
import com.valravia.cheerful_app.Cheerful_BehaviorManager
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_AesUtils
import com.valravia.cheerful_utils.Cheerful_DeviceUtils
import com.valravia.cheerful_utils.Cheerful_ParallelHelper
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.Locale
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Invocation
import retrofit2.http.Headers

/**
 * Holds no fields; all per-call state lives in locals of intercept.
 */
class Cheerful_ProcessRequestInterceptor : Interceptor {

    /**
     * PUBLIC_KEY has a get() accessor, so the setting is looked up again at each use: four times
     * per request in intercept plus once in getSign.
     */
    companion object {
        // Key used to encrypt the module, method and appId headers; also sent as the "publicKey" header.
        private val PUBLIC_KEY get() = Cheerful_GlobalConst.setting("cheerful.publicKey", "YOUR_PUBLIC_AES_KEY")
    }

    /**
     * Returns the whole reply as text without consuming it, or "" for an explicit zero length, a
     * binary-looking prefix or a read failure, since bodyText is only assigned after a successful
     * read.
     */
    private fun getResponseResult(responseBody: ResponseBody): String {
        var bodyText = ""
        val source = responseBody.source()
        val contentLength = responseBody.contentLength()
        try {
            source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            var charset: Charset? = Charset.forName("UTF-8")
            val contentType = responseBody.contentType()
            if (contentType != null) {
                try {
                    // Falls back to UTF-8 when the Content-Type carries no charset parameter.
                    charset = contentType.charset(Charset.forName("UTF-8"))
                } catch (e: UnsupportedCharsetException) {
                    return ""
                }
            }
            if (!isPlaintext(buffer)) {
                return ""
            }
            // An unknown length arrives as -1 and is still read; only an explicit 0 is skipped.
            if (contentLength != 0L) {
                // Reading from a clone leaves the buffered bytes in place, so the original
                // response body can still be read by the caller when it is returned unchanged.
                bodyText = buffer.clone().readString(charset!!)
            }
            return bodyText
        } catch (e: IOException) {
            e.printStackTrace()
            return bodyText
        }
    }

    /**
     * Signs the request: five fields are sorted by key, concatenated as key followed by value,
     * suffixed with HEADER_APP_KEY, MD5-hashed and upper-cased. Note that module enters the sign
     * in encrypted form while method enters as plain text.
     */
    private fun getSign(
        method: String,
        module: String,
        timeStamp: String,
        content: String
    ): String {
        var result = ""
        val map = JSONObject()
        map["timestamp"] = timeStamp
        map["module"] = Cheerful_AesUtils.encryptByAES(PUBLIC_KEY, module)
        map["method"] = method
        map["rpcType"] = "dubbo"
        map["content"] = content
        val sb = StringBuilder()
        // Natural String order gives content, method, module, rpcType, timestamp, e.g.
        // "content<body>method<m>module<enc>rpcTypedubbotimestamp<ts>" before the app key is
        // appended.
        map.toSortedMap().forEach {
            sb.append(it.key).append(it.value)
        }
        // MD5 of the sorted key/value pairs followed by the header app key
        result = EncryptUtils.encryptMD5ToString((sb.append(Cheerful_GlobalConst.HEADER_APP_KEY)).toString())
        // Locale.ROOT keeps the hex letters A-F stable regardless of device locale.
        return result.uppercase(Locale.ROOT)
    }

    /**
     * Treats the body as text when none of its first 16 code points (within the first 64 bytes) is
     * a non-whitespace control character; an empty buffer counts as text.
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            // A 10-byte body copies 10 bytes; a 1000-byte body copies only 64.
            val byteCount = if (buffer.size < 64L) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            false
        }
    }

    private fun printLog(originBodyString: String, methodAppId: String?, url: String, response: String) {
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Declared outside try so the catch block can report methodAppId; it stays "" if failure
        // happens before the Headers annotation is read.
        var methodAppId = ""
        var methodName: String = ""
        var moduleName: String = ""
        return try {
            val request = chain.request()

            // Without a Retrofit Invocation tag there are no annotations, so business holds only
            // the defaults and form fields.
            val invocation: Invocation? = request.tag(Invocation::class.java)
            val targetAnnotation = invocation?.method()?.annotations
            val business =
                targetAnnotation?.firstOrNull { annotation -> annotation is Cheerful_Business } as? Cheerful_Business
            val businessData = business?.value

            val businessMap = JSONObject()
            // Each annotation entry is either a known name resolved to a global or user value, or
            // a "key: value" literal split at the first colon, e.g. "type: 2" stores the string
            // "2" under "type"; other names are ignored.
            businessData?.forEach {
                if (it == "packageAppId") {
                    businessMap[it] = Cheerful_GlobalConst.packageAppId
                }
                if (it == "productId") {
                    businessMap[it] = Cheerful_GlobalConst.PRODUCT_ID
                }
                if (it == "appId") {
                    businessMap[it] = Cheerful_GlobalConst.appId
                }
                if (it == "appKey") {
                    businessMap[it] = Cheerful_GlobalConst.appKey
                }
                // device, deviceId and androidId all resolve to the same
                // Cheerful_GlobalConst.deviceId.
                if (it == "device") {
                    businessMap[it] = Cheerful_GlobalConst.deviceId
                }
                if (it == "deviceId") {
                    businessMap[it] = Cheerful_GlobalConst.deviceId
                }
                if (it == "androidId") {
                    businessMap[it] = Cheerful_GlobalConst.deviceId
                }
                if (it == "userId") {
                    businessMap[it] = Cheerful_UserManager.userInfo?.userId
                }
                if (it == "uid") {
                    businessMap[it] = Cheerful_UserManager.userInfo?.id
                }
                if (it == "lang") {
                    // An empty user language becomes "en"; a missing user or language stores null,
                    // and that key then already counts as present for the lang default below.
                    businessMap[it] = if (Cheerful_UserManager.userInfo?.lang?.isEmpty() == true) "en" else Cheerful_UserManager.userInfo?.lang
                }
                if (it == "targetAppId") {
                    businessMap[it] = Cheerful_GlobalConst.packageAppId
                }
                if (it.contains(":")) {
                    businessMap[it.substringBefore(":").trim()] = it.substringAfter(":").trim()
                }

            }
            // Defaults only fill keys the annotation did not supply; appId comes from the user
            // record and may be null.
            if (!businessMap.containsKey("productId")) {
                businessMap["productId"] = Cheerful_GlobalConst.PRODUCT_ID
            }
            if (!businessMap.containsKey("packageAppId")) {
                businessMap["packageAppId"] = Cheerful_GlobalConst.packageAppId
            }
            if (!businessMap.containsKey("appId")) {
                businessMap["appId"] = Cheerful_UserManager.userInfo?.appId
            }
            if(!businessMap.containsKey("lang")){
                businessMap["lang"] = Cheerful_ChatAppLanguageUtils.getAppLanguageCheerful(CheerfulApp.application)
            }
            // Only FormBody fields of POST requests are merged, after the annotation values, so a
            // form field overrides an annotation key with the same name.
            if (request.method == "POST") {
                val requestBody = request.body
                if (requestBody is FormBody) {
                    for (i in 0 until requestBody.size) {
                        // Exact "true"/"false" become booleans; prefixes "jsonObject_" and
                        // "array_" are parsed as JSON under the name after the first underscore,
                        // e.g. "array_my_list" becomes "my_list". A parse error ends in the catch
                        // block's error response.
                        if (requestBody.value(i) == "true") {
                            businessMap[requestBody.name(i)] = true
                        } else if (requestBody.value(i) == "false") {
                            businessMap[requestBody.name(i)] = false
                        } else {
                            if (requestBody.name(i).startsWith("jsonObject_")) {
                                businessMap[requestBody.name(i)
                                    .substringAfter("_")] =
                                    JSON.parseObject(requestBody.value(i))
                            } else {
                                if (requestBody.name(i).startsWith("array_")) {
                                    businessMap[requestBody.name(i)
                                        .substringAfter("_")] =
                                        JSON.parseArray(requestBody.value(i))
                                } else {
                                    val key = requestBody.name(i)
                                    businessMap[key] = requestBody.value(i)
                                }
                            }
                        }
                    }
                }
            }

            // Envelope with three blocks: baseParams, business and userAuth.
            val paramBody = JSONObject()
            val baseParamsBody = JSONObject()


            baseParamsBody["appId"] = Cheerful_GlobalConst.appId
            baseParamsBody["appKey"] =Cheerful_GlobalConst.appKey
            // Raw user language here, possibly null, unlike the defaulted business lang.
            baseParamsBody["lang"] = Cheerful_UserManager.userInfo?.lang
            baseParamsBody["device"] = Cheerful_GlobalConst.deviceId
            baseParamsBody["debug"] = "false"
            baseParamsBody["openVpn"] = Cheerful_PhoneUtils.isVpnActive(CheerfulApp.application).toString()
            baseParamsBody["phoneState"] = Cheerful_ParallelHelper.phoneState.toString()
            baseParamsBody["sysLanguage"] = Locale.getDefault().getLanguage()
            baseParamsBody["sysCountryCode"] =
                Locale.getDefault().getCountry()
            baseParamsBody["simCountryCode"] = Cheerful_PhoneUtils.getSimCode()
            baseParamsBody["ispCountryCode"] = Cheerful_PhoneUtils.getISOByNetworkOperator()
            baseParamsBody["lat"] = Cheerful_GlobalConst.lat
            baseParamsBody["lng"] = Cheerful_GlobalConst.lng
            // gps_adid is left out entirely when no advertising id is available.
            if(Cheerful_UserManager.getAaid()!=null){
                baseParamsBody["gps_adid"] = Cheerful_UserManager.getAaid()!!
            }


            baseParamsBody?.let {
                paramBody["baseParams"] = it
            }
            businessMap?.let {
                paramBody["business"] = it
            }


            // Logged-in calls add userId and token; otherwise only appId and device are sent, with
            // device taken from Cheerful_DeviceUtils.
            if (Cheerful_UserManager.isLoginCheerful()){
                val authBody  = JSONObject();
                authBody["appId"] = Cheerful_GlobalConst.appId
                authBody["userId"] = Cheerful_UserManager.userInfo?.userId
                authBody["token"] = Cheerful_UserManager.getToken()
                authBody["device"] = Cheerful_DeviceUtils.deviceId
                paramBody["userAuth"] = authBody
            }else{
                val authBody  = JSONObject();
                authBody["appId"] = Cheerful_GlobalConst.appId
                authBody["device"] = Cheerful_DeviceUtils.deviceId
                paramBody["userAuth"] = authBody
            }



            val originBodyString: String = JSON.toJSONString(paramBody)
            val oldUrl = request.url.toString()
            // Every call is redirected to appBaseUrl; the original URL survives only for printLog.
            val url = Cheerful_GlobalConst.appBaseUrl
            val method = request.method
            var bodyString: String? = null
            try {
                // If encryption throws, bodyString stays null and the request falls back to
                // plaintext JSON without a secretKey header, and the reply is not decrypted.
                bodyString = Cheerful_AesUtils.encryptByAES(Cheerful_GlobalConst.BODY_SECREAT, originBodyString)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            var appId = ""

            // Reads "module: x", "method: y" and "appId: z" entries from Retrofit @Headers,
            // matching on the trimmed text before the first colon.
            targetAnnotation?.forEach {
                if (it is Headers) {
                    it.value.forEach { value ->
                        if (value.substringBefore(":").trim() == "module") {
                            moduleName = value.substringAfter(":").trim()
                        }
                        if (value.substringBefore(":").trim() == "method") {
                            methodName = value.substringAfter(":").trim()
                        }
                        if (value.substringBefore(":").trim() == "appId") {
                            appId = value.substringAfter(":").trim()
                            methodAppId = appId

                        }
                    }
                }
            }

            // Without a method header, the method name is the appId text after its last dot, e.g.
            // "a.b.get" gives "get"; an empty appId gives "".
            if(methodName.isEmpty()){
                methodName = appId!!.substringAfterLast(".")
            }
            val timeStamp = (System.currentTimeMillis()).toString()
            val requestBuilder = request.newBuilder()
            // An unparsable base URL leaves the original URL in place.
            if (url.toHttpUrlOrNull() != null) {
                requestBuilder.url(url)
            }
            // addHeader appends, so the plain @Headers values must be removed first or both plain
            // and encrypted values would be sent.
            requestBuilder.removeHeader("module")
            requestBuilder.removeHeader("method")
            requestBuilder.removeHeader("appId")
            requestBuilder.addHeader("appKey", Cheerful_GlobalConst.HEADER_APP_KEY)
            requestBuilder.addHeader("rpcType", "dubbo")
            requestBuilder.addHeader("timestamp", timeStamp)
            requestBuilder.addHeader("appVersion", "1")
            requestBuilder.addHeader("publicKey", PUBLIC_KEY)
            requestBuilder.addHeader(
                "module",
                Cheerful_AesUtils.encryptByAES(
                    PUBLIC_KEY,
                    moduleName
                )
            )
            requestBuilder.addHeader(
                "method",
                Cheerful_AesUtils.encryptByAES(
                    PUBLIC_KEY,
                    methodName
                )
            )
            requestBuilder.addHeader(
                "appId",
                Cheerful_AesUtils.encryptByAES(
                    PUBLIC_KEY,
                    appId
                )
            )

            // Encrypted path: the sign covers the ciphertext and secretKey is added; the same
            // timeStamp appears in both header and sign.
            if (!TextUtils.isEmpty(bodyString)) {
                requestBuilder.method(
                    method, bodyString!!.toRequestBody(
                        "application/json".toMediaTypeOrNull()
                    )
                )
                requestBuilder.addHeader("secretKey", Cheerful_GlobalConst.BODY_KEY)
                requestBuilder.addHeader(
                    "sign",
                    getSign(methodName, moduleName, timeStamp, bodyString)
                )
            } else {
                // Plaintext path: the sign covers the unencrypted JSON.
                requestBuilder.method(
                    method, originBodyString.toRequestBody(
                        "application/json".toMediaTypeOrNull()
                    )
                )
                requestBuilder.addHeader(
                    "sign",
                    getSign(methodName, moduleName, timeStamp, originBodyString)
                )
            }

            val newRequest = requestBuilder.build()

            var response = chain.proceed(newRequest)
            // A null body throws and is turned into the error response below.
            var result: String = getResponseResult(response.body!!)
            // Decrypts only when the request was encrypted and the reply read as text; a null
            // decryption result becomes "".
            if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(bodyString)) {
                result = Cheerful_AesUtils.decryptByAES(
                    Cheerful_GlobalConst.BODY_SECREAT,
                    result
                ) ?: ""
                // Rebuilds the response with the decrypted text, keeping the original content
                // type.
                var builder = response.newBuilder()
                response = builder.body(
                    result.toResponseBody(
                        response.body?.contentType()
                    )
                ).build()
            }

            // Uses the appId header of the original request, as given in @Headers.
            printLog(originBodyString, request.header("appId"), oldUrl, result)
            response

        } catch (e: Throwable) {
            // Any failure, including network errors from proceed, is reported as an event with the
            // appId read so far.
            val params = arrayOf("request_appId",methodAppId, "reason",e.message?:"intercepter error")
            Cheerful_BehaviorManager.onKVEvent("Sama_request_exception", *params)
            // Callers receive a normal HTTP 200 whose JSON is an error result with code 400000, so
            // failures surface as data rather than exceptions.
            val error = Cheerful_ApiResult<Any>(code = 400000, data = null, message = e.message?:"intercepter error", success = false)
            val result = GsonUtils.getGson().toJson(error)
            // Created with no media type.
            val responseBody = ResponseBody.create(null, result)
            // Bound to the original request, not the rewritten one.
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .message(
                    error.message ?: ""
                )
                .body(responseBody)
                .code(200)
                .build()
        }



    }


}
