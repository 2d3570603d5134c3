/*
 * Function annotation holding a list of strings, kept at runtime so reflection can read them.
 */
package com.valravia.cheerful_net

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * 传递通用参数
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(
    AnnotationRetention.RUNTIME
)
annotation class Cheerful_Business(vararg val value: String)
