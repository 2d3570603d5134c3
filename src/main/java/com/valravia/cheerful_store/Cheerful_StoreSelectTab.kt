/*
 * An action name and an extra key for picking a store tab.
 */
package com.valravia.cheerful_store

const val ACTION_STORE_SELECT_TAB = "ACTION_STORE_SELECT_TAB"
const val KEY_STORE_SELECT_TAB = "KEY_STORE_SELECT_TAB"
