/*
 * Holds one store tab's icon resource, label, two type codes and a mutable selection flag.
 */
package com.valravia.cheerful_store

import androidx.annotation.Keep

@Keep
data class StoreTabItem(val res : Int, val desc : String, val storeType : Int, val mineType: Int) {

    var isSelect = false
}
