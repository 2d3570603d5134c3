/*
 * Shows one SVIP privilege. newInstance stores the bean on a new fragment, and initViewCheerful
 * fills the description, title and cover from the bean's type, and the level line from its
 * minGrade. Without a bean, the views keep their layout defaults.
 */
package com.valravia.cheerful_svip

import androidx.fragment.app.Fragment
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerIntroduceFragmentBinding

class CheerSVIPIntroduceFragment : Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerIntroduceFragmentBinding>() {

    private var mPrivilegesData: PrivilegesInfoBean? = null

    companion object {
        fun newInstance(data: PrivilegesInfoBean): Fragment {
            val cheerSVIPIntroduceFragment = CheerSVIPIntroduceFragment()
            cheerSVIPIntroduceFragment.mPrivilegesData = data
            return cheerSVIPIntroduceFragment
        }
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        if (mPrivilegesData == null) return
        // A null type is mapped as type 0, and a null minGrade is formatted as 0 in
        // str_svip_privilege.
        vbCheerful.privilegesDesc.text = (mPrivilegesData?.type ?: 0).svipIntroduceByType()
        vbCheerful.privilegesTitle.text = (mPrivilegesData?.type ?: 0).svipTitleByType()
        vbCheerful.privilegesCover.setImageResource((mPrivilegesData?.type ?: 0).svipImageByType())
        vbCheerful.privilegesLevel.text = getString(R.string.str_svip_privilege, mPrivilegesData?.minGrade ?: 0)
    }
}
