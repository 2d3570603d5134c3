/*
 * Holds one SVIP grade's privilege counts, experience limit and display props, and checks whether
 * the grade is valid.
 */
package com.valravia.cheerful_svip

data class GradeSettingsBean(
    val grade: Int,
    val topPrivilegeCount: Int,
    val bottomPrivilegeCount: Int,
    val expLimit: Long,
    val tagDisplayInfo: PropInfo?,
    val badgeDisplayInfo: PropInfo?,
) {
    /**
     * Only grades 1 to 9 inclusive count; 0, negatives and anything above 9 are filtered out.
     */
    fun isValidSvip(): Boolean {
        return grade in 1..9
    }
}
