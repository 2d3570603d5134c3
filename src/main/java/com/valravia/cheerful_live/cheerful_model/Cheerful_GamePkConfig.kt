/*
 * Holds the options for setting up a game PK: selectable games, rule entries and time values, each
 * list nullable.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_GamePkConfig(
    val gameConfigList: List<GameConfig>?,
    val pkRuleList: List<PkRule>?,
    val pkTimeList: List<Int>?,
) {

    data class GameConfig(
        val gameCategory: Int,
        val gameTitle: String?,
        val gameUrl: String?,
    )

    /**
     * Pairs an integer rule value with its optional text description.
     */
    data class PkRule(
        val desc: String?,
        val pkRule: Int,
    )
}
