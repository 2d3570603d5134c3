package com.valravia.cheerful_login.main

import android.content.Context
import com.valravia.cheerful_activity.BaseDialog

/**
 * Bottom sheet style dialog: a BaseDialog at the bottom of the screen, full width, as tall as
 * getDialogHeight() (wrap content unless overridden).
 */
abstract class BaseBottomDialog(context: Context) : BaseDialog(context, true)
