/*
 * Holds the grade settings list, which may itself be null.
 */
package com.valravia.cheerful_live.cheerful_model

import androidx.annotation.Keep

@Keep
data class Cheerful_GradeAppConfig(val settings: List<Cheerful_GradeSetting>?)
