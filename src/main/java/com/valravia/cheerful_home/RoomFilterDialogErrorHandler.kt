/*
 * On any error, including a null one, hides the room filter dialog by clearing its show flag.
 */
package com.valravia.cheerful_home

import com.valravia.cheerful_view.DialogStateHolder

internal class RoomFilterDialogErrorHandler(
    private val dialogStateHolder: DialogStateHolder
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        dialogStateHolder.roomFilterDialogShowCheerful = false
    }
}
