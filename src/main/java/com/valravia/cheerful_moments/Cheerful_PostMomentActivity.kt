/*
 * Builds the screen for writing a post with text and up to nine pictures, then submitting it
 * through Cheerful_PostMomentViewModel. The activity's scaffold puts an exit button and a post
 * button in the top bar. The body stacks UploadGridCheerful above TextFieldCheerful, with
 * BottomActionCheerful pinned to the bottom edge. All draft state lives in the view model:
 * fieldTextCheerful holds the text, picturesUrlsCheerful the picture list, loadingFlowCheerful the
 * busy flag, and postSuccessCheerful the submit result. The composables read and write these
 * holders, so the grid, the field, the exit checks and observeCheerful all see one shared draft.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // ModalBottomSheet, TopAppBar
package com.valravia.cheerful_moments

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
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
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * 创建/发布动态页面
 */
class Cheerful_PostMomentActivity : Cheerful_BaseComposeActivity() {


    /**
     * Kept by the framework across a configuration change, so the draft's text and pictures stay.
     */
    val viewModelCheerful: Cheerful_PostMomentViewModel by viewModels()

    /**
     * Builds an explicit intent with no extras, so the screen takes all its starting state from
     * the view model.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Cheerful_PostMomentActivity::class.java))
        }
    }

    /**
     * Sets the whole UI through setMainContentImmersive and wraps it in LoadingBoxCheerful. Each
     * time the loading flow emits, the box is recomposed with the new busy flag.
     */
    override fun initMainCheerful() {
        this.setMainContentImmersive {
            //是否显示loading状态
            val show = viewModelCheerful.loadingFlowCheerful.collectAsStateWithLifecycle().value
            // remember keeps a reference to the view model's own text holder. Edits below
            // therefore change the same value that the exit checks and the post button read.
            val fieldText = remember { viewModelCheerful.fieldTextCheerful }
            val keyboard = LocalSoftwareKeyboardController.current
            LoadingBoxCheerful(isLoading = show) {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {
                                MKTextCheerful(
                                    modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.Center),
                                    text = stringResource(R.string.str_create_post),
                                    size = 17,
                                    color = colorResource(R.color.white),
                                )
                            },
                            navigationIcon = {
                                CheerfulImage(
                                    modifier = Modifier
                                        .padding(horizontal = 4.dp)
                                        .clickable {
                                            // A draft counts as unsaved when there is any text or
                                            // at least one picture. For example, empty text with
                                            // two pictures still asks for confirmation, while
                                            // empty text with no pictures closes at once.
                                            if (viewModelCheerful.fieldTextCheerful.value.isNotEmpty() || viewModelCheerful.picturesUrlsCheerful.value.isNotEmpty()) {
                                                //有内容编辑才需弹出提示弹窗
                                                Cheerful_NormalDialog.show(this@Cheerful_PostMomentActivity, content = getString(R.string.str_cancel_posting)) {
                                                    // finish runs only from the dialog's confirm
                                                    // callback, so dismissing the dialog leaves the
                                                    // draft untouched.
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
                                            // Validation runs before any request. Only the text is
                                            // checked, so empty text with three pictures shows the
                                            // empty-content toast and nothing is sent.
                                            if (!checkPost(viewModelCheerful.fieldTextCheerful.value)) return@clickable
                                            // The outcome is not returned here. It arrives later
                                            // through postSuccessCheerful, which observeCheerful
                                            // handles.
                                            viewModelCheerful.createMomentCheerful()
                                        },
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // One padding value shared by the icon and the label, so the
                                    // button's inner spacing stays even.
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
                    // padding(it) applies the scaffold's inner padding, so the content starts
                    // below the top bar instead of under it.
                    Box(
                        modifier = Modifier
                            .padding(it)
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The modifier is applied only to the Column below, so
                        // BottomActionCheerful, which sits outside that Column, does not get it.
                        val autoCloseKeyboard = Modifier.autoCloseKeyboard()

                        Column(
                            modifier = autoCloseKeyboard.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The grid is placed before the field, so pictures appear above the
                            // text.
                            UploadGridCheerful(viewModelCheerful)
                            TextFieldCheerful(
                                Modifier
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = remember(keyboard) {
                                            {
                                                // Tapping the padded area around the field reopens
                                                // the keyboard without a ripple, because indication
                                                // is null. remember(keyboard) keeps the same lambda
                                                // until the controller changes.
                                                keyboard?.show()
                                            }
                                        }
                                    )
                                    .fillMaxWidth()
                                    .padding(horizontal = 12.dp, vertical = 16.dp)
                                    .wrapContentHeight(),
                                value = fieldText.value,
                                hint = stringResource(R.string.str_create_post_hint),
                                totalCount = 500,
                                onValueChange = remember(fieldText) { {
                                    // The 500-character cap is enforced inside TextFieldCheerful,
                                    // so only accepted text reaches this callback.
                                    fieldText.value = it
                                } }
                            )
                        }
                        // The bar is declared after the Column inside the Box, so it is drawn on
                        // top of the column and aligned to the bottom edge.
                        BottomActionCheerful(Modifier.align(Alignment.BottomCenter), viewModelCheerful)
                    }
                }
            }
        }
    }

    /**
     * Starts a coroutine in lifecycleScope that collects the post result. Here null means no
     * result yet and is ignored, true closes the screen, and false shows a failure toast while the
     * draft stays for another try.
     */
    override fun observeCheerful() {
        super.observeCheerful()
        lifecycleScope.launch {
            //发布是否成功
            viewModelCheerful.postSuccessCheerful.collect {
                if (it == null) return@collect
                if (it) finish() else Cheerful_ToastUtil.showShort(R.string.str_post_fail)
            }
        }
    }

    /**
     * The system back action repeats the top-bar exit check, so both ways out ask for confirmation
     * when a draft exists.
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

/**
 * imePadding lifts this bar above the on-screen keyboard. Its single photo button hands the
 * composition's context to chooseImageCheerful, which performs the picking.
 */
@Composable
fun BottomActionCheerful(modifier: Modifier, viewModel: Cheerful_PostMomentViewModel) {
    val context = LocalContext.current
    Column(
        modifier = modifier
            .imePadding()
            .background(colorResource(id = R.color.color_null)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            color = colorResource(id = R.color.color_white_10), thickness = 1.dp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CheerfulImage(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickable {
                        viewModel
                            .chooseImageCheerful(context)
                    }, R.drawable.cheerful_moment_icon_select_img, word = stringResource(R.string.photo)
            )
        }
    }
}

/**
 * A text field with a placeholder hint and a length counter. It rejects edits longer than
 * totalCount and asks for focus, and with it the keyboard, when it first appears.
 */
@Composable
fun TextFieldCheerful(
    modifier: Modifier = Modifier,
    fontSizeSp: Int = 16,
    weight: Int = 500,
    textColor: Color = Color.White,
    value: String,
    hint: String,
    totalCount: Int = 30,
    onValueChange: (String) -> Unit
) {
    val focusRequester = remember {
        FocusRequester()
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // A constant key makes this effect run once each time the field enters composition. The focus
    // it gains fires onFocusChanged below, which shows the keyboard.
    LaunchedEffect(key1 = null) {
        focusRequester.requestFocus()
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        BasicTextField(
            value = value,
            onValueChange = {
                if (it.length <= totalCount) {
                    // An edit that would exceed the limit is dropped as a whole, not cut short.
                    // With totalCount 500, pasting text that would make 520 characters leaves the
                    // previous value unchanged.
                    onValueChange(it)
                }
            },
            modifier = Modifier
                .heightIn(min = 138.dp)
                .defaultMinSize(minWidth = 138.dp)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    if (it.isFocused) {
                        keyboardController?.show()
                    }
                },
            textStyle = TextStyle(
                color = textColor, fontSize = fontSizeSp.sp, fontWeight = FontWeight(weight)
            ),
            cursorBrush = Brush.verticalGradient(
                listOf(
                    colorResource(id = R.color.white),
                    colorResource(id = R.color.white)
                )
            )
        )
        // The hint is drawn only while the value is empty, at the same top-start spot where the
        // text begins.
        if (value.isEmpty()) {
            MKTextCheerful(
                text = hint, fontSizeSp = fontSizeSp, textColor = Color(0xFFBDBDBD), weight = 400
            )
        }

        // Shown count is the current text length
        MKTextCheerful(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(6.dp, 3.dp),
            text = "${
                value.length
            }" + "/$totalCount",
            fontSizeSp = 12,
            textColor = when (value.length) {
                // The comparison uses the literal 500, which matches the totalCount the activity
                // passes. So 500/500 shows red and 499/500 shows grey.
                500 -> Color.Red
                else -> Color(0xFFAFB9C3)
            },
            weight = 400
        )
    }
}

/**
 * Lays out the picture thumbnails in a three-column grid. An add tile follows them while fewer
 * than nine pictures are chosen, and both the grid and the tile call back into the view model.
 */
@Composable
fun UploadGridCheerful(viewModel: Cheerful_PostMomentViewModel) {
    // Collecting with lifecycle awareness recomposes the grid whenever the view model replaces the
    // picture list.
    val imageList = viewModel.picturesUrlsCheerful.collectAsStateWithLifecycle()
    val context = LocalContext.current
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .padding(start = 12.dp, top = 24.dp, end = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each cell's lambda parameter is the picture's index in the current list. That same index
        // is later passed to deleteImageCheerful.
        items(count = imageList.value.size) {
            Box(modifier = Modifier
                .size(104.dp)
            ) {
                CheerfulImage(
                    img = imageList.value[it],
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(6.dp))
                )

                CheerfulImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable {
                            // Here `it` is still the items index, because clickable's callback
                            // takes no parameter. Tapping the close icon on the third picture
                            // calls deleteImageCheerful(2).
                            viewModel
                                .deleteImageCheerful(it)
                        },
                    img = R.drawable.cheerful_moment_icon_close,
                    word = stringResource(R.string.str_delete),
                )
            }
        }
        // The add tile appears only below nine pictures. With eight pictures the grid shows nine
        // cells in three full rows; with nine pictures it shows no add tile.
        if (imageList.value.size < 9) {
            item {
                CheerfulImage(
                    modifier = Modifier
                        .size(104.dp)
                        .clickable {
                            // Opens the picker through the view model, which is expected to add
                            // the chosen pictures to picturesUrlsCheerful.
                            viewModel.chooseImageCheerful(context = context)
                        }
                        .clip(RoundedCornerShape(6.dp)),
                    img = R.drawable.cheerful_moment_add_image,
                    word = stringResource(R.string.str_add),
                )
            }
        }
    }
}

/**
 * Returns false after showing a toast when content is empty, and true otherwise. Only emptiness is
 * tested, so text of only spaces passes, and images and videoPath do not change the result.
 */
fun checkPost(content: String, images: List<String> = ArrayList(), videoPath: String? = null): Boolean {
    if (content.isEmpty()) {
        Cheerful_ToastUtil.showShort(R.string.str_create_post_content_empty)
        return false
    }
    return true
}
