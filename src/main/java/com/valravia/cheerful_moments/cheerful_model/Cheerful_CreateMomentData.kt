/*
 * Wraps one moment id in a Serializable data class so it can go through Java serialization.
 */
package com.valravia.cheerful_moments.cheerful_model

import java.io.Serializable

data class Cheerful_CreateMomentData(val momentId: Int): Serializable
