/*
 * Final class in the conversation package that declares no constants or members.
 */
package com.valravia.cheerful_chat.cheerful_conversation;

public final class ConversationConstants {

}
