/*
 * Maps an SVIP level to display assets: badge and tag image URLs looked up in the grade info that
 * Cheerful_UserManager.getSvipInfo returns, plus fixed drawable ids and colour triples for each
 * level. The URL lookups clamp levels above MAX_SVIP_LEVEL down to it and return an empty string
 * when the info, the matching grade or the URL is missing. The drawable and colour mappers list
 * levels 1 to 8 and send every other value to the level-9 entry. svipCardbg and svipColorText
 * first route null or non-positive levels to a separate fallback. Every member sits in the
 * companion object, so it is called without an instance.
 */
package com.valravia.cheerful_svip

import android.graphics.Color

import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R

class SVIPResource {
    companion object{
        /**
         * Upper bound used only by the three URL lookups to clamp levels; the drawable and colour
         * mappers reach their level-9 case through else instead.
         */
        const val MAX_SVIP_LEVEL = 9


        /**
         * Delegates to getSVipLoopUrl, so the badge URL is the dynamic image and -1 counts as the
         * top level.
         */
        fun getSVIPBadgeUrl(svipLevel: Int):String{
            return getSVipLoopUrl(svipLevel)
        }

        //获取对应等级svip勋章的静态图
        fun getSVipBadgeIcon(level :Int):String{
            var svipLevel = level
            // Only values above the bound clamp, for example 12 becomes 9; zero and negatives pass
            // through unchanged and normally match no grade entry.
            if (svipLevel>MAX_SVIP_LEVEL){
                svipLevel = MAX_SVIP_LEVEL
            }
            // Any null link in the safe-call chain, or no grade equal to svipLevel, ends in the
            // elvis and yields "".
            return Cheerful_UserManager.getSvipInfo()?.gradeInfos?.find { it.grade == svipLevel }?.badgeDisplayInfo?.staticUrl?:""
        }

        //获取对应等级svip勋章的动态图，-1 按最高等级处理
        fun getSVipLoopUrl(level :Int):String{
            var svipLevel = level
            // Only -1 is promoted to the top level; another negative such as -2 is left as is and
            // usually matches nothing, giving "".
            if (svipLevel ==-1 || svipLevel>MAX_SVIP_LEVEL){
                svipLevel = MAX_SVIP_LEVEL
            }
            // Same lookup as the static badge but reads dynamicUrl.
            return Cheerful_UserManager.getSvipInfo()?.gradeInfos?.find { it.grade == svipLevel }?.badgeDisplayInfo?.dynamicUrl?:""
        }

        //获取对应等级svip标签的静态图
        fun getSVipTagUrl(level :Int):String{
            var svipLevel = level
            if (svipLevel>MAX_SVIP_LEVEL){
                svipLevel = MAX_SVIP_LEVEL
            }
            // Reads tagDisplayInfo rather than badgeDisplayInfo, so a level with a badge entry can
            // still return "" here.
            return Cheerful_UserManager.getSvipInfo()?.gradeInfos?.find { it.grade == svipLevel }?.tagDisplayInfo?.staticUrl?:""
        }

        // SVIP 卡片背景
        fun svipCardbg(level: Int?): Int {
            // Elvis binds tighter than >, so this reads (level ?: 0) > 0: null, 0 and negatives
            // skip the when and fall through to the dialog background.
            if (level?:0 >0)
                // Levels 1 to 8 map one to one, and anything above 8 lands in else; for example 15
                // gives the level-9 card background.
                return when (level) {
                    1 -> R.drawable.shape_svip_card_bg_1
                    2 -> R.drawable.shape_svip_card_bg_2
                    3 -> R.drawable.shape_svip_card_bg_3
                    4 -> R.drawable.shape_svip_card_bg_4
                    5 -> R.drawable.shape_svip_card_bg_5
                    6 -> R.drawable.shape_svip_card_bg_6
                    7 -> R.drawable.shape_svip_card_bg_7
                    8 -> R.drawable.shape_svip_card_bg_8
                    else ->R.drawable.shape_svip_card_bg_9
                }
            // Fallback for null or non-positive levels. It is a different drawable family from the
            // card backgrounds.
            return R.drawable.shape_room_bot_dialog_bg
        }

        /**
         * 返回三个颜色
         * level > 0 时按 SVIP 等级返回颜色，否则使用 defaultColor 纯色
         */
        fun svipColorText(level: Int?, defaultColor: Int = Color.parseColor("#FFFFFF")): IntArray {
            // Same null and non-positive guard as svipCardbg. Each positive level returns a fresh
            // three-entry array that is parsed again on every call.
            if (level?:0 > 0)
                // Each call builds a new array, so callers can modify the result without affecting
                // later calls.
                return when (level) {
                    1 -> intArrayOf(
                        Color.parseColor("#ECB4D9"),
                        Color.parseColor("#FFC1E9"),
                        Color.parseColor("#DCA2C8")
                    )
                    2 -> intArrayOf(
                        Color.parseColor("#B5BBE7"),
                        Color.parseColor("#D4DBE9"),
                        Color.parseColor("#8EA8C6")
                    )
                    3 -> intArrayOf(
                        Color.parseColor("#EA9886"),
                        Color.parseColor("#FBC9BE"),
                        Color.parseColor("#DA7058")
                    )
                    4 -> intArrayOf(
                        Color.parseColor("#1CAABC"),
                        Color.parseColor("#64DBE2"),
                        Color.parseColor("#0FA1B5")
                    )
                    5 -> intArrayOf(
                        Color.parseColor("#8D9FFF"),
                        Color.parseColor("#C0D9FF"),
                        Color.parseColor("#467AFF")
                    )
                    6 -> intArrayOf(
                        Color.parseColor("#4FE255"),
                        Color.parseColor("#B0FAAD"),
                        Color.parseColor("#52DF46")
                    )
                    7 -> intArrayOf(
                        Color.parseColor("#BB91FF"),
                        Color.parseColor("#E5C4FF"),
                        Color.parseColor("#D272FF")
                    )
                    8 -> intArrayOf(
                        Color.parseColor("#FF785A"),
                        Color.parseColor("#FF938C"),
                        Color.parseColor("#FF2A2B")
                    )
                    else -> intArrayOf(
                        Color.parseColor("#FFD663"),
                        Color.parseColor("#FFFBA2"),
                        Color.parseColor("#FFC01E")
                    )
                }
            // Repeats defaultColor three times so callers can still read indices 0 to 2 on the
            // fallback path.
            return intArrayOf(defaultColor, defaultColor, defaultColor)
        }

        fun getIdentificationItemBg(pageSvipLevel: Int): Int {
            // There is no positive-level guard, so 0, -1 and values above 8 all return the level-9
            // item background.
            return when (pageSvipLevel) {
                1 -> R.drawable.cheer_iden_bg1
                2 -> R.drawable.cheer_iden_bg2
                3 -> R.drawable.cheer_iden_bg3
                4 -> R.drawable.cheer_iden_bg4
                5 -> R.drawable.cheer_iden_bg5
                6 -> R.drawable.cheer_iden_bg6
                7 -> R.drawable.cheer_iden_bg7
                8 -> R.drawable.cheer_iden_bg8
                else -> R.drawable.cheer_iden_bg9
            }
        }

        fun getSVIPMidBg(svipGrade: Int): Int {
            // Like the other plain mappers, any grade outside 1 to 8, including 0, yields the
            // level-9 mid background.
            return when (svipGrade) {
                1 -> R.drawable.cheer_svip_mid_bg_1
                2 -> R.drawable.cheer_svip_mid_bg_2
                3 -> R.drawable.cheer_svip_mid_bg_3
                4 -> R.drawable.cheer_svip_mid_bg_4
                5 -> R.drawable.cheer_svip_mid_bg_5
                6 -> R.drawable.cheer_svip_mid_bg_6
                7 -> R.drawable.cheer_svip_mid_bg_7
                8 -> R.drawable.cheer_svip_mid_bg_8
                else -> R.drawable.cheer_svip_mid_bg_9
            }
        }

        fun getSVIPPageTopBg(svipGrade: Int): Int {
            // Grades outside 1 to 8 fall to the level-9 top background. Callers wanting a
            // different look for non-members must check the grade before calling.
            return when (svipGrade) {
                1 -> R.drawable.cheer_svip_page_level1
                2 -> R.drawable.cheer_svip_page_level2
                3 -> R.drawable.cheer_svip_page_level3
                4 -> R.drawable.cheer_svip_page_level4
                5 -> R.drawable.cheer_svip_page_level5
                6 -> R.drawable.cheer_svip_page_level6
                7 -> R.drawable.cheer_svip_page_level7
                8 -> R.drawable.cheer_svip_page_level8
                else -> R.drawable.cheer_svip_page_level9
            }
        }

        fun getSVIPRootBg(pageSvipLevel: Int): Int {
            // Any level outside 1 to 8 uses the level-9 root background. Unlike svipCardbg, there
            // is no separate fallback drawable here.
            return when (pageSvipLevel) {
                1 -> R.drawable.cheer_svip_root_bg1
                2 -> R.drawable.cheer_svip_root_bg2
                3 -> R.drawable.cheer_svip_root_bg3
                4 -> R.drawable.cheer_svip_root_bg4
                5 -> R.drawable.cheer_svip_root_bg5
                6 -> R.drawable.cheer_svip_root_bg6
                7 -> R.drawable.cheer_svip_root_bg7
                8 -> R.drawable.cheer_svip_root_bg8
                else -> R.drawable.cheer_svip_root_bg9
            }
        }
    }
}
