/*
 * Holds the price and valid days for uploading a theme; itemType defaults to 1.
 */
package com.valravia.cheerful_live.cheerful_dialog.theme

data class RoomThemeUploadConfig(
    val price: Int,
    val validDays: Int,
    override val itemType: Int = 1,
) : ITheme
