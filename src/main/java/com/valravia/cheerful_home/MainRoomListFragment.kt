/*
 * Builds the home screen's room list: a tab strip bound to a pager of four child fragments, where
 * each tab uses a custom view whose style follows its selection state. initViewCheerful drives
 * setup. It fills the titles, wires the pager and adapter, and then attaches handlers for search,
 * room creation (gated behind camera and microphone permission) and a ranking web page. Selecting
 * a tab also writes an integer under "KEY_CREATELIVEPOSITION" in the key-value store, so the
 * stored value follows the last selected tab. titleStr must be filled before getTabView runs,
 * because that method indexes it by tab position.
 */
package com.valravia.cheerful_home

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.AppUtils
import com.valravia.base.Cheerful_KVUtil
import com.valravia.cheerful_activity.BaseVMFragment
import com.valravia.cheerful_createroom.CheerfulCreateLiveActivity
import com.valravia.cheerful_home.search.Cheer_searchActivity
import com.valravia.cheerful_utils.Cheerful_PermissionUtil
import com.valravia.cheerful_view.Cheerful_PermissionRequestDialog
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import com.valravia.live.databinding.FragmentMainRoomListBinding
import com.google.android.material.tabs.TabLayout

class MainRoomListFragment :
    BaseVMFragment<MainRoomListViewModel, FragmentMainRoomListBinding>() {

    /**
     * Tab titles in pager order, shared with the adapter. initTabAndVpLWChat appends to this list
     * rather than replacing its contents.
     */
    val titleStr = mutableListOf<String>()

    /**
     * Inflates without a parent, so the tab supplies the layout params. The position must be below
     * titleStr.size or the lookup throws; for example, position 3 gives the fourth title.
     */
    fun getTabView(position: Int): View? {
        val singleTabView = LayoutInflater.from(activity)
            .inflate(R.layout.cheerful_home_room_tab, null)
        val tvTitle = singleTabView.findViewById<TextView>(R.id.tv_tab_title)
        tvTitle.text = titleStr[position]
        return singleTabView
    }

    /**
     * Titles and fragments are added in the same order, so tab i shows fragment i.
     */
    fun initTabAndVpLWChat(tabLayout: TabLayout?, vp: ViewPager?) {
        if (tabLayout == null || vp == null) return
        titleStr.add(requireActivity().getString(R.string.str_final_frontier))
        titleStr.add(requireActivity().getString(R.string.live))
        titleStr.add(requireActivity().getString(R.string.party))
        titleStr.add(requireActivity().getString(R.string.chat))
        // Called before the adapter exists. setupWithViewPager listens for adapter changes and
        // rebuilds the tabs when vp.adapter is assigned, which is why tabCount is four below.
        tabLayout.setupWithViewPager(vp)
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(FinalFrontierFragment())
        fragmentList.add(LiveFragment())
        fragmentList.add(PartyFragment())
        fragmentList.add(ChatFragment())
        vp.adapter = Cheerful_BaseFragmentAdapter(
            childFragmentManager,
            fragmentList,
            titleStr
        )
        vp.currentItem = 0 //设置默认页
        // The pager starts at page 0, so tab 0 gets the selected style and the other three get the
        // unselected style. Selecting tab 0 here also writes 1 to the store.
        for (i in 0 until tabLayout.tabCount) {
            val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
            if (tab != null) {
                tab.customView = getTabView(i)
                if (i == vp.currentItem) {
                    updateTabTextView(tab, true)
                } else {
                    updateTabTextView(tab, false)
                }
            }
        }
        //Tab切换
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        initTabAndVpLWChat(vbCheerful.tablayout, vbCheerful.vp)
        vbCheerful.ivSearch.setOnClickListener {
            Cheer_searchActivity.openActivity(requireActivity())
        }
        vbCheerful.ivGoRoom.setOnClickListener {
            // The room-creation screen opens only after the permission check succeeds.
            checkPermissionCheerful {
                createLive()
            }
        }
        // Matches the value that tab 0 and tab 1 store, so the key holds a value before any later
        // tab change.
        Cheerful_KVUtil.putInt(
            "KEY_CREATELIVEPOSITION",
            1
        )

        vbCheerful.ivRank.setOnClickListener {
            // Opens the page configured under "url_charm_ranking", not immersive, passing rankNo
            // 0.
            Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                requireActivity(),
                "url_charm_ranking",
                isFullImmersiveCheerful = false,
                params = mapOf("rankNo" to 0)
            )
        }

    }
    /**
     * If camera and audio permissions are already granted, the callback runs immediately.
     * Otherwise a dialog is shown; its first action requests both permissions and runs the
     * callback on grant, or opens the app's system settings page on denial. Its second action is
     * empty, so the callback never runs on that path.
     */
    private fun checkPermissionCheerful(onPermissionsGranted: () -> Unit) {
        val permissions = mutableListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
        )
        // 检查是否已经有权限
        if (!Cheerful_PermissionUtil.checkPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            )
        ) {
            // 请求权限
            Cheerful_PermissionRequestDialog.show(requireActivity(), R.drawable.cheerful_allow_permission_mic_camera,
                {
                    Cheerful_PermissionUtil.requestPermissions(
                        requireActivity(),
                        permissions.toTypedArray(),
                        onPermissionsGranted = {
                            onPermissionsGranted.invoke()
                        },
                        onPermissionsDenied = {
                            AppUtils.launchAppDetailsSettings()
                        },
                    )
                },
                { }
            )

        } else {
            // 已经有权限，执行相应的操作
            onPermissionsGranted.invoke()
        }
    }

    internal fun createLive() {
        CheerfulCreateLiveActivity.start(requireActivity())
    }

    private fun checkRoomInfo(success: ((String?) -> Unit)? = null) {
    }

    /**
     * Returns early when the tab has no text or no custom view. In the selected state it uses bold
     * style, a visible icon, the select background and white text; in the unselected state it uses
     * medium style, a hidden icon, the unselect background and white_p70 text.
     */
    fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (tab?.text == null) {
            return
        }
        val onTabView = tab.customView ?: return
        val tvTitle: TextView = onTabView.findViewById(R.id.tv_tab_title)
        val ivIcon: ImageView = onTabView.findViewById(R.id.iv_tab_icon)
        val conParent: View = onTabView.findViewById(R.id.con_parent)
        tvTitle.setTextAppearance(
            activity, if (isSelect) R.style.FigTreeBold else R.style.FigTreeMedium
        )
        if (isSelect) {
            ivIcon.visibility = View.VISIBLE
            // Stored values by position: 0 and 1 store 1, 2 stores 0, 3 stores 2. Any other
            // position keeps the previous icon image and the previous stored value.
            when (tab.position) {
                0 -> {
                    ivIcon.setImageResource(R.drawable.cheerful_iv_room_hot_white)
                    Cheerful_KVUtil.putInt(
                        "KEY_CREATELIVEPOSITION",
                        1
                    )
                }

                1 -> {
                    Cheerful_KVUtil.putInt(
                        "KEY_CREATELIVEPOSITION",
                        1
                    )
                    ivIcon.setImageResource(R.drawable.cheerful_iv_room_live_white)
                }
                2 -> {
                    Cheerful_KVUtil.putInt(
                        "KEY_CREATELIVEPOSITION",
                        0
                    )
                    ivIcon.setImageResource(R.drawable.cheerful_iv_room_party_white)
                }
                3 -> {
                    ivIcon.setImageResource(R.drawable.cheerful_iv_room_chat_white)
                    Cheerful_KVUtil.putInt(
                        "KEY_CREATELIVEPOSITION",
                        2
                    )
                }
            }
            conParent.setBackgroundResource(R.drawable.iv_room_tab_select)
        } else {
            ivIcon.visibility = View.GONE
            conParent.setBackgroundResource(R.drawable.iv_room_tab_unselect)
        }
        // Set after setTextAppearance, because a text appearance can carry its own color, which
        // this call then replaces.
        tvTitle.setTextColor(
            ContextCompat.getColor(
                requireActivity(), if (isSelect) R.color.white else R.color.white_p70
            )
        )
    }
}
