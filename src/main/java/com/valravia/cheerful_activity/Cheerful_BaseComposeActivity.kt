/*
 * Activity base that logs its class name on creation and then calls initMainCheerful and
 * observeCheerful, both empty by default, after the superclass's onCreate returns.
 */
package com.valravia.cheerful_activity

import android.os.Bundle
import com.valravia.base.lllog

open class Cheerful_BaseComposeActivity:Cheerful_BaseSocketActivity() {

    open fun initMainCheerful(){}

    open fun observeCheerful(){}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lllog(javaClass.simpleName,"页面")

        initMainCheerful()
        observeCheerful()
    }
}
