/*
 * Holds an app id, title and description; isSelect is mutable and left out of equals.
 */
package com.valravia.cheerful_login

import androidx.annotation.Keep

@Keep
data class CheerfulUserCheckBean(
        val appId:String,     //包名id
        val title:String,
        val desc:String
){
        var isSelect:Boolean = false
}
