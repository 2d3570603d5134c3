package com.valravia.cheerful_live.cheerful_model

import kotlin.ranges.IntRange

data class Cheerful_LinkPriceConfig(
  val price: Int,
  val starRange: List<Int>?
) {
  // Missing bounds fall back to 0 and Int.MAX_VALUE
  val starLevelRange: IntRange
    get() = IntRange(starRange?.firstOrNull()?:0, starRange?.lastOrNull()?:Int.MAX_VALUE)
}
