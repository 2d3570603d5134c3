package com.valravia.dbgsocial

import com.valravia.cheerful_family.Cheerful_FamilyMemberListActivity
import com.valravia.cheerful_family.SocialTestKit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagingDbg3Test {
    @Test
    fun paging() {
        val run = SocialTestKit.run(SocialTestKit.data(
            replies = mapOf("v.re.queryFamilyMembers" to SocialTestKit.page("members")),
            answers = mapOf("v.re.queryFamilyInfo" to "{\"identity\":1}"),
            extra = """{"members": {"1": [{"uid":2002,"userId":"2002","nickname":"Bob","role":1,"rank":2,"score":20,"memberLevel":1}]}}"""))
        Cheerful_FamilyMemberListActivity.start(run.app, 12, 1, 3)
        val screen = run.next(Cheerful_FamilyMemberListActivity::class.java)
        runCatching { run.waitFor("x", 5000) { false } }
        println("TEXTS " + SocialTestKit.texts())
        println("WINDOWS " + SocialTestKit.windows())
        println(SocialTestKit.dump())
        run.close()
    }
}
