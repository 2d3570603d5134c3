package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_model.Cheerful_IGamePk

/**
 * P-K 游戏开始指令
 *
 */
data class PritaRixGamePkStartCheerful(
    override val countDown: Int,
    override val gameCategory: Int,
    override val gameTitle: String?,
    override val gameUrl: String?,
    override val pkId: Int,
    override val roomId: Int
) : Cheerful_IGamePk
