/*
 * A theme dialog page that lists themes in a three-column grid and lets the user pick one to
 * apply. Its items come from themeItemsLiveData on the view model shared with the parent dialog,
 * and every new list clears the selection. Tapping the upload entry sets themePageLiveData to 1 to
 * change the dialog's page. Tapping an eligible theme stores its position, and the confirm button
 * passes that theme to useRoomTheme.
 */
package com.valravia.cheerful_live.cheerful_dialog.theme

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.base.clickN
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerRoomThemeAllBinding

class CheerRoomThemeAllFragment : Cheerful_BaseVmFragment<Cheerful_BaseViewModel,CheerRoomThemeAllBinding>() {
    companion object {
        fun newInstance(): Fragment {
            return CheerRoomThemeAllFragment()
        }
    }
    /**
     * The theme dialog's view model, taken from the dialog that holds this page, so a page the
     * pager restores after rotation or process restore shares it as well.
     */
    private val mThemeViewModel: CheerRoomThemeViewModel by viewModels({ requireParentFragment() })
    // Position of the selected theme, -1 when none is selected
    internal var mCurPosition = -1
    private val themeAdapter by lazy {
        CheerRoomThemeAdapter(this, R.layout.cheer_room_theme_item)
    }

    override fun observeCheerful() {
        super.observeCheerful()
        mThemeViewModel.themeItemsLiveData.observe(this) {
            // Cleared before the new list is set so that an old index cannot select a different
            // item in the new list.
            mCurPosition = -1
            themeAdapter.setList(it)
        }
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        vbCheerful.themeConfirm.clickN {
            // getOrNull yields null for -1 or an out-of-range index, so confirm does nothing
            // without a selection.
            themeAdapter.data.getOrNull(mCurPosition)?.let {
                if (it is RoomThemeItemBean) {
                    mThemeViewModel.useRoomTheme(it)
                }
            }
        }
        initThemeRv()
    }

    private fun initThemeRv() {
        vbCheerful.themeRv.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 3)
        vbCheerful.themeRv.adapter = themeAdapter
        themeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = themeAdapter.data[position]
            if (item is RoomThemeUploadConfig) {
                mThemeViewModel.themePageLiveData.value = 1
            } else if (item is RoomThemeItemBean) {
                // Themes that are in use or under review (auditState 1) cannot be picked; tapping
                // one keeps the current selection.
                if (!item.isUsing && item.auditState != 1) {
                    mCurPosition = position
                    // A full refresh rebinds both the old and the new selected cells, so the
                    // marker moves.
                    themeAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
