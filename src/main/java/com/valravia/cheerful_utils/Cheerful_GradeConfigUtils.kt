/*
 * Caches icons by grade, fetched from the server. queryGradeConfig starts two separate
 * globalLaunch blocks: the request with argument 0 fills richIconMap and the request with argument
 * 1 fills charmIconMap. A failed result leaves its map unchanged.
 */
package com.valravia.cheerful_utils

import android.util.ArrayMap
import com.valravia.cheerful_net.Cheerful_CommonApi
import com.valravia.cheerful_net.Cheerful_HttpClient

object Cheerful_GradeConfigUtils {
    var richIconMap = ArrayMap<Int, String>()
    var charmIconMap = ArrayMap<Int, String>()

    fun queryGradeConfig() {
        globalLaunch {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java)
                .queryGradeConfig(0)
            if (result.isSuccess) {
                // Null data or settings skips the loop, and a grade that appears twice keeps the
                // last icon listed.
                result.data?.settings?.forEach {
                    richIconMap[it.grade] = it.icon
                }
            }
        }
        globalLaunch {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java)
                .queryGradeConfig(1)
            if (result.isSuccess) {
                result.data?.settings?.forEach {
                    charmIconMap[it.grade] = it.icon
                }
            }
        }
    }
}
