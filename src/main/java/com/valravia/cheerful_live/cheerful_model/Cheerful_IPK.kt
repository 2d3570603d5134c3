/*
 * Holds the PK state constants and maps a PKRoom's state code to a result drawable.
 */
package com.valravia.cheerful_live.cheerful_model

import com.valravia.live.R

const val STATE_PK_PUNISH = 30 //pk惩罚中
const val STATE_PK_START = 20 //pk开始
const val STATE_PK_END = 40 //pk结束


val PKRoom.pkResultResource: Int
    get() {
        // States 1, 2 and 3 give the win, lose and draw images, and any other state returns 0.
        return when(state) {
            1 -> R.drawable.cheerful_ic_pk_win_view
            2 -> R.drawable.cheerful_ic_pk_lose_view
            3 -> R.drawable.cheerful_ic_pk_draw_view
            else -> 0
        }
    }
