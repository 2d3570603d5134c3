/*
 * Common type for entries in the room theme list.
 */
package com.valravia.cheerful_live.cheerful_dialog.theme

interface ITheme {
    val itemType: Int
}
