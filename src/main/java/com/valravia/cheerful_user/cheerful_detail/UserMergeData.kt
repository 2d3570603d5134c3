/*
 * Bundles the gift wall, two MineProp values and angel info into one immutable value, and each
 * part may be null on its own.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_live.cheerful_model.Cheerful_AngelInfo
import com.valravia.cheerful_store.MineProp

data class UserMergeData(
    val giftWall:UserGiftWallBean?,
    val entryProp: MineProp?,
    val frameData: MineProp?,
    val angelInfo: Cheerful_AngelInfo?,
)
