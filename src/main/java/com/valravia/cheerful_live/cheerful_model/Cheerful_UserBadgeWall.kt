/*
 * Parcelable snapshot of a user's badge wall; its methods derive a per-category count, whether
 * anything is shown, and a total that counts a positive svipGrade as one extra item.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import com.valravia.cheerful_badge.Cheerful_Badge
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cheerful_UserBadgeWall(
    val appId: String?,
    val badges: List<Cheerful_Badge>?,
    val count: Int,
    val svipGrade: Int,
    val headImg: String?,
    val nickname: String?,
    val userId: String?,
    val categoryCount: List<CategoryCount>?
): Parcelable {

    //获取分类下的数量
    fun getCountByCategory(category: Int):Int{
        // An unknown category or a null list yields 0; if a category appears twice, the first
        // match wins.
        return categoryCount?.firstOrNull { it.category == category }?.count ?: 0
    }

    fun isValidBadge():Boolean{
        return svipGrade > 0 || (badges != null && badges.size > 0)
    }

    fun getAllCount():Int{
        var  allCount = 0
        if (svipGrade > 0) {
            // Example: count 5 with svipGrade 2 gives 6, while svipGrade 0 leaves it at 5.
            allCount = count + 1
        }else{
            allCount = count
        }
        return allCount
    }

}
