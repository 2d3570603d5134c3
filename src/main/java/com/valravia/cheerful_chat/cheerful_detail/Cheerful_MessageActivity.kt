/*
 * Shows a one-to-one chat screen. It works out the conversation from the launching intent and sets
 * the header title from an AI entry, the cached user info, a remote lookup or fixed labels. It
 * then places a Cheerful_YConversationFragment in the container. onCreate must store the target id
 * in Cheerful_DataHandler.rongId before init runs, because init reads it back. View-model
 * observers drive the in-room banner and the online badge, and an EventBus subscription plays gift
 * effects for gifts sent to the user on screen. The companion start method turns away self-chat
 * and empty ids before routing through RouteUtils.
 */
package com.valravia.cheerful_chat.cheerful_detail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.base.immerseStatus
import com.valravia.base.getIntValue
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_home.AllAIInfo
import com.valravia.cheerful_live.cheerful_gift.Cheerful_GiftModel
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_profile.cheerful_dialog.Cheerful_ReportMoreBottomDialog
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ImageUtils
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.cheerful_utils.cheerful_im.IMSendGiftBean
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.base.setVisible
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulActivityMessageBinding
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class Cheerful_MessageActivity : FragmentActivity() {

    private lateinit var vb: CheerfulActivityMessageBinding
    private var mConversationIdentifier: ConversationIdentifier? = null
    /**
     * Public, and filled from the conversation identifier in onCreate; it stays null if neither
     * the identifier nor the targetId extra supplies one.
     */
    var targetId: String? = null
    val viewModel:CheerMessageDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // EventBus throws when the same subscriber registers twice, so registration is guarded
        // here; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        // A parcelled identifier takes priority; the separate type and targetId extras are read
        // only when it is absent or null.
        if (intent.hasExtra("ConversationIdentifier")) {
            val conversationIdentifier: ConversationIdentifier? =
                intent.getParcelableExtra<ConversationIdentifier>("ConversationIdentifier")
            conversationIdentifier?.let {
                mConversationIdentifier = it
            }
        }

        if (mConversationIdentifier == null) {
            val conversationTypeStr = intent.getStringExtra("ConversationType")
            // The type name is upper-cased before valueOf, so "private" maps to PRIVATE. An absent
            // or empty name gives NONE, and a name matching no constant makes valueOf throw.
            val conversationType: Conversation.ConversationType =
                if (conversationTypeStr?.isNotEmpty() == true) Conversation.ConversationType.valueOf(
                    conversationTypeStr.uppercase(Locale.ROOT)
                ) else Conversation.ConversationType.NONE
            targetId = intent.getStringExtra("targetId")
            mConversationIdentifier =
                ConversationIdentifier.obtain(conversationType, targetId, "")
        }

        // Re-read from the identifier so that both intent paths leave the id in targetId.
        targetId = mConversationIdentifier?.targetId
        // Set before init, which looks up the AI entry by this shared value rather than by
        // targetId.
        Cheerful_DataHandler.rongId = targetId
        immerseStatus(this,true)
        vb = CheerfulActivityMessageBinding.inflate(layoutInflater)
        setContentView(vb.root)
        init()
        observe()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun init() {

        val statusBarView = findViewById<View>(R.id.status_bar_view)
        // If the layout has this spacer, it is stretched to the status bar height so the header
        // sits below the bar.
        statusBarView?.let { view ->
            val layoutParams = view.layoutParams
            layoutParams.height = BarUtils.getStatusBarHeight()
            view.layoutParams = layoutParams
        }

        val conversationFragment = Cheerful_YConversationFragment()

        // A null result means the peer is not an AI entry: both AI icons are hidden and the title
        // comes from the branches below.
        val aiBean = AllAIInfo.getAIBeanByID(Cheerful_DataHandler.rongId)
        if (aiBean == null){
            findViewById<View>(R.id.iv_message_ai).setVisible(false)
            findViewById<View>(R.id.iv_final_frontier).setVisible(false)

            val userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId)
            // Two fixed ids get fixed titles. Any other id uses the cached user info, or, when the
            // cache has none, a coroutine lookup that sets the title when it finishes and leaves
            // it empty if the lookup returns null.
            if (targetId != "777777777" && targetId != "-3"){
                if (userInfo == null){
                    globalLaunch({
                        val rongUserInfoById = Cheerful_IMUtils.getRongUserInfoById(targetId)
                        findViewById<TextView>(R.id.tv_name).text = rongUserInfoById?.name
                    })
                }else{
                    findViewById<TextView>(R.id.tv_name).text = userInfo.name
                }
            }else{
                if (targetId == "777777777"){
                    findViewById<TextView>(R.id.tv_name).text = "Sama"
                }else{
                    findViewById<TextView>(R.id.tv_name).text = "Moments notifications"
                }
            }
        }else{
            findViewById<TextView>(R.id.tv_name).text = aiBean.name
            // For an AI peer this icon enters the AI's room, converting its roomId with toInt
            // first.
            findViewById<ImageView>(R.id.iv_final_frontier).setOnClickListener {
                val roomId = aiBean.roomId
                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(this, roomId.toInt())
            }
        }

        findViewById<View>(R.id.iv_close).setOnClickListener { finish() }

        // Ids that systemTargetId accepts get no report button; every other peer gets one that
        // opens the report dialog.
        if (Cheerful_IMUtils.systemTargetId(targetId)){
            vb.ivReport.gone()
        }else{
            vb.ivReport.clickN {
                // An unset block state counts as not blocked. The dialog callback passes blockSet
                // the state read when the button was pressed, not a fresh one.
                val userBlock = viewModel.userBlockState.value ?: false
                Cheerful_ReportMoreBottomDialog.show(this,targetId, userBlock){
                    viewModel.blockSet(userBlock)
                }
            }
            vb.ivReport.visible()
        }

        vb.ivCloseScam.clickN {
            vb.llScam.gone()
        }

        // Committed last and with state loss allowed, so the swap does not throw if the activity's
        // state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl, conversationFragment)
            .commitAllowingStateLoss()
    }

    private fun observe() {
        // Only a non-null room shows the banner; a later null leaves it as it was. The avatar uses
        // whatever user detail the view model holds at that moment, so it is null if the details
        // have not arrived yet.
        viewModel.cheerfulRoomDetailListLiveData.observe(this){ info ->
            if (info != null){
                vb.parentInVoiceRoom.visible()
                SvgaUtils.loadEffectBySource("im_room.svga",vb.ivInParty)
                val value = viewModel.userInfoDetailLiveData.value
                Cheerful_ImageUtils.loadCirceImage(vb.roomAvatar,value?.headImg)
                vb.llInRoom.clickN {
                    Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(this,info.roomId)
                }

            }
        }
        viewModel.userStateLiveData.observe(this){ userState ->
            when(userState) {
                2 -> {
                    vb.tvState.setText(R.string.str_offline)
                    vb.ivState.setBackgroundResource(R.drawable.shape_offline)
                }
                else -> {
                    vb.tvState.setText(R.string.str_online)
                    vb.ivState.setBackgroundResource(R.drawable.shape_online)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEventBus(imSendGiftBean: IMSendGiftBean?) {
        imSendGiftBean?.let {
            if (it.liveSendGift == null) return
            if (Cheerful_IMUtils.imSendGiftFlag != 1) return
            val liveSendGift = it.liveSendGift
            if (liveSendGift.receiverUserId != viewModel.userInfoDetailLiveData.value?.userId) return
            val giftModel = Cheerful_GiftModel()
            giftModel.sendUserPic = liveSendGift.senderHeadImg;
            giftModel.sendUserName = liveSendGift.senderNickName;
            giftModel.sendUserId = liveSendGift.senderUserId;
            giftModel.giftPic = liveSendGift.goodsImgUrl;
            giftModel.goodsExtra = liveSendGift.goodsExtra;
            giftModel.totalRebate = liveSendGift.totalRebate;
            giftModel.totalPrice = liveSendGift.totalPrice;
            giftModel.dnickname = liveSendGift.receiverNickName;
            giftModel.giftId = "${liveSendGift.goodsId}";
            giftModel.giftCuont = liveSendGift.goodsNum;
            giftModel.totalTime = liveSendGift.totalTime;
            // The unit price is derived from the totals: a totalPrice of 300 over a goodsNum of 3
            // gives a giftPrice of 100.
            giftModel.giftPrice = giftModel.totalPrice / giftModel.giftCuont
            // The same gift drives both effect views: giftView gets the built model and
            // giftSendEffect gets the raw event data.
            vb.giftView.showEffectGiftCheerful(giftModel, liveSendGift)
            vb.giftSendEffect.addEffectCheerful(liveSendGift, null)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        fun start(context: Context, receiverUserId: Any?) {
            val sendUserId = Cheerful_UserManager.id
            // Chatting with yourself is refused, whether the id arrives as an Int or as text.
            if (receiverUserId.toString() == sendUserId.toString()) return

            // A null id, or one whose text getIntValue maps to 0, opens nothing. A null receiver
            // passes the check above because its toString gives "null".
            if (receiverUserId == null || receiverUserId.toString().getIntValue() == 0) return
            // Stored before routing; this is the same shared value that onCreate writes and init
            // reads.
            Cheerful_DataHandler.rongId = receiverUserId.toString()
            RouteUtils.routeToConversationActivity(
                context,
                ConversationIdentifier(Conversation.ConversationType.PRIVATE, "$receiverUserId")
            )
        }
    }
}
