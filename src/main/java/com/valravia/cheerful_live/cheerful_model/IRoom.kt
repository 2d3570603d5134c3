/*
 * Room contract that also serves as a multi-type list item; cover and roomMode can be reassigned.
 */
package com.valravia.cheerful_live.cheerful_model

import com.chad.library.adapter.base.entity.MultiItemEntity

interface IRoom : MultiItemEntity {
    /**
     * The adapter's view type is type.
     */
    override val itemType: Int get() = type
    val appId: String?
    var cover: String?
    val needPassword: Boolean
    val roomId: Int
    var roomMode: Int
    val tag: String?
    val type: Int
    val userId: String?
}
