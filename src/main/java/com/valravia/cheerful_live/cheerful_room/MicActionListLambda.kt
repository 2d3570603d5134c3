/*
 * Builds an action menu for the room and shows it in Cheerful_MicActionNewDialog with an empty
 * title, handing the choice to MicActionSelectLambda. The received Runnable is passed through so
 * it can be given to followRoom with the follow or unfollow request.
 */
package com.valravia.cheerful_live.cheerful_room

import com.valravia.cheerful_live.cheerful_dialog.Cheerful_MicActionNewDialog
import com.valravia.cheerful_live.cheerful_model.Cheerful_ActionBean
import com.valravia.live.R

class MicActionListLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) :
    (Runnable) -> Unit {
    override fun invoke(it: Runnable) {
        val list: MutableList<Cheerful_ActionBean> = java.util.ArrayList()
        // Each bean's third field is the type code MicActionSelectLambda switches on: 1 follow, 2
        // unfollow, 3 report, 4 block. Only a true followLiveData value picks type 1; false or
        // null picks type 2.
        if (activity.viewModelCheerful.followLiveData.value == true) {
            list.add(Cheerful_ActionBean(0, activity.getString(R.string.follow), 1))
        } else {
            list.add(Cheerful_ActionBean(0, activity.getString(R.string.str_unfollow), 2))
        }
        list.add(Cheerful_ActionBean(0, activity.getString(R.string.report), 3))

        // Block is added only when the current user is neither owner nor admin, so an owner or
        // admin sees two items and anyone else sees three.
        if(!Cheerful_RoomInfoManager.getInstance().isOwnerOrAdmin){
            list.add(Cheerful_ActionBean(0, activity.getString(R.string.block), 4))
        }

        Cheerful_MicActionNewDialog.show(activity, "", list, MicActionSelectLambda(activity, it))
    }

}
