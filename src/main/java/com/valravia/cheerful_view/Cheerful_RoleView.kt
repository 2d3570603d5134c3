/*
 * Shows role badges for a user in a caller-supplied FlexboxLayout: a role string is checked
 * against the official, agency and seller codes, and each one that matches adds a fixed-size
 * ImageView badge, followed by one badge loaded from each tag URL. setRole is the entry point, and
 * each call first removes the badges that an earlier call added, found by their view tags. The
 * other role constants are not read by the code here. The badges are added to rootFlex, not to
 * this view's own children.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.blankj.utilcode.util.SizeUtils
import com.valravia.base.gone
import com.valravia.cheerful_utils.Cheerful_ImageUtils
import com.valravia.live.R
import com.google.android.flexbox.FlexboxLayout

class Cheerful_RoleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val ROLE_USER_ANCHOR = "9" // 用户也是主播

    val ROLE_ANCHOR = "3" // ライブユーザ 主播

    val ROLE_ROBOT = "4" // ロボット
    val ROLE_FAMILY = "6" // 代理人

    val ROLE_SELLER = "11" // shop セラー商品を販売するユーザタイプ
    val ROLE_RESELLER = "12" // reseller マーチャントユーザタイプ
    val ROLE_BD = "13" // 営業大使タイプ(BD社員)
    val ROLE_OFFICAL = "14" // cheerful 公式アカウント
    val ROLE_CS = "15" // 客服
    /**
     * Height given to every badge, 20dp converted to pixels.
     */
    private val dp20 = SizeUtils.dp2px(20F)
    /**
     * A 3dp value used for both the horizontal margins and the vertical padding of each badge.
     */
    private val padding = SizeUtils.dp2px(3f)

    init {
        this.gone()
    }

    /**
     * Only ROLE_FAMILY and ROLE_OFFICAL have a drawable here. The "user_info_role_tag" tag is what
     * lets setRole remove this view on its next call.
     */
    private fun addImageView(realRole: String, rootFlex: FlexboxLayout) {
        val view = ImageView(context)
        view.tag = "user_info_role_tag"

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dp20,
        )
        // With the 20dp height fixed, the 3dp top and bottom padding leaves about 14dp for the
        // drawable itself.
        params.marginStart = padding
        params.marginEnd = padding
        view.setPadding(0, padding, 0, padding)
        view.layoutParams = params
        when (realRole) {
            ROLE_FAMILY -> {// agency
                view.setImageResource(R.drawable.cheer_role_agency)
            }

            ROLE_OFFICAL -> {
                view.setImageResource(R.drawable.cheer_role_offical)
            }

        }
        rootFlex.addView(view)
    }

    private fun addSellerImageView(rootFlex: FlexboxLayout, sellerLevel: Int) {
        val view = ImageView(context)
        view.tag = "user_info_role_tag"
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dp20,
        )
        params.marginStart = padding
        params.marginEnd = padding
        view.setPadding(0, padding, 0, padding)
        view.layoutParams = params
        // sellerLevel 0, 1 and 3 choose the first, second and third seller drawables.
        when (sellerLevel) {
            0 -> {
                view.setImageResource(R.drawable.cheer_role_seller1)
            }

            1 -> {
                view.setImageResource(R.drawable.cheer_role_seller2)
            }

            3 -> {
                view.setImageResource(R.drawable.cheer_role_seller3)
            }

        }
        rootFlex.addView(view)
    }

    /**
     * Null or empty URLs add nothing. These views are tagged so that the next setRole call can
     * remove them.
     */
    fun addNetImageView(tagUrl: String?, rootFlex: FlexboxLayout) {
        if (TextUtils.isEmpty(tagUrl)) {
            return
        }

        val view = ImageView(context)
        view.tag = "user_info_url_tag"
        view.scaleType = ImageView.ScaleType.FIT_XY
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dp20
        )
        // The params object is still changed after it is assigned, and the margins take effect
        // because the view holds this same instance.
        view.layoutParams = params
        params.marginStart = padding
        params.marginEnd = padding
        Cheerful_ImageUtils.loadTagImg(view, tagUrl)
        rootFlex.addView(view)
    }


    /**
     * 判断 是不是有对应得rule
     */
    fun containRole(mRealRole: String, roles: String): Boolean {
        var contain = false
        if (roles.contains(",")) {
            val result = roles.split(",").toTypedArray()
            result?.run {
                for (item in result) {
                    if (mRealRole == item) {
                        contain = true
                        break
                    }
                }
            }
        } else {
            contain = roles.contains(mRealRole)
        }
        return contain
    }

    fun setRole(
        role: String?,
        tagUrlList: List<String>?,
        rootFlex: FlexboxLayout,
        sellerLevel: Int
    ) {
        // runCatching swallows any exception thrown during removal, so adding the badges still
        // goes ahead.
        kotlin.runCatching {
            // Iterate over a copy, removing while iterating the live children skips views
            rootFlex.children.toList().forEach {
                if (it.tag == "user_info_role_tag")
                    rootFlex.removeView(it)
                else if (it.tag == "user_info_url_tag") {
                    rootFlex.removeView(it)
                }
            }

        }
        if (role != null) {
            // The checks run in a fixed order, so badges appear as official, then agency, then
            // seller, then the URL tags.
            if (containRole(ROLE_OFFICAL, role)) {
                addImageView(ROLE_OFFICAL, rootFlex)
            }
            // マチエージェント
            if (containRole(ROLE_FAMILY, role)) {
                addImageView(ROLE_FAMILY, rootFlex)
            }
            // 卖家
            if (containRole(ROLE_SELLER, role)) {
                addSellerImageView(rootFlex, sellerLevel)
            }
        }
        // 添加网路的tag上去
        tagUrlList?.run {
            // Null or empty entries are skipped inside addNetImageView.
            for (url in this) {
                addNetImageView(url, rootFlex)
            }
        }

    }


}
