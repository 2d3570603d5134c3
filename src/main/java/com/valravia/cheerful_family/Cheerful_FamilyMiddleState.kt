package com.valravia.cheerful_family

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 家族相关的共享状态对象
 * 使用 StateFlow 来管理数据更新
 */
object Cheerful_FamilyMiddleState {
    // 用于通知刷新家族成员列表
    val refreshFamilyMemberList = MutableStateFlow<Long>(0L)

    // 用于通知家族创建成功
    val createFamilySuccess = MutableStateFlow<Long?>(null)
}
