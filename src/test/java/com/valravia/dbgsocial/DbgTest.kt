package com.valravia.dbgsocial

import com.valravia.cheerful_family.SocialTestKit
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_FamilyApi
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DbgTest {
    @Test
    fun call() {
        val run = SocialTestKit.run(SocialTestKit.data(answers = mapOf("v.re.queryRecommendFamily" to """[{"familyId":7,"name":"Lions"}]""")))
        try {
            val r = runBlocking { Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java).getFamilyRecommendList() }
            println("RESULT " + r)
        } catch (t: Throwable) { t.printStackTrace(System.out) }
        run.close()
    }
}
