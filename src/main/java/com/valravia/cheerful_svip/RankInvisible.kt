/*
 * Empty serializable marker class that carries no fields or behaviour.
 */
package com.valravia.cheerful_svip

import com.google.errorprone.annotations.Keep

import java.io.Serializable

@Keep
class RankInvisible :Serializable{

}
