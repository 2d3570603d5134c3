/*
 * An empty serializable type with no fields, kept in place by @Keep.
 */
package com.pritarix

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class PluseResMessage : Serializable {
}
