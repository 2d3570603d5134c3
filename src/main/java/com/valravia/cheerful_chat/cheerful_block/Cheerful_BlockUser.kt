/*
 * Plain value holder for a user's id, name and head string, compared by value.
 */
package com.valravia.cheerful_chat.cheerful_block

data class Cheerful_BlockUser(
    val id: Int,
    val name: String,           // 名字
    val head: String      // 头像
)
