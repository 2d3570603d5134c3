package com.valravia.cheerful_user

import android.os.Parcelable

import com.valravia.cheerful_store.Cheerful_PropDetail
import com.valravia.cheerful_store.MINE_DYNAMIC_FROFILE
import com.valravia.cheerful_store.MINE_FRAME
import com.valravia.cheerful_store.MINE_PROFILE_CARD
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.opensource.svgaplayer.SVGAImageView

import kotlinx.parcelize.Parcelize

/**
 * 用于展示用户属性和详细道具信息
 * @param userId 用户 id
 * @param propDetails 道具信息
 * @param sellerLevel 商家等级
 * @param svipGrade 会员等级
 * */
@Parcelize
data class UserPropDetailsInfo(
    val userId: String?,
    val headImg: String?,
    val propDetails: List<Cheerful_PropDetail>? = null,
    val sellerLevel: Int,
    val svipGrade: Int
) : Parcelable {
    /**
     * 获取会员框
     * */
    val userFrame: String get() {
        // The first MINE_FRAME (0) entry with an effect wins; an empty string means there is no entry
        // or no list.
        propDetails?.forEach {
            if (it.propEffect != null && it.category == MINE_FRAME)
                return it.propEffect
        }
        return ""
    }

    /**
     * 展示用户主页卡片
     * */
    fun loadUserProfileCard(target: SVGAImageView) {
        // Only the first MINE_PROFILE_CARD (13) entry with an effect is shown; with none, the target is left
        // untouched.
        propDetails?.forEach {
            if (it.propEffect != null && it.category == MINE_PROFILE_CARD) {
                // The suffix check is case-sensitive; any other effect goes to the image loader.
                if (it.propEffect.endsWith("svga"))
                    SvgaUtils.loadEffectBySource(it.propEffect, target)
                else target.loadImageCheerful(url = it.propEffect, imageOptions = ImageOptions().apply {
                    placeholder = 0
                })
                return
            }
        }
    }

    /**
     * 展示用户主页详情卡片
     * */
    fun loadUserProfileDetails(target: SVGAImageView) {
        // Same rule as the profile card, but for MINE_DYNAMIC_FROFILE (15).
        propDetails?.forEach {
            if (it.propEffect != null && it.category == MINE_DYNAMIC_FROFILE) {
                if (it.propEffect.endsWith("svga"))
                    SvgaUtils.loadEffectBySource(it.propEffect, target)
                else target.loadImageCheerful(url = it.propEffect, imageOptions = ImageOptions().apply {
                    placeholder = 0
                })
                return
            }
        }
    }
}
