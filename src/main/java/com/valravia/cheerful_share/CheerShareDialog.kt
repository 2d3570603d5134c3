/*
 * Bottom-sheet share dialog with two modes, chosen by shareType.shareType. In every mode it shows
 * a horizontal row of app channels that dismiss the sheet and hand off to
 * shareType.shareAppsWithCategory. In mode 4 (invite) it Base64-decodes the "label" query
 * parameter of the url to pick an invite title and inviterType, and for type "3" it can show a
 * user search box. In every other mode it loads friends page by page from the view model and
 * shares to the tapped friend. Create it through show(), which sets shortType and showSearch
 * before the sheet is shown.
 */
package com.valravia.cheerful_share

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
import android.util.Base64
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.toastCenter
import com.valravia.base.visible
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_ShareFriend
import com.valravia.cheerful_net.Cheerful_SearchUser
import com.valravia.cheerful_permission.isActive
import com.valravia.cheerful_utils.Cheerful_JsonUtil
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import com.valravia.cheerful_utils.isVisible
import com.valravia.cheerful_utils.loadCircleImageCheerful
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_WhiteLoadMore
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerShareLayoutBinding
import java.io.File
import kotlinx.coroutines.launch

/**
 * The default ShareTypeBean(0, "") falls into the friend-sharing branch of initCheerful, because
 * only 4 selects invite mode.
 */
class CheerShareDialog(val shareType: ShareTypeBean = ShareTypeBean(0, "")) :
    Cheerful_BaseBottomSheetDialogFragment<CheerShareLayoutBinding>() {

    /**
     * When this is "0", the decoded label is read as underscore-separated text; any other value,
     * null included, parses it as InviteBean JSON.
     */
    private var shortType: String? = null
    /**
     * A value of "1" keeps the search row hidden even for agent invites.
     */
    private var showSearch: String? = null

    /**
     * Set only from the decoded label in initCheerful: "1" gives 0 and 0, "3" gives 6 and 3, and
     * any other value leaves both at 0.
     */
    private var httpInviteLangType = 0
    private var inviterType = 0
    /**
     * inviterType is passed as the third argument of inviteLaunch.
     */
    private val viewModel: CheerShareViewModel by viewModels()

    /**
     * The friend adapter is created lazily, so it only exists in non-invite mode, where
     * initFriendsRv attaches it.
     */
    private val rvFriendAdapter by lazy {
        object :
            BaseQuickAdapter<Cheerful_ShareFriend, BaseViewHolder>(
                R.layout.cheer_share_friend_item,
                null
            ),
            LoadMoreModule {
            init {
                addChildClickViewIds(R.id.friends_share)
            }

            override fun convert(holder: BaseViewHolder, item: Cheerful_ShareFriend) {
                val friendsCover = holder.getView<ImageView>(R.id.friends_cover)
                val friendsName = holder.getView<TextView>(R.id.friends_name)
                val ivOnline = holder.getView<View>(R.id.iv_live_online)
                // The indicator is shown when online equals 0 and hidden for any other value.
                if (item.online == 0) ivOnline.visible() else ivOnline.gone()
                ivOnline.setBackgroundResource(R.drawable.shape_online_state)
                friendsCover.loadCircleImageCheerful(url = item.headImg)
                friendsName.text = item.nickName ?: ""
            }
        }
    }

    private val rvAppAdapter by lazy {
        object : BaseQuickAdapter<ShareAppsBean, BaseViewHolder>(
            R.layout.cheer_share_app_item,
            null
        ) {
            override fun convert(holder: BaseViewHolder, item: ShareAppsBean) {
                val shareAppName = holder.getView<TextView>(R.id.share_app_name)
                val shareAppIcon = holder.getView<ImageView>(R.id.share_app_icon)
                // channelId holds a string resource id, not display text, so it is resolved
                // through the context.
                shareAppName.text = mContext.getString(item.channelId)
                shareAppIcon.setImageResource(item.drawableId)
            }
        }
    }


    private fun initAppRv() {
        vbCheerful.rvApps.layoutManager =
            Cheerful_WrapContentLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        vbCheerful.rvApps.adapter = rvAppAdapter
        // The sheet is dismissed first, then the selected row's category is passed on with the
        // context.
        rvAppAdapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
            shareType.shareAppsWithCategory(rvAppAdapter.data[position].category, mContext)
        }
        // Mode 4 and the default case get the same channel list; only mode 5 uses the picture
        // channel list.
        if (shareType.shareType == 4) rvAppAdapter.setList(mContext.createShareAppsChannel(false)) else
            if (shareType.shareType == 5) {
                rvAppAdapter.setList(mContext.createSharePicAppsChannel())
            } else rvAppAdapter.setList(mContext.createShareAppsChannel(false))
    }

    /**
     * User ids invited during this dialog's lifetime. Because it outlives each search, searching
     * an already invited user again still shows a dimmed, unclickable button.
     */
    private val shareFriendsMap = ArrayMap<String, Boolean>()

    private fun initFriendsRv() {
        vbCheerful.rvFriends.layoutManager =
            Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.rvFriends.adapter = rvFriendAdapter
        rvFriendAdapter.setEmptyView(R.layout.cheerful_layout_empty_view)
        // Pre-increments the field before querying; after page 1, the next scroll to the end
        // requests page 2.
        rvFriendAdapter.loadMoreModule.setOnLoadMoreListener {
            queryUserFriends(++pageNo, pageSize)
        }
        rvFriendAdapter.loadMoreModule.loadMoreView = Cheerful_WhiteLoadMore()
        rvFriendAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.friends_share) {
                // In mode 5, url first holds a local file path. uploadPic replaces it with the
                // uploaded address before shareFriends runs. If the upload returns nothing, the
                // share and the dismiss never happen.
                if (shareType.shareType == 5)
                    uploadPic(shareType, shareType.url) {
                        shareType.shareFriends(rvFriendAdapter.data[position]) {
                            dismiss()
                            toastCenter(
                                mContext.getString(R.string.str_share_successful)
                            )
                        }
                    }
                else shareType.shareFriends(rvFriendAdapter.data[position]) {
                    dismiss()
                    toastCenter(
                        mContext.getString(R.string.str_share_successful)
                    )
                }
            }
        }
    }

    /**
     * The sheet is sized to fill its parent's height.
     */
    override fun getDialogHeight() = LayoutParams.MATCH_PARENT


    companion object {
        /**
         * A non-activity context falls back to the top activity from the app manager. If that
         * activity is not active or not a FragmentActivity, the method returns silently and
         * nothing is shown.
         */
        fun show(
            context: Context,
            shareType: ShareTypeBean,
            shortType: String? = null,
            showSearch: String? = null
        ) {
            val dialog = CheerShareDialog(shareType)
            dialog.shortType = shortType
            dialog.showSearch = showSearch
            val activity = if (context is FragmentActivity) {
                context
            } else {
                val topActivity = Cheerful_AppManager.getAppManager().topActivity
                if (topActivity.isActive && topActivity is FragmentActivity) topActivity
                else return
            }

            dialog.show(activity)
        }
    }

    override fun dismiss() {
        // Hides the soft keyboard tied to the search field before the sheet goes away, so it is
        // not left open over the host screen.
        KeyboardUtils.hideSoftInput(vbCheerful.etSearch)
        super.dismiss()
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        initAppRv()


        if (shareType.shareType == 4) {
            vbCheerful.shareDesc.gone()
            //隐藏FriendList
            vbCheerful.rvFriends.gone()
            //根据short判断是否有邀请码，如果有，邀请码的类型，如果没有就是口令邀请
            val label =
                Uri.parse(shareType.url ?: "").getQueryParameter("label")
            // An absent or empty label leaves the generic invite title and hides the divider.
            if (!TextUtils.isEmpty(label)) {


                // Worked example with shortType "0": decoded text "a_3" in quotes loses its
                // quotes, splits into a and 3, and index 1 yields "3". With fewer than two parts,
                // getOrNull gives null.
                val split =
                    String(Base64.decode(label, Base64.DEFAULT)).let {
                        if (shortType == "0") (if (it.contains("\"")) it.replace(
                            "\"",
                            ""
                        ).split("_") else it.split("_")).getOrNull(1)
                        else Cheerful_JsonUtil.parseDataCCheerful(it, InviteBean::class.java)
                            ?.inviteType
                    }


                // Values other than "1" and "3", including null, match no branch and keep the
                // layout's title and the zero defaults.
                when (split) {
                    "1" -> {
                        vbCheerful.shareTitle.text =
                            mContext.getString(R.string.str_invite_creator)
                        httpInviteLangType = 0
                        inviterType = 0
                    }

                    "3" -> {
                        vbCheerful.shareTitle.text = mContext.getString(R.string.str_invite_agent)
                        httpInviteLangType = 6
                        inviterType = 3
                    }

                }
                // The search row and divider appear only for agent invites (inviterType 3) when
                // showSearch is not "1".
                if (showSearch != "1" && inviterType == 3) {
                    vbCheerful.rlSearch.visible()
                    vbCheerful.vDivider.visible()
                }
            } else {
                vbCheerful.vDivider.gone()
                vbCheerful.shareTitle.text = mContext.getString(R.string.str_invite)
            }
            // In invite mode the description shows the raw url, or empty text when it is null.
            vbCheerful.shareDesc.text = shareType.url ?: ""
        } else {
            vbCheerful.shareTitle.text = mContext.getString(R.string.str_share_to)
            vbCheerful.shareDesc.gone()
            vbCheerful.rvFriends.visible()
            vbCheerful.vDivider.gone()
            initFriendsRv()
            // Loads the first page using the field's starting value of 1.
            queryUserFriends(pageNo, pageSize)
        }

        // The title stays visible only when there is something under it: the search row or the
        // friend list.
        if (vbCheerful.rlSearch.isVisible || vbCheerful.rvFriends.isVisible)
            vbCheerful.shareTitle.visible()
        else vbCheerful.shareTitle.gone()


        //EditView
        vbCheerful.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Unspecified and search actions both trigger the search and consume the event.
                // Other actions return false so the default handling applies.
                EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_SEARCH -> {
                    searchUser()
                    true
                }

                else -> false
            }
        }

        vbCheerful.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The search button appears only when the trimmed text is non-empty, so input made
                // only of spaces keeps it hidden.
                if (!editable.isNullOrEmpty() && editable.toString().trim().length > 0) vbCheerful.tvSearch.visible()
                else vbCheerful.tvSearch.gone()
            }
        })

        vbCheerful.tvSearch.clickN {
            searchUser()
        }


        //邀请
        vbCheerful.friendsShare.clickN {
            // An invite needs a user from an earlier successful search.
            if (userInfo == null) return@clickN
            // The id is captured before the async call. The callback checks it against the current
            // userInfo because a newer search may have replaced it, and the button should only be
            // dimmed if the same user is still shown.
            val invitedId = userInfo?.userId
            viewModel.inviteLaunch(
                userInfo?.appId ?: "",
                invitedId ?: "",
                inviterType
            ) {
                shareFriendsMap[invitedId] = true
                if (userInfo?.userId == invitedId) {
                    vbCheerful.friendsShare.alpha = 0.5f
                    vbCheerful.friendsShare.isClickable = false
                }
                toastCenter(
                    mContext.getString(R.string.str_share_successful)
                )
            }

        }

    }

    //搜索用户
    var userInfo: Cheerful_SearchUser? = null

    /**
     * Holds the last requested page. Load-more pre-increments it, while queryUserFriends reads its
     * own parameter of the same name.
     */
    private var pageNo = 1
    private val pageSize = 20
    /**
     * Page 1 replaces the list and later pages append to it. A null or empty page ends load-more
     * for good, so an empty first page shows the empty view with no loader.
     */
    fun queryUserFriends(pageNo: Int, pageSize: Int) {
        viewModel.queryUserFriends(pageNo) { it ->
            if (pageNo == 1) {
                rvFriendAdapter.setList(it)
            } else rvFriendAdapter.addData(it ?: emptyList())
            rvFriendAdapter.loadMoreModule.loadMoreComplete()
            if (it.isNullOrEmpty()) rvFriendAdapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * Sends the trimmed query with true. A null result shows a toast and hides any earlier result
     * card. Otherwise the result card is filled, and the invite button is dimmed and disabled if
     * shareFriendsMap already marks that user id.
     */
    fun searchUser() {
        viewModel.searchUser(
            vbCheerful.etSearch.text.toString().trim(),
            true
        ) {
            if (it == null) {
                toastCenter(
                    mContext.getString(R.string.str_the_user_cannot_be_invited)
                )
                vbCheerful.includeUser.gone()
                return@searchUser
            }
            userInfo = it
            vbCheerful.includeUser.visible()
            if (shareFriendsMap[userInfo?.userId] == true) {
                vbCheerful.friendsShare.alpha = 0.5f
                vbCheerful.friendsShare.isClickable = false
            } else {
                vbCheerful.friendsShare.alpha = 1.0f
                vbCheerful.friendsShare.isClickable = true
            }
            vbCheerful.friendsCover.loadImageCheerful(url = it.headImg)
            vbCheerful.friendsName.text = it.nickname ?: ""
        }
    }

    // Uploads the picture; its address becomes the share's url before the callback runs.
    fun uploadPic(shareType: ShareTypeBean, filePath: String?, runnable: Runnable?) {
        // The upload runs in the fragment's lifecycle scope. A null filePath becomes File(""), and
        // a null or empty upload result leaves url unchanged and skips the runnable.
        lifecycleScope.launch {
            Cheerful_OSSUtils.uploadFileCheerful(file = File(filePath.orEmpty())).takeUnless { it.isNullOrEmpty() }?.let {
                shareType.url = it
                runnable?.run()
            }
        }
    }
}
