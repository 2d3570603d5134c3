/*
 * Holds two process-wide state flows, one starting at -1 and one starting false.
 */
package com.valravia.cheerful_home

import kotlinx.coroutines.flow.MutableStateFlow

object Cheerful_MainState {

    val currentIndexFlowCheerful = MutableStateFlow(-1)


    val notificationEnabledCheerful: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
