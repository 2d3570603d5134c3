/*
 * Holds the privilege list for the setting screen; entries' state fields are overwritten in place
 * after toggles.
 */
package com.valravia.cheerful_svip

import java.io.Serializable

class Cheerful_PrivilegeSettingsBean: Serializable {
    var settings: List<SettingsBean>? = null

    class SettingsBean: Serializable {
        var type = 0
        var state = 0
        var minGrade: Int = 0
    }
}
