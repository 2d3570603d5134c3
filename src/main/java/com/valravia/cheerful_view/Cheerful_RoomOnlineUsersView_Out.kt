/*
 * Inflates the same online-users layout as Cheerful_RoomOnlineUsersView, but inside a FrameLayout.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.valravia.live.databinding.CheerfulViewRoomOnlineUsersBinding

class Cheerful_RoomOnlineUsersView_Out @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val vbCheerful: CheerfulViewRoomOnlineUsersBinding = CheerfulViewRoomOnlineUsersBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The body is empty, so calls leave the inflated layout exactly as it is.
     */
    fun setRoomOnlineUsersCheerful(onlineUserChanged: List<String>?, maxNum: Int) {
    }

}
