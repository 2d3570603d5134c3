/*
 * Holds one room theme entry with its prop, image, audit state, remaining time and in-use flag;
 * itemType defaults to 2.
 */
package com.valravia.cheerful_live.cheerful_dialog.theme

data class RoomThemeItemBean(
    val themeId: Int,
    val propId: Int, // 道具id
    val themeSource: Int,
    val imageUrl: String?, // 主题图片URL
    val auditState: Int, // 审核状态（上传主题）
    val remainingSeconds: Long, // 剩余使用时间
    val isUsing: Boolean, // 是否使用
    val themeName: String?, // 主题名称（上传主题）
    override val itemType: Int = 2,
) : ITheme
