/*
 * Sends a question to the AI chat endpoint for the given robot number, and ignores the call's
 * return value.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_ChatApi

/**
 * 和AI ,聊天
 */
internal suspend fun aiTalkRequest(question: String, robot: Int) {
    val api = Cheerful_HttpClient.retrofit.create(Cheerful_ChatApi::class.java)
    api.aiTalk(question, robot)
}
