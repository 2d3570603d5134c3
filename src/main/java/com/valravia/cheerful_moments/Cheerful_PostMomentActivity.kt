package com.valravia.cheerful_moments

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_utils.autoCloseKeyboard
import com.valravia.cheerful_view.Cheerful_NormalDialog
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.LoadingBoxCheerful
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.cheerful_view.setMainContentImmersive
import com.valravia.live.R
import kotlinx.coroutines.launch

/**
 * 创建/发布动态页面
 */
class Cheerful_PostMomentActivity : Cheerful_BaseComposeActivity() {


    /**
     * A new instance is made for each activity object, on first access.
     */
    val viewModelCheerful: Cheerful_PostMomentViewModel by lazy { Cheerful_PostMomentViewModel() }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Cheerful_PostMomentActivity::class.java))
        }
    }

    override fun initMainCheerful() {
        this.setMainContentImmersive {
            //是否显示loading状态
            val show = viewModelCheerful.loadingFlowCheerful.collectAsStateWithLifecycle().value
            // The remembered object is the view model's own state, so typing updates the same
            // value that the back and post checks read.
            val fieldText = remember { viewModelCheerful.fieldTextCheerful }
            val keyboard = LocalSoftwareKeyboardController.current
            LoadingBoxCheerful(isLoading = show) {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {},
                            navigationIcon = {
                                CheerfulImage(
                                    modifier = Modifier
                                        .padding(horizontal = 4.dp)
                                        .clickable {
                                            // Same condition as onBackPressed; keep the two in
                                            // step so the back icon and the system back behave
                                            // alike.
                                            if (viewModelCheerful.fieldTextCheerful.value.isNotEmpty() || viewModelCheerful.picturesUrlsCheerful.value.isNotEmpty()) {
                                                //有内容编辑才需弹出提示弹窗
                                                Cheerful_NormalDialog.show(this@Cheerful_PostMomentActivity, content = getString(R.string.str_cancel_posting)) {
                                                    finish()
                                                }
                                            } else {
                                                finish()
                                            }
                                        }
                                        .padding(12.dp),
                                    id = R.drawable.cheerful_ic_back_white,
                                )
                            },
                            actions = {
                                Row(
                                    modifier = Modifier
                                        .padding(end = 14.dp)
                                        .background(colorResource(R.color.color_white_10), RoundedCornerShape(4.dp))
                                        .clickable {
                                            // createMomentCheerful runs only when checkPost
                                            // accepts the current text; otherwise the tap does
                                            // nothing here.
                                            if (!checkPost(viewModelCheerful.fieldTextCheerful.value)) return@clickable
                                            viewModelCheerful.createMomentCheerful()
                                        },
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // One 8 dp value sets the button's vertical, start and end
                                    // padding, keeping it even around the icon and label.
                                    val itemSize = 8
                                    CheerfulImage(modifier = Modifier
                                        .padding(vertical = itemSize.dp)
                                        .padding(start = itemSize.dp, end = 2.dp), id = R.drawable.cheerful_moment_icon_post)
                                    MKTextCheerful(Modifier.padding(end = itemSize.dp), stringResource(R.string.str_post), 14, Color.White)
                                }

                            },
                            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
                        )
                    },
                    containerColor = colorResource(R.color.color_login_theme)
                ) {
                    Box(
                        modifier = Modifier
                            .padding(it)
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The keyboard-closing modifier goes on the Column, so a tap on empty
                        // space hides the keyboard.
                        val autoCloseKeyboard = Modifier.autoCloseKeyboard()

                        Column(
                            modifier = autoCloseKeyboard.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            UploadGridCheerful(viewModelCheerful)
                            TextFieldCheerful(
                                Modifier
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = remember(keyboard) {
                                            {
                                                // A tap on the field reopens the keyboard, undoing
                                                // the Column's close; indication is null so no
                                                // ripple shows.
                                                keyboard?.show()
                                            }
                                        }
                                    )
                                    .fillMaxWidth()
                                    .padding(horizontal = 12.dp, vertical = 16.dp)
                                    .wrapContentHeight(),
                                value = fieldText.value,
                                hint = stringResource(R.string.str_create_post_hint),
                                maxLength = 500,
                                onValueChange = remember(fieldText) { {
                                    // Writes straight into the view model's field text, which is
                                    // what the post action sends.
                                    fieldText.value = it
                                } }
                            )
                        }
                        // Drawn after the Column inside the Box, so it sits on top of the content,
                        // pinned to the bottom.
                        BottomActionCheerful(Modifier.align(Alignment.BottomCenter), viewModelCheerful)
                    }
                }
            }
        }
    }

    override fun observeCheerful() {
        super.observeCheerful()
        // Collects until the activity is destroyed, so a result arriving after the page is hidden
        // is still handled.
        lifecycleScope.launch {
            //发布是否成功
            viewModelCheerful.postSuccessCheerful.collect {
                // Null means no result yet, so neither finishing nor the failure toast happens
                // before a post is attempted.
                if (it == null) return@collect
                // On failure the page stays open with its text and pictures, so the user can try
                // again.
                if (it) finish() else Cheerful_ToastUtil.showShort(R.string.str_post_fail)
            }
        }
    }

    /**
     * Ask before leaving only when text or pictures exist; with the dialog, finish happens only in
     * its confirm callback.
     */
    override fun onBackPressed() {
        if (viewModelCheerful.fieldTextCheerful.value.isNotEmpty() || viewModelCheerful.picturesUrlsCheerful.value.isNotEmpty()) {
            Cheerful_NormalDialog.show(this, content = getString(R.string.str_cancel_posting)) {
                finish()
            }
        } else {
            finish()
        }
    }
}
