/*
 * Bottom popup that lists friends who can be invited and lets the user invite one of them into a
 * family. show sets the family detail before the popup opens. onCreate then attaches the adapter,
 * loads the first page of friends into friendsList and wires up search. Search either restores the
 * cached friendsList or fills the adapter with zero or one searched user. Tapping a row's share
 * button checks whether that friend already has a family, sends the invite, posts an IM invite
 * message and dismisses after a short delay.
 */
package com.valravia.cheerful_store

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.valravia.base.Cheerful_ApiException
import com.valravia.base.format
import com.valravia.base.requireNotNull
import com.valravia.base.toast
import com.valravia.cheerful_family.Cheerful_FamilyDetail
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_live.cheerful_model.Cheerful_ShareFriend
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_FamilyApi
import com.valravia.cheerful_net.api.Cheerful_GoodsApi
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogFamilyInviteFriendBinding
import com.valravia.live.databinding.CheerfulItemFamilyInviteFriendBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BottomPopupView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import kotlinx.coroutines.launch

import retrofit2.create

class Cheerful_FamilyInviteFriendDialog(
    context: Context,
) : BottomPopupView(context) {

    private val vbCheerful by lazy { CheerfulDialogFamilyInviteFriendBinding.bind(popupImplView) }
    /**
     * Set only by show, before the popup is shown; inviteFriendCheerful reads familyId and passes
     * the whole detail on, so a dialog built without show throws on its first invite.
     */
    private lateinit var cheerfulFamilyDetailCheerful: Cheerful_FamilyDetail
    /**
     * Cache of the last loaded friend list; search results go straight to the adapter and are
     * never written here, so clearing the query can restore it.
     */
    private val friendsList = mutableListOf<Cheerful_ShareFriend>()
    internal val adapterCheerful by lazy {
        object :
            BaseQuickAdapter<Cheerful_ShareFriend, BaseDataBindingHolder<CheerfulItemFamilyInviteFriendBinding>>(R.layout.cheerful_item_family_invite_friend) {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemFamilyInviteFriendBinding>,
                item: Cheerful_ShareFriend
            ) {
                holder.dataBinding?.let { vb ->
                    vb.ivHead.loadImageCheerful(context = context, url = item.headImg)
                    vb.tvName.text = item.nickName
                    // Each bind sets a fresh listener that captures that row's item, so a recycled
                    // holder invites the friend it now shows.
                    vb.btnShare.setOnClickListener {
                        inviteFriendCheerful(item)
                    }
                }
            }
        }
    }

    private fun initSearchCheerful() {
        vbCheerful.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only the empty case acts here: clearing the box restores the cached list, while a
            // non-empty query waits for an editor action.
            override fun afterTextChanged(s: Editable?) {
                if (vbCheerful.etSearch.text.toString().isEmpty()) {
                    adapterCheerful.setList(friendsList)
                }
            }
        })
        // Returns true for every actionId, so any keyboard action consumes the event and runs the
        // lookup or the restore.
        vbCheerful.etSearch.setOnEditorActionListener { v, actionId, event ->
            val key = vbCheerful.etSearch.text.toString()
            if (key.isEmpty()) {
                adapterCheerful.setList(friendsList)
            } else {
                searchCheerful(key)
            }
            true
        }
    }

    internal fun inviteFriendCheerful(friend: Cheerful_ShareFriend) {
        lifecycleScope.launch {
            vbCheerful.progress.visibility = View.VISIBLE
            runCatching {
                val userFamily =
                    Cheerful_HttpClient.retrofit.create<Cheerful_FamilyApi>().getFamilyByUser(
                        friend.appId, friend.userId
                    )
                if (userFamily.data != null) {
                    // The user already belongs to a family: abort the invitation
                    Cheerful_ToastUtil.showShort(context.getString(R.string.str_The_user_has_joined_the_family))
                    // Throwing sends control to onFailure, skipping the invite request, the IM
                    // message and the dismiss.
                    throw Exception()
                }
                val result = Cheerful_HttpClient.retrofit.create<Cheerful_FamilyApi>().inviteJoinFamily(
                    familyId = cheerfulFamilyDetailCheerful.familyId,
                    appId = friend.appId, friend.userId
                )
                if (result.isFail()) {
                    throw Cheerful_ApiException(result)
                }
                // The server's message becomes the success toast text.
                result.message
            }.onSuccess {
                toast(it)
                // Runs only after the server accepted the invite, so no IM message goes out for a
                // rejected one.
                Cheerful_IMUtils.sendFamilyInviteMessage(
                    cheerfulFamilyDetailCheerful, friend.appId, friend.userId, friend.uid
                )
                delayDismiss(500L)
            }.onFailure {
                toast(it.format())
            }
            // Reached on both success and failure, because runCatching catches every error from
            // the block.
            vbCheerful.progress.visibility = View.GONE
        }
    }

    private fun requestFriendListCheerful() {
        lifecycleScope.launch {
            vbCheerful.progress.visibility = View.VISIBLE
            runCatching {
                val result = Cheerful_HttpClient.retrofit.create<Cheerful_GoodsApi>()
                    .query4ShareInvite(pageNo = 1)
                if (result.isFail()) {
                    throw Cheerful_ApiException(result)
                }
                val list = result.data.requireNotNull()
                // Refilled only after the fail check passes, so a failed response keeps the
                // previous cache.
                friendsList.clear()
                friendsList.addAll(list)
                list
            }.onSuccess {
                // The adapter is also attached in onCreate, so the list view has one even if this
                // load fails.
                vbCheerful.rvFriends.adapter = adapterCheerful
                adapterCheerful.setList(it)
            }.onFailure {
                toast(it.format())
            }
            vbCheerful.progress.visibility = View.GONE
        }
    }

    /**
     * Shows no progress indicator, unlike the load and invite requests.
     */
    private fun searchCheerful(key: String) {
        lifecycleScope.launch {
            runCatching {
                // searchUser yields one user or null, mapped to a one-element list or an empty
                // one; a key that matches nobody shows an empty list while friendsList stays
                // intact.
                Cheerful_HttpClient.retrofit.create<Cheerful_UserApi>().searchUser(key).data.let {
                    if (it == null) {
                        emptyList()
                    } else {
                        listOf(
                            Cheerful_ShareFriend(
                                it.appId, it.headImg, it.nickname, uid = it.uid, userId = it.userId
                            )
                        )
                    }
                }
            }.onSuccess {
                adapterCheerful.setList(it)
            }.onFailure {
                toast(it.format())
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Attached before the request starts, so the list view has an adapter even if the load
        // fails.
        vbCheerful.rvFriends.adapter = adapterCheerful
        requestFriendListCheerful()
        initSearchCheerful()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_family_invite_friend
    }

    companion object {
        fun show(context: Context, cheerfulFamilyDetail: Cheerful_FamilyDetail?) {
            // A null detail opens nothing, which keeps the lateinit field set for every dialog
            // opened here.
            if (cheerfulFamilyDetail == null) return
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .asCustom(Cheerful_FamilyInviteFriendDialog(context).apply {
                    // Assigned inside apply before show, so the field is ready before onCreate
                    // runs and before any invite tap.
                    this.cheerfulFamilyDetailCheerful = cheerfulFamilyDetail
                })
                .show()
        }
    }
}
