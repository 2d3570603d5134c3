/*
 * Lists one category of a user's props in a four-column grid. newInstance stores the props and the
 * type in fields, and initViewCheerful reads them once when the view is built. Only the first prop
 * group's details reach the adapter. The type picks the text of the custom empty view.
 */
package com.valravia.cheerful_user.cheerful_detail

import androidx.fragment.app.Fragment

import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.cheerful_app.CheerCustomEmptyView
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_store.MineProp
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerUserPropFragmentBinding

/**
 * Description 道具
 */
class CheerUserPropFragment : Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerUserPropFragmentBinding>() {
    private var mMineProp: MineProp? = null
    /**
     * Stays 1 unless newInstance passes another type.
     */
    private var mType: Int = 1 //1 进场 2 头像框


    private val minePropAdapter by lazy { CheerUserPropFragmentMinePropAdapter(R.layout.cheer_user_prop_item) }
    override fun initViewCheerful() {
        super.initViewCheerful()
        vbCheerful?.apply {
            propRv.layoutManager = Cheerful_WrapGridLayoutManager(mContext, 4)
            propRv.adapter = minePropAdapter

            // Groups after the first are never shown. A null or empty props list leaves the grid
            // empty, so the empty view appears.
            minePropAdapter.setList(mMineProp?.props?.firstOrNull()?.propDetails)
            minePropAdapter.setEmptyView(CheerCustomEmptyView(mContext).apply {
                // A type other than 1 or 2 sets no text, so the empty view keeps its own default.
                if (mType == 1) {
                    setEmptyText(mContext.getString(R.string.this_user_has_no_entry))
                } else if (mType == 2) {
                    setEmptyText(mContext.getString(R.string.this_user_has_no_frame))
                }
            })
        }
    }

    companion object {
        fun newInstance(mineProp: MineProp?, type: Int): Fragment {
            val fragment = CheerUserPropFragment()
            fragment.mMineProp = mineProp
            fragment.mType = type
            return fragment
        }
    }
}
