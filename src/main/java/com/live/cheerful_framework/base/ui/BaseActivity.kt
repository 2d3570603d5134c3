/*
 * Open AppCompatActivity subclass with no members, adding no behaviour of its own.
 */
package com.live.cheerful_framework.base.ui

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity: AppCompatActivity() {

}
