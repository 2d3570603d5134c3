/*
 * Holds one goods tab: an optional title, its position and its goods.
 */
package com.valravia.cheerful_chat.cheerful_detail

data class GoodsTab(
    var tab:String?=null,
    val index:Int=0,
    val goods: List<Goods>
)
