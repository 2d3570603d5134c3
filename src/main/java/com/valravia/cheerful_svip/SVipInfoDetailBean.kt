/*
 * Holds one user's SVIP detail data. Its helpers read reserve experience and privilege thresholds,
 * falling back to 0 when nested data is absent.
 */
package com.valravia.cheerful_svip

data class SVipInfoDetailBean(
        val appId: String?,
        val userId: String?, // 服务端userId
        val uid: String?,
        val displayId: String?,
        val nickname: String?,
        val headImg: String?,
        val grade: Int, // 用户等级
        val exp: Long, // 用户当前经验
        val reserveInfo: ReserveInfoBean?, // 储备经验信息
        val virtualSvipInfo: VirtualSvipInfo?, // 虚拟等级信息
        val gradeInfos: List<GradeSettingsBean>?, // 等级设置
        val minGradePrivileges: List<PrivilegesInfoBean>?
) {
        /**
         * The three reserve getters share one rule: a null reserveInfo gives 0, so callers always
         * get a plain Long.
         */
        fun expReserve(): Long = reserveInfo?.expReserve ?: 0

        fun expReserveLimit(): Long = reserveInfo?.expReserveLimit ?: 0

        fun restTimeMills(): Long = reserveInfo?.restTimeMills ?: 0

        /**
         * 根据权益类型获取此权益生效的最小等级
         */
        fun getPrivilegeMinGrade(type: Int) = minGradePrivileges?.firstOrNull {
                // Only the first entry with a matching type counts; a null list or no match gives
                // 0.
                it.type == type
        }?.minGrade ?: 0
}
