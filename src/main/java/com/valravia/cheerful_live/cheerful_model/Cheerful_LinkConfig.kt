/*
 * Immutable value type; equality and hashCode compare all six fields, name included.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_LinkConfig(
  val valid: Boolean,
  val code: Int,
  val star: Int,
  val starLevelFloor: Int,
  val starLevelCeil: Int,
  val name: String?
)
