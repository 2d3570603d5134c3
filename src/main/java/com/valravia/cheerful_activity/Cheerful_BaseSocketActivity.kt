/*
 * Serves as a base activity that joins the PritaRix socket client and receives its messages. On
 * creation, when the home activity is already open, it initializes the client with the current
 * user's credentials and registers itself as a listener; onDestroy unregisters it. Each onResume
 * checks connectivity and toasts on failure. Subclasses override the empty receive callbacks to
 * act on moment and float messages.
 */
package com.valravia.cheerful_activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_home.Cheerful_HomeActivity
import com.valravia.pritarix.Cheerful_OnReceiveMessageListener
import com.valravia.pritarix.PritaRixClientManager
import com.valravia.pritarix.model.Cheerful_ComFloatBean
import com.valravia.pritarix.model.Cheerful_MomentNewMessage
import com.valravia.pritarix.model.Cheerful_MomentRejectMessage
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.live.R
import com.live.cheerful_framework.base.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class Cheerful_BaseSocketActivity : BaseActivity(), Cheerful_OnReceiveMessageListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init and registration happen only while the home activity is alive, so an activity
        // created otherwise gets no socket callbacks.
        if (Cheerful_AppManager.getAppManager().isExsitActivity(Cheerful_HomeActivity::class.java)) {
            val userId = Cheerful_UserManager.getUserId()
            // userInfo may be null, in which case a null app id is passed to init.
            val userInfo: Cheerful_User.UserInfo? = Cheerful_UserManager.getUserInfo()
            PritaRixClientManager.init(
                userInfo?.appId,
                userId,
                Cheerful_UserManager.getToken()
            )
            PritaRixClientManager.registerMessageReceiveListenerCheerful(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not onCreate registered this listener.
        PritaRixClientManager.unregisterMessageReceiveListenerCheerful(this)
    }

    override fun onResume() {
        super.onResume()
        checkNetwork()
    }

    private fun checkNetwork() {
        kotlin.runCatching {
            lifecycleScope.launch {
                // The connectivity check runs on the IO dispatcher, and the toast switches back to
                // Main because UI calls must run there.
                withContext(Dispatchers.IO) {
                    if (!NetworkUtils.isConnected()) {
                        withContext(Dispatchers.Main) {
                            Cheerful_ToastUtil.showShort(R.string.str_network_error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty defaults let subclasses override only the messages they handle.
     */
    override fun receiveMomentNewMessageCheerful(cheerfulMomentNewMessage: Cheerful_MomentNewMessage) {}
    override fun receiveMomentRejectMessageCheerful(cheerfulMomentRejectMessage: Cheerful_MomentRejectMessage) {}
    override fun receiveSocketComFloatCheerful(cheerfulComFloatBean: Cheerful_ComFloatBean) {
        val topSimpleName: String = Cheerful_AppManager.getAppManager().getTopActivity().javaClass.getSimpleName()
        val ownSimpleName: String = this@Cheerful_BaseSocketActivity.javaClass.getSimpleName()
        "receiveSocketComFloatCheerful name = ${topSimpleName}, name1 = ${ownSimpleName}"
        // Comparing simple class names means only a top activity of this activity's class acts on
        // the float message; another class with the same simple name would also match.
        if (topSimpleName == ownSimpleName) {
            lifecycleScope.launch {

            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
