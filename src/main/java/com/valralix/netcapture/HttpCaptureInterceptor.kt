/*
 * Records each HTTP exchange after it completes, without changing what the caller receives.
 * intercept proceeds with the chain first; saveRequest then decrypts the response body with
 * secrete, reads the request body as a form map or as text, and collects the headers and status
 * into a ResponseData. The record is written on HttpCapture's single thread, newest first, in a
 * JSON list of at most 30 entries at SAVE_PATH, which the capture screens read.
 */
package com.valralix.netcapture

import com.blankj.utilcode.util.FileIOUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import com.valravia.cheerful_utils.Cheerful_AesUtils as AESUtils

class HttpCaptureInterceptor(val secrete: String) : Interceptor {
    var publicKey = "YOUR_PUBLIC_KEY"
    override fun intercept(chain: Interceptor.Chain): Response {
        // The record is built from the finished response, so a request that throws in proceed is
        // never captured.
        val response = chain.proceed(chain.request())
        saveRequest(response)
        return response
    }

    private fun getResponseResult(responseBody: ResponseBody): String {
        var result = ""
        val source = responseBody.source()
        val contentLength = responseBody.contentLength()
        try {
            // Buffers the whole body; reading a clone of the buffer below leaves the original
            // unread for the caller.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            var charset: Charset = Charset.forName("UTF-8")
            val contentType = responseBody.contentType()
            if (contentType != null) {
                try {
                    // Uses the Content-Type charset and falls back to UTF-8; an unsupported
                    // charset name gives an empty result.
                    charset = contentType.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")
                } catch (e: UnsupportedCharsetException) {
                    return result
                }
            }
            if (!isPlaintext(buffer)) {
                return result
            }
            // A declared length of zero yields an empty string, while an unknown length (-1) is
            // still read from the buffer.
            if (contentLength != 0L) {
                result = buffer.clone().readString(charset)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    private fun saveRequest(response: Response) {
        var responseBody = ""
        var url = ""
        val requestBody: RequestBody?
        response.body?.let {
            // If decryptByAES returns null, an empty string is stored as the response.
            responseBody = AESUtils.decryptByAES(secrete, getResponseResult(it)) ?: ""
        }
        response.request.let {
            requestBody = it.body
            var method = it.method
            url = it.url.toString()
            var resultJson = ""
            // Only POST and PUT bodies are captured; for other methods resultJson stays empty and
            // method gets no suffix.
            if (it.method == "POST" || it.method == "PUT") {
                if (requestBody is FormBody) {
                    val paramsMap = mutableMapOf<String, String>()
                    // Form fields become a JSON object; a repeated field name keeps only its last
                    // value.
                    method += "(Form)"
                    for (i in 0 until requestBody.size) {
                        val name = requestBody.name(i)
                        val value = requestBody.value(i)
                        paramsMap[name] = value
                    }
                    resultJson = Gson().toJson(paramsMap)
                } else {
                    method += "(JSON)"
                    val buffer = Buffer()
                    // Writes the body into a separate buffer so it can be read as text; if
                    // decryption returns null, the raw text is kept.
                    requestBody?.writeTo(buffer)
                    var charset: Charset = Charset.forName("UTF-8")
                    val contentType: MediaType? = requestBody?.contentType()
                    if (contentType != null) {
                        charset = contentType.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")
                    }
                    val json = buffer.readString(charset)
                    resultJson = AESUtils.decryptByAES(secrete, json) ?: json
                }
            }
            val code = response.code
            val headers = it.headers
            val headerMap = HashMap<String, String>()
            for (i in 0 until headers.size) {
                // Only a header named exactly method is decrypted, and with publicKey rather than
                // secrete.
                if (headers.name(i) == "method"){
                    headerMap[headers.name(i)] = AESUtils.decryptByAES(publicKey, headers.value(i)) ?: ""
                }else{
                    headerMap[headers.name(i)] = headers.value(i)
                }
            }
            val responseData = ResponseData(
                url,
                code,
                System.currentTimeMillis(),
                responseBody,
                method,
                resultJson,
                headerMap
            )
            HttpCapture.threadPool.execute {
                runCatching {
                    val netDataJson = FileIOUtils.readFile2String(HttpCapture.SAVE_PATH)
                    val responseDataList: MutableList<ResponseData>? =
                        Gson().fromJson(
                            netDataJson,
                            object : TypeToken<MutableList<ResponseData>>() {}.type
                        )
                            ?: mutableListOf()
                    // Puts the new record first; take(30) then drops anything past the thirtieth
                    // entry, so 30 saved records plus one new one keep the 30 newest.
                    responseDataList!!.add(0, responseData)
                    val take = responseDataList.take(30)
                    FileIOUtils.writeFileFromString(HttpCapture.SAVE_PATH, Gson().toJson(take))
                }.onFailure { throwable ->
                    throwable.toString()
                }
            }
        }
    }

    @Throws(EOFException::class)
    fun isPlaintext(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            // Examines at most the first 64 bytes and 16 code points; a 10-byte buffer, for
            // example, is copied whole.
            val byteCount = if (buffer.size < 64) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Any control character other than whitespace such as tab or newline marks the
                // body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            false // Truncated UTF-8 sequence.
        }
    }
}
