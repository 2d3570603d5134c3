/*
 * Runs a sign-up step as a pager of fragments that users cannot swipe. The pager moves only when
 * the view model's LiveData flags fire or back is pressed. When the gender flag becomes true, the
 * stored user info is re-queried and the main screen opens. The toolbar back button always closes
 * the screen, while system back steps through pages first.
 */
package com.valravia.cheerful_login.fillInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.clickN
import com.valravia.base.requireNotNull
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_home.startMainActivityCheer
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.live.databinding.CheerfulActivityFillInformationBinding

class Cheerful_FillInformationActivity : Cheerful_BaseVmActivity<Cheerful_FillInformationViewModel, CheerfulActivityFillInformationBinding>() {


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Cheerful_FillInformationActivity::class.java))
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        vbCheerful.ivBack.clickN {
            finish()
        }
        // Both the pager's item count and its off-screen limit come from this list's size, so
        // pages are added here only.
        val fragments = listOf(Cheerful_FillSelectGenderFragment.newInstance())
        vbCheerful.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // Returns the stored instance for each position instead of building a new fragment.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        vbCheerful.viewPager.offscreenPageLimit = fragments.size
        vbCheerful.viewPager.setCurrentItem(0, false)
        // With swiping off, only setCurrentItem calls in this class change the page.
        vbCheerful.viewPager.isUserInputEnabled = false
        // Routes system back through onBack, unlike ivBack, which calls finish directly.
        onBackPressedDispatcher.addCallback {
            onBack()
        }
    }

    override fun observeCheerful() {
        super.observeCheerful()
        viewModelCheerful.countrySetLiveData.observe(this){
            if (it) {
                vbCheerful.viewPager.setCurrentItem(1,false)
            }
        }
        viewModelCheerful.genderSetLiveData.observe(this){
            if (it) {
                // Refresh the stored user info in the background, then go to the main screen
                globalLaunch({
                    val api =Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java).queryUser()
                    // A failed response throws here, so userInfo is assigned only from a
                    // successful query.
                    if (api.isFail) throw Cheerful_ApiException(api)
                    Cheerful_UserManager.userInfo = api.data.requireNotNull()
                })
                this.startMainActivityCheer()
            }
        }
    }

    /**
     * On page 0 the screen closes; on any later page it animates back one page, e.g. from 1 to 0.
     */
    private fun onBack() {
        val currentItem = vbCheerful.viewPager.currentItem
        if (currentItem == 0) {
            finish()
        }else{
            vbCheerful.viewPager.setCurrentItem(currentItem - 1,true)
        }
    }
}
