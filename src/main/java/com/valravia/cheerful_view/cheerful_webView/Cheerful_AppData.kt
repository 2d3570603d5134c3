/*
 * Immutable holder for status bar height, bottom bar height and app version.
 */
package com.valravia.cheerful_view.cheerful_webView

class Cheerful_AppData (
    val statusBarHeight   : Int,
    val bottomBarHeight   : Int,
    val appVersion        : String)
