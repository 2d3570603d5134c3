/*
 * Shows a preview overlay of one SVIP privilege effect for the current user. loadEffect first
 * clears any earlier preview. It then reads the bean's type and displayInfo.dynamicUrl and hands
 * the URL to one add builder per type, and each builder adds views to binding.rootContainer before
 * visibleAnim runs. The builders share createSourceByEffect, which picks an SVGA, MP4 or image
 * view from the URL's ending, and several also lay the user's round avatar from
 * Cheerful_UserManager above or under the effect. A click on the overlay runs goneView, which
 * empties the container, calls gone() and drops the bean, so each preview starts from an empty
 * container.
 */
package com.valravia.cheerful_svip

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visibleAnim
import com.valravia.cheerful_live.cheerful_model.Cheerful_EnterRoom
import com.valravia.cheerful_live.cheerful_room.Cheerful_ChatEnterRoomView
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.loadCircleImageCheerful
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.cheerful_svga.Cheerful_DownFileHelper
import com.valravia.cheerful_view.Cheerful_RoomBgContainer
import com.valravia.live.databinding.CheerSvipPreviewBinding
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType

class CheerPreviewSVIPEffect @JvmOverloads
constructor(val mContext: Context, attrs:
AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(mContext, attrs, defStyleAttr) {
    // Inflated and attached to this layout at construction; its rootContainer is the only parent
    // for preview views, and goneView empties it.
    val binding = CheerSvipPreviewBinding.inflate(LayoutInflater.from(mContext), this, true)
    // The bean behind the current preview; loadEffect sets it and goneView resets it to null.
    private var mPrivilegesBean : PrivilegesInfoBean? = null


    // Calling gone() at construction and binding clicks to goneView means a tap anywhere on the
    // overlay dismisses the preview and discards its views.
    init {
        gone()
        clickN {
            goneView()
        }

    }

    // The 120dp wave is added before the 80dp avatar, so the avatar draws on top and leaves a 20dp
    // band of wave on each side ((120 - 80) / 2).
    private fun addMicWave(effect : String) {
        val waveView = createSourceByEffect(effect)

        val layoutParams = FrameLayout.LayoutParams(SizeUtils.dp2px(120f), SizeUtils.dp2px(120f)).apply {
            gravity = Gravity.CENTER
        }
        binding.rootContainer.addView(waveView, layoutParams)

        val headImg = ImageView(mContext)
        val userHeadImgUrl = Cheerful_UserManager.userInfo?.headImg ?: ""
        headImg.loadCircleImageCheerful( url = userHeadImgUrl)
        val userHeadImgLayoutParams = FrameLayout.LayoutParams(SizeUtils.dp2px(80f), SizeUtils.dp2px(80f)).apply {
            gravity = Gravity.CENTER
        }
        binding.rootContainer.addView(headImg, userHeadImgLayoutParams)
    }

    // Unlike the other builders, this always uses an SVGA view whatever the URL ends with, sized
    // as a square as wide as the screen.
    private fun addProfileCard(effect : String) {
        val svgaView = SVGAImageView(mContext)
        SvgaUtils.loadEffectBySource(effect, svgaView)
        val imageSize = ScreenUtils.getScreenWidth()
        val layoutParams = FrameLayout.LayoutParams(imageSize, imageSize).apply {
            gravity = Gravity.CENTER
        }
        binding.rootContainer.addView(svgaView, layoutParams)
        val headImg = ImageView(mContext)
        val userHeadImgUrl = Cheerful_UserManager.userInfo?.headImg ?: ""
        headImg.loadCircleImageCheerful( url = userHeadImgUrl)
        val userHeadImgLayoutParams = FrameLayout.LayoutParams(SizeUtils.dp2px(66f), SizeUtils.dp2px(66f)).apply {
            gravity = Gravity.CENTER
            // With CENTER gravity, the 80dp bottom margin pulls the 66dp avatar upward from the
            // card's center.
            setMargins(0,0,0,SizeUtils.dp2px(80f))
        }
        binding.rootContainer.addView(headImg, userHeadImgLayoutParams)
    }

    private fun addSVIPBadge(effect : String) {
        val svipBadge = createSourceByEffect(effect)
        // The badge effect is shown as a centered 300dp square.
        val layoutParams = FrameLayout.LayoutParams(SizeUtils.dp2px(300f), SizeUtils.dp2px(300f)).apply {
            gravity = Gravity.CENTER
        }
        binding.rootContainer.addView(svipBadge, layoutParams)
    }

    private fun addSVIPEntry(effect : String) {
        val svipEntry = createSourceByEffect(effect)
        // -1 is MATCH_PARENT, so the entry effect fills the whole container.
        val layoutParams = FrameLayout.LayoutParams(-1, -1).apply {
            gravity = Gravity.CENTER
        }
        binding.rootContainer.addView(svipEntry, layoutParams)
    }

    private fun addSVIPRoomTheme(effect: String) {
        // The room background uses a fixed 282 by 612dp size. Its URL goes to
        // Cheerful_RoomBgContainer instead of createSourceByEffect, and showLoading is set before
        // setThemeUrl.
        val layoutParams = LayoutParams(SizeUtils.dp2px(282f), SizeUtils.dp2px(612f)).apply {
            gravity = Gravity.CENTER
        }
        val roomTheme = Cheerful_RoomBgContainer(mContext)
         roomTheme.showLoading = true
        roomTheme.setThemeUrl(effect)
        binding.rootContainer.addView(roomTheme, layoutParams)
    }

    private fun addSVIPTag(effect : String) {
        // Reuses the chat entry view by queuing a Cheerful_EnterRoom marked isPreview, built from
        // the effect URL and the current user's avatar and nickname. The nickname falls back to an
        // empty string, while the avatar URL may stay null.
        val svipTag = Cheerful_ChatEnterRoomView(mContext)
        val layoutParams = LayoutParams(-1,-1)
        svipTag.add2QueueCheerful(Cheerful_EnterRoom().also { it.entryTitleUrl = effect
            it.avaterUrl = Cheerful_UserManager.userInfo?.headImg
            it.userName = Cheerful_UserManager.userInfo?.nickname ?: ""
            it.isPreview = true
        })
        binding.rootContainer.addView(svipTag, layoutParams)
    }

    private fun addUserFrame(effect : String) {
        val userAvater = ImageView(mContext)
        val userHeadImgUrl = Cheerful_UserManager.userInfo?.headImg ?: ""
        userAvater.loadCircleImageCheerful( url = userHeadImgUrl)
        val userHeadImgLayoutParams = FrameLayout.LayoutParams(SizeUtils.dp2px(90f), SizeUtils.dp2px(90f)).apply {
            gravity = Gravity.CENTER
        }
        // The 90dp avatar is added before the 120dp frame so the frame draws over it, leaving 15dp
        // of frame on each side ((120 - 90) / 2).
        binding.rootContainer.addView(userAvater, userHeadImgLayoutParams)
        val userHeadImgFrame = createSourceByEffect(effect)
        val userFrameLayoutParams = FrameLayout.LayoutParams(SizeUtils.dp2px(120f), SizeUtils.dp2px(120f)).apply {
            gravity = Gravity.CENTER
        }
        binding.rootContainer.addView(userHeadImgFrame, userFrameLayoutParams)
    }

    private fun createSourceByEffect(effect : String) : View {
        // Chooses the view only by the raw URL suffix, with no dot checked. For example, a.svga
        // gives an SVGAImageView and b.mp4 gives a looping AnimView, while c.png or any other
        // ending gives an ImageView.
        return when {
            effect.endsWith("svga") -> {
                //svga
                setUpSvgaEffectCheerful(effect) {showAndDismiss ->
                    if(showAndDismiss){
                        showLoading()
                    }else {
                        dismissLoading()
                    }
                }
            }
            effect.endsWith("mp4") -> {
                //mp4
                setUpVideoEffectCheerful(effect){showAndDismiss->
                    if(showAndDismiss){
                        showLoading()
                    }else {
                        dismissLoading()
                    }
                }
            }
            else -> {
                ImageView(mContext).apply {
                    loadImageCheerful(url = effect)
                }
            }
        }
    }

    private fun showLoading() {

    }

    private fun dismissLoading() {

    }

    private fun goneView() {
        // Runs on click and again at the start of every loadEffect, so views from an earlier
        // preview never stack under a new one.
        binding.rootContainer.removeAllViews()
        gone()
        mPrivilegesBean = null
    }

    private fun setUpSvgaEffectCheerful(effectUrl: String, loadState: ((Boolean) -> Unit)): SVGAImageView {
        return SVGAImageView(mContext).apply {
            SvgaUtils.loadEffectBySource(effectUrl, this)
        }
    }

    private fun setUpVideoEffectCheerful(effectUrl: String, loadState: ((Boolean) -> Unit)): AnimView {
        // Plays at once when Cheerful_DownFileHelper already has an existing file for this URL.
        // Otherwise it reports true, downloads, and starts playback only if the file exists after
        // success. Every path ends by reporting false, including a failed download.
        return AnimView(mContext).apply {
            setScaleType(ScaleType.CENTER_CROP)
            // A loop count of Int.MAX_VALUE keeps the video repeating while the preview stays
            // open.
            setLoop(Int.MAX_VALUE)
            val videoFile = Cheerful_DownFileHelper.getFileByUrl(effectUrl)
            if (videoFile != null && videoFile.exists()) {
                startPlay(videoFile)
                loadState.invoke(false)

            } else {
                loadState.invoke(true)
                Cheerful_DownFileHelper.downAnimFile(
                    effectUrl,
                    object : Cheerful_DownFileHelper.FileDownLoadListener {
                        override fun onDownloading(progress: Int) {

                        }

                        override fun onDownloadSuccess() {
                            // The file is looked up again because the earlier lookup ran before
                            // the download and found no file.
                            val videoFile = Cheerful_DownFileHelper.getFileByUrl(effectUrl)
                            if (videoFile != null && videoFile.exists()) {
                                startPlay(videoFile)
                            }
                            loadState.invoke(false)
                        }

                        override fun onFail() {
                            loadState.invoke(false)
                        }

                    })
            }
        }
    }

    fun loadEffect(privilegesBean: PrivilegesInfoBean?) {
        goneView()
        // The bean is stored before the checks below, so an early return leaves the view hidden
        // but still holding the bean.
        mPrivilegesBean = privilegesBean
        val currentEffect = mPrivilegesBean?.displayInfo?.dynamicUrl
        // goneView has already hidden the view, so a null bean or a missing URL shows nothing.
        if(mPrivilegesBean == null || currentEffect.isNullOrEmpty()) {
            return
        }
        // Types 0 and 10 return before visibleAnim and stay hidden. A type not listed here passes
        // through the empty else and still reaches visibleAnim with an empty container.
        when(mPrivilegesBean?.type) {
            0 -> {
                //无预览
                return
            }
            1 -> {
                //专属badge
                addSVIPBadge(currentEffect)
            }
            6 -> {
                //svip 进场特效
                addSVIPTag(currentEffect)
            }
            9 -> {
                //userframe-头像框
                addUserFrame(currentEffect)
            }
            10 -> {
                //无预览
                return
            }
            12 -> {
                //privilegesEntry-装扮入场
                addSVIPEntry(currentEffect)
            }
            14 -> {
                //profileCard-装扮卡
                addProfileCard(currentEffect)
            }
            15 -> {
                //micWave-上麦波纹
                addMicWave(currentEffect)
            }
            16 -> {
                //房间背景
                addSVIPRoomTheme(currentEffect)
            }
            else -> {
            }
        }
        visibleAnim()
    }

}
