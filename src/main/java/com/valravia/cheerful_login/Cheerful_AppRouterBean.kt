/*
 * Package app id and router token from appRouter, both nullable.
 */
package com.valravia.cheerful_login

import androidx.annotation.Keep

@Keep
data class Cheerful_AppRouterBean(val packageAppId:String?,
                                  val appRouterToken:String?)
