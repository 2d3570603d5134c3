/*
 * Lists the app's languages and lets the user switch the app to one of them. initCheerful wires
 * the back button and fills the list from the language utility's full list. A tapped row's
 * language code goes to chooseLanguageLWChat, which compares it with the stored key before
 * changing anything. Each row shows its country text and shows the selection image only for the
 * language the app is currently using.
 */
package com.valravia.cheerful_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.clickN
import com.valravia.base.restartApp
import com.valravia.base.visibleState
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_live.cheerful_language.Cheerful_LocalLanguageBean
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerLanguageActivityBinding

class Cheer_UserLanguageActivity : Cheerful_BaseVmActivity<Cheerful_BaseViewModel, CheerLanguageActivityBinding>() {

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.ivBack.clickN { finish() }
        val mAllLanguageList = Cheerful_ChatAppLanguageUtils.mAllLanguageListCheerful
        val languageAdapter = LanguageAdapter(mAllLanguageList)
        vbCheerful.languageRv.layoutManager = Cheerful_WrapContentLinearLayoutManager(this)
        vbCheerful.languageRv.adapter = languageAdapter
        // position indexes the adapter's own data, so the code passed on comes from the tapped
        // row's bean.
        languageAdapter.setOnItemClickListener { _, _, position ->
            chooseLanguageLWChat(languageAdapter.data[position].language)
        }
    }

    private fun chooseLanguageLWChat(language: String) {
        val languageKeyCheerful = Cheerful_ChatAppLanguageUtils.getLanguageKeyCheerful(this)
        // Example: if the stored key is "en", tapping "en" does nothing, while tapping "fr", or
        // any tap when no key is stored, changes the language.
        if (TextUtils.isEmpty(languageKeyCheerful) || !TextUtils.equals(
                language,
                languageKeyCheerful
            )
        ) {
            // The restart is passed as the callback to changeAppLang, so it runs from within that
            // call rather than right after it.
            Cheerful_ConfigUtils.changeAppLang(language) {
                restartApp(this)
            }
        }
    }

    inner class LanguageAdapter(data: MutableList<Cheerful_LocalLanguageBean>) :
        BaseQuickAdapter<Cheerful_LocalLanguageBean, BaseViewHolder>(R.layout.cheerful_app_language_item, data) {
        /**
         * This is read once, when the adapter is built, so taps here never move the marker; only
         * rebinding after the restart shows the new choice.
         */
        private val curLanguage: String? =
            Cheerful_ChatAppLanguageUtils.getAppLanguageCheerful(this@Cheer_UserLanguageActivity)
        override fun convert(holder: BaseViewHolder, item: Cheerful_LocalLanguageBean) {
            val tvLanguage = holder.getView<TextView>(R.id.tv_language)
            val languageSelelct = holder.getView<ImageView>(R.id.language_selelct)
            tvLanguage.text = item.country
            // The selection image shows only where the row's code equals curLanguage, so a null
            // curLanguage shows it on no row.
            languageSelelct.visibleState(curLanguage == item.language)
        }

    }

    companion object {
        fun openActivity(context: Context) {
            val intent = Intent(context, Cheer_UserLanguageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
