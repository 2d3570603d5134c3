/*
 * Callbacks through which room chat code asks its host to show gifts, follow the room, open user
 * cards or accept seat requests.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.pritarix.model.PritaRixSystemUserApplySeat

interface CheerChatListener {
    fun showGiftDialog()
    fun followRoom()
    fun showUserCard(user: IUser)
    fun agreeSeatApply(seatInfo: PritaRixSystemUserApplySeat)
}
