/*
 * Shows the language picker screen. Each mark the layout reports is converted by
 * NewLanguageString.convertFromMark and passed to Cheerful_Locale.updateLanguage. The start method
 * opens this screen from any Context.
 */
package com.valravia.cheerful_profile

import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity

class Cheerful_LanguageSettingActivity : Cheerful_BaseComposeActivity() {
    override fun initMainCheerful() {
        setContent {
            Cheerful_LanguageSettingActivityLayout{
                Cheerful_Locale.updateLanguage(NewLanguageString.convertFromMark(it))
            }
        }
    }

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,Cheerful_LanguageSettingActivity::class.java))
        }
    }
}
