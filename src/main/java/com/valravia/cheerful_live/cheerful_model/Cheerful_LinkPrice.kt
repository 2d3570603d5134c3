/*
 * Plain immutable value; data class equality compares all seven fields, none validated.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_LinkPrice(
  val linkMinMinutes: Int,
  val validStatus: Boolean,
  val linkPrice: Int,
  val linkFansLevel: Int,
  val linkCommission: Int,
  val starLevel: Int,
  val vipLinkPrice: Int
)
