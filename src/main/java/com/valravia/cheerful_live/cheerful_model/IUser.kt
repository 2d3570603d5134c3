/*
 * Minimal user identity: an app id, a numeric uid and a string userId.
 */
package com.valravia.cheerful_live.cheerful_model

interface IUser {
    val appId: String?
    val uid: Int
    val userId: String?
}
