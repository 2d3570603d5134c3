/*
 * Read-only contract for a game PK: its ids, game category, title, URL and countdown.
 */
package com.valravia.cheerful_live.cheerful_model

interface Cheerful_IGamePk  {
    /**
     * pk id
     */
    val pkId:Int

    /**
     * 房间id
     */
    val roomId:Int

    /**
     * 游戏种类
     */
    val gameCategory:Int

    /**
     * 游戏标题
     */
    val gameTitle:String?

    /**
     * 游戏地址
     */
    val gameUrl:String?

    /**
     * 游戏倒计时
     */
    val countDown:Int
}
