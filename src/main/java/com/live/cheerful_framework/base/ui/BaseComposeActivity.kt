/*
 * Activity base that logs its class name on creation, then calls initMain before observe, both
 * empty hooks for subclasses.
 */
package com.live.cheerful_framework.base.ui

import android.os.Bundle
import com.valravia.base.lllog

open class BaseComposeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lllog(javaClass.simpleName, "页面")

        initMain()
        observe()
    }

    open fun initMain(){

    }

    open fun observe() {}

}
