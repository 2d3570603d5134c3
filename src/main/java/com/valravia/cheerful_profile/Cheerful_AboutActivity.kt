/*
 * Shows an about screen built with Jetpack Compose: the app's label and version name, then two
 * tappable rows that open the user agreement and privacy policy in Cheerful_WebViewActivity.
 * Callers enter through startCheerful. The initMainCheerful override sets the themed content to
 * AboutScreenCheerful, which stacks a back title bar, the app info block and the agreement rows.
 * The screen passes the two navigation lambdas down, so AboutPrivacyCheerful needs no context or
 * URLs and can be previewed on its own.
 */
package com.valravia.cheerful_profile

import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity
import com.valravia.cheerful_live.cheerful_theme.MakaTheme
import com.valravia.cheerful_live.cheerful_theme.textIconLightD1
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_view.BackTitleBarCheerful
import com.valravia.cheerful_view.cheerful_component.CheerfulIcon
import com.valravia.cheerful_view.cheerful_component.MKSpace
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R

class Cheerful_AboutActivity : Cheerful_BaseComposeActivity() {

    companion object {
        /**
         * Launches the screen with an explicit intent and no extras; nothing on this screen reads
         * the intent.
         */
        fun startCheerful(context: Context) {
            context.startActivity(Intent(context, Cheerful_AboutActivity::class.java))
        }
    }

    @Composable
    fun AboutAppInfoCheerful(){
        val context = LocalContext.current
        // Looks up the app's own package with no flags, only to read its version name. The lookup
        // is not remembered, so it runs again on every recomposition.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // versionName is nullable on the platform type; the !! below throws during composition if
        // it is null.
        val versionName = packageInfo.versionName
        val applicationInfo = context.applicationInfo
        // getApplicationLabel returns a CharSequence, so the template below turns it into the
        // String the text component takes.
        val appLabel = context.packageManager.getApplicationLabel(applicationInfo)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MKSpace(10)
            MKTextCheerful(
                text = "$appLabel",
                size = 20,
                color = textIconLightD1,
                fontWeight = 700,
            )
            MKSpace(8)
            // The version name fills the str_current_version format argument, so the surrounding
            // wording comes from resources.
            MKTextCheerful(
                text = stringResource(id = R.string.str_current_version,versionName!!),
                size = 14,
                color = Color(0xFF848C9B),
                fontWeight = 500,
            )
        }
    }
    /**
     * The empty default lambdas let the preview render both rows without navigation wiring.
     */
    @Preview(showBackground = true)
    @Composable
    fun AboutPrivacyCheerful(
        toUserAgreement:()->Unit = {},
        toPrivacyPolicy:()->Unit = {},
    ){
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MKSpace(24)
            // clickable comes before padding, so the whole padded row is the tap target. The
            // weight(1f) text fills the free width, which pushes the arrow to the row's end.
            Row(
                modifier = Modifier
                    .clickable(onClick = toUserAgreement)
                    .padding(vertical = 15.dp, horizontal = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MKTextCheerful(
                    text = stringResource(id = R.string.str_user_agreement),
                    size = 16,
                    color = Color(0xFF151B22),
                    fontWeight = 600,
                    modifier = Modifier.weight(1f)
                )
                CheerfulIcon(data = R.drawable.cheerful_ic_right_arrow, tint = Color(0xFF151B22))
            }
            // Inset 16dp on each side, so the divider stops short of the screen edges.
            HorizontalDivider(Modifier.padding(horizontal = 16.dp), thickness = 0.5.dp, color = Color(0xFFECEFF2))
            Row(
                modifier = Modifier
                    .clickable(onClick = toPrivacyPolicy)
                    .padding(vertical = 15.dp, horizontal = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MKTextCheerful(
                    text = stringResource(id = R.string.str_privacy_policy),
                    size = 16,
                    color = Color(0xFF151B22),
                    fontWeight = 600,
                    modifier = Modifier.weight(1f)
                )
                CheerfulIcon(data = R.drawable.cheerful_ic_right_arrow, tint = Color(0xFF151B22))
            }
            HorizontalDivider(Modifier.padding(horizontal = 16.dp), thickness = 0.5.dp, color = Color(0xFFECEFF2))
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun AboutScreenCheerful() {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The back arrow goes through onBackPressedDispatcher, the same path as the system
            // back action.
            BackTitleBarCheerful(title = stringResource(id = R.string.str_about)){
                onBackPressedDispatcher.onBackPressed()
            }
            AboutAppInfoCheerful()
            // The lambdas are positional: the first becomes toUserAgreement and the second becomes
            // toPrivacyPolicy, so swapping them swaps the two pages.
            AboutPrivacyCheerful(
                {
                    // Both rows open the web view with the same trailing true flag; only the URL
                    // constant differs.
                    Cheerful_WebViewActivity.startCheerful(context, Cheerful_GlobalConst.TERMS_SERVICE, true)
                },
                {
                    Cheerful_WebViewActivity.startCheerful(context, Cheerful_GlobalConst.PRIVACY_POLICY_URL, true)
                }
            )
        }
    }

    /**
     * Wraps the screen in MakaTheme and a white Surface, so the content inherits that theme and
     * background.
     */
    override fun initMainCheerful() {
        setContent {
            MakaTheme{
                Surface(
                    modifier = Modifier,
                    color = white
                ) {
                    AboutScreenCheerful()
                }
            }
        }
    }

}
