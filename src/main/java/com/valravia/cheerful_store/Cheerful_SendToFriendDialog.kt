/*
 * A bottom popup lists friends to share with and lets the user search for one user by keyword.
 * Tapping a row's send button dismisses the popup and passes the popup and that friend to a
 * callback from the caller. The friend list loads from the goods API when the popup is created and
 * is cached in a field, so clearing the search restores it without another request. Both requests
 * run in the lifecycle scope, replace the adapter's list on success and show a toast on failure.
 */
package com.valravia.cheerful_store

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.format
import com.valravia.base.requireNotNull
import com.valravia.base.toast
import com.valravia.base.visible
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_live.cheerful_model.Cheerful_ShareFriend
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_GoodsApi
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogSendToFriendBinding
import com.valravia.live.databinding.CheerfulItemSendToFriendsBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BasePopupView
import com.valravia.xpopup.core.BottomPopupView

import kotlinx.coroutines.launch

class Cheerful_SendToFriendDialog(context: Context) : BottomPopupView(context) {
    companion object {
        fun show(context: Context, onClickSend: ((BasePopupView, Cheerful_ShareFriend) -> Unit)) {
            // A negative offsetY moves the popup up by the value from getBottomHeight().
            XPopup.Builder(context).offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                .autoOpenSoftInput(false) //是否自动打开输入法
                .asCustom(Cheerful_SendToFriendDialog(context).apply {
                    // The click listener reads this callback only when a row is tapped, so it
                    // needs to be set before the user can tap.
                    this.onClickSend = onClickSend
                }).show()
        }
    }

    /**
     * Stays null unless show() sets it; the safe-call invoke means send then only dismisses the
     * popup.
     */
    private var onClickSend: ((BasePopupView, Cheerful_ShareFriend) -> Unit)? = null

    /**
     * The binding is created lazily, on first access in onCreate, after popupImplView exists.
     */
    private val vbCheerful by lazy {
        CheerfulDialogSendToFriendBinding.bind(popupImplView)
    }

    private val adapterCheerful by lazy {
        object : BaseQuickAdapter<Cheerful_ShareFriend, BaseDataBindingHolder<CheerfulItemSendToFriendsBinding>>(R.layout.cheerful_item_send_to_friends) {
            override fun convert(holder: BaseDataBindingHolder<CheerfulItemSendToFriendsBinding>, item: Cheerful_ShareFriend) {
                // If a row has no data binding, that row is left unbound.
                val vb = holder.dataBinding ?: return
                vb.ivHead.loadImageCheerful(context = context, url = item.headImg)
                vb.tvName.text = item.nickName
                vb.btnSend.setOnClickListener {
                    // Dismissing runs before the callback, so the callback gets a popup that is
                    // already closing; show() sets it to be destroyed on dismiss.
                    dismiss()
                    onClickSend?.invoke(this@Cheerful_SendToFriendDialog, item)
                }

            }
        }
    }
    /**
     * This cache is refilled only by a successful friend-list request; the search listeners read
     * it when the box is empty.
     */
    private val friendsListCheerful = arrayListOf<Cheerful_ShareFriend>()

    private fun initSearchCheerful() {
        vbCheerful.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Typing text does not search. Only clearing the box acts here, restoring the
                // cached list.
                if (vbCheerful.etSearch.text.toString().isEmpty()) {
                    adapterCheerful.setList(friendsListCheerful)
                }
            }

        })
        // Any editor action triggers this. It returns true, so the event is consumed.
        vbCheerful.etSearch.setOnEditorActionListener { v, actionId, event ->
            val key = vbCheerful.etSearch.text.toString()
            if (key.isEmpty()) {
                adapterCheerful.setList(friendsListCheerful)
            } else {
                searchCheerful(key)
            }
            return@setOnEditorActionListener true
        }
    }

    private fun requestFriendListCheerful() {
        lifecycleScope.launch {
            runCatching {
                val api = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
                val response = api.query4ShareInvite(1)
                // A failed response is thrown so that it reaches onFailure and its toast.
                if (response.isFail()) throw Cheerful_ApiException(response)
                val list = response.data.requireNotNull()
                // The cache is replaced only after a successful response, so a failed request
                // keeps the earlier list.
                friendsListCheerful.clear()
                friendsListCheerful.addAll(list)
                return@runCatching list
            }.onSuccess {
                vbCheerful.rvFriends.visible()
                // The adapter is attached after the first successful load or search.
                vbCheerful.rvFriends.adapter = adapterCheerful
                adapterCheerful.setList(it)
            }.onFailure {
                toast(it.format())
            }
        }
    }

    private fun searchCheerful(key: String) {
        lifecycleScope.launch {
            runCatching {
                val api = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                val userInfo = api.searchUser(key).data
                // Null data gives an empty list, so the adapter shows the "no user" empty view.
                return@runCatching if (userInfo == null) {
                    emptyList()
                } else {
                    // A match becomes one Cheerful_ShareFriend, so a search shows at most one row.
                    listOf(Cheerful_ShareFriend(userInfo.appId, userInfo.headImg, userInfo.nickname, uid = userInfo.uid, userId = userInfo.userId))
                }
            }.onSuccess {
                vbCheerful.rvFriends.visible()
                // The adapter is attached here only if the friend-list load has not attached it
                // yet.
                if (vbCheerful.rvFriends.adapter !== adapterCheerful) {
                    vbCheerful.rvFriends.adapter = adapterCheerful
                }
                adapterCheerful.setList(it)
            }.onFailure {
                toast(it.format())
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Inflated with no parent and given the str_no_user text; the adapter shows it whenever
        // its list is empty.
        View.inflate(context, R.layout.cheerful_layout_empty_view, null).apply {
            findViewById<TextView>(R.id.tv_no_data).text = context.getString(R.string.str_no_user)
            adapterCheerful.setEmptyView(this)
        }
        // The friend request and any search each set the list when they finish, so the one that
        // finishes last is what stays on screen.
        requestFriendListCheerful()
        initSearchCheerful()
    }

    override fun getImplLayoutId(): Int {
        // popupImplView is created from this layout, and vbCheerful binds to it.
        return R.layout.cheerful_dialog_send_to_friend
    }
}
