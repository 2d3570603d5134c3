/*
 * Shows the recommended families, where the user can join one, open its details or go to family
 * creation. The activity sets the Compose page and, once a family is created, closes itself. The
 * screen reloads the list from the view model whenever refreshFamilyMemberList emits. It renders
 * the list flow, toasts each error, and shows a progress dialog while the loading flow is true.
 */
package com.valravia.cheerful_family

import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import android.content.Intent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valravia.base.format
import com.valravia.base.toast
import com.valravia.cheerful_view.BackTitleBarCheerful
import com.valravia.cheerful_view.ProgressDialog
import com.valravia.live.R
import androidx.compose.material3.Surface
import com.valravia.cheerful_live.cheerful_theme.MakaTheme
import com.valravia.cheerful_live.cheerful_theme.white

class Cheerful_FamilyRecommendListActivity : Cheerful_BaseComposeActivity() {

    override fun initMainCheerful() {
        setContent {
            Cheerful_FamilyRecommendListPage()
        }
    }

    override fun observeCheerful() {
        super.observeCheerful()

        lifecycleScope.launch {
            // Any non-null value closes this list. Null values are skipped, so the page stays open
            // until one arrives; a value from before the page opened is not one (drop(1)).
            Cheerful_FamilyMiddleState.createFamilySuccess.drop(1).collect {
                if (it != null) {
                    finish()
                }
            }
        }
    }
}

/**
 * The recommended-family list in the app theme, on a white surface.
 */
@Composable
fun Cheerful_FamilyRecommendListPage() {
    MakaTheme {
        Surface(color = white) {
            FamilyRecommendListScreenCheerful()
        }
    }
}

@Composable
fun FamilyRecommendListScreenCheerful(model: Cheerful_FamilyRecommendListViewModel = viewModel()) {
    //返回
    val onBackDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    //跳转上下文
    val context = LocalContext.current
    //刷新家族列表标识
    val flowRefreshFamilyMemberListState = Cheerful_FamilyMiddleState.refreshFamilyMemberList
    //处理刷新家族列表
    LaunchedEffect(flowRefreshFamilyMemberListState.value) {
        flowRefreshFamilyMemberListState.collect {
            model.getFamilyRecommendListCheerful()
        }
    }
    //推荐家族列表
    val familyListState =
        model.familyListFlow.collectAsStateWithLifecycle()
    //加载标识
    val loadingState = model.loadingFlowCheerful.collectAsStateWithLifecycle()
    //错误信息
    val errorState = model.errorFlowCheerful.collectAsStateWithLifecycle()
    LaunchedEffect(errorState.value) {
        // A null error shows nothing. Since the effect reruns only when the value changes, an
        // equal error arriving again is not toasted again.
        val value = errorState.value ?: return@LaunchedEffect
        toast(value.format())
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //标题
        BackTitleBarCheerful(stringResource(id = R.string.family)) {
            // When there is no back-dispatcher owner, the tap does nothing.
            onBackDispatcher?.onBackPressed()
        }
        //家族列表
        FamilyRecommendListCheerful(
            familyListState.value,
            {
                model.joinFamilyCheerful(it.familyId)
            }) {
            Cheerful_FamilyDetailActivity.start(context, it)
        }
        //创建家族
        FamilyCreateButtonCheerful {
            context.startActivity(
                Intent(
                    context,
                    Cheerful_CreateFamilyActivity::class.java
                )
            )
        }
    }
    //加载dialog
    if (loadingState.value) {
        ProgressDialog()
    }
}


/**
 * The preview builds the screen with its default viewModel(), as at runtime.
 */
@Preview(showBackground = true)
@Composable
fun FamilyRecommendListScreenPreviewCheerful() {
    FamilyRecommendListScreenCheerful()
}
