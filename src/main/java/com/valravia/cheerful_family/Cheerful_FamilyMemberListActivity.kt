/*
 * Shows a family's members in two pager tabs: monthly contributions filtered by a chosen year and
 * month, and member identities with admin and removal actions. The start helper puts the family
 * id, level and identity into the Intent, and the lazy properties read them back, falling back to
 * 0. initMainCheerful sets the Compose content, then copies the id and level into the view model
 * and asks for the pending apply count through repeatOnResume. Each paged list is refreshed from
 * the completion callback of a view model action.
 */
package com.valravia.cheerful_family

import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.valravia.base.format
import com.valravia.base.repeatOnResume
import com.valravia.base.toast
import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity
import com.valravia.cheerful_live.cheerful_theme.MakaTheme
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.live.R

//家族成员列表页面
class Cheerful_FamilyMemberListActivity : Cheerful_BaseComposeActivity() {
    //家族id
    internal val familyId by lazy {
        // Falls back to 0 when the extra is missing, for example if the activity is launched
        // without start.
        intent.getIntExtra("familyId", 0)
    }

    //家族身份
    private val familyIdentity by lazy {
        intent.getIntExtra(
            "familyIdentity",
            0
        )
    }

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes,
     * while the lazy values are read again from the Intent.
     */
    internal val viewModel: Cheerful_FamilyMemberListViewModelCheerful by viewModels()

    //家族等级
    internal val familyLevel by lazy {
        intent.getIntExtra(
            "familyLevel",
            0
        )
    }

    companion object {
        //启动api
        fun start(context: Context, familyId: Int, familyLevel: Int, familyIdentity: Int) {
            val starter = Intent(context, Cheerful_FamilyMemberListActivity::class.java)
            starter.putExtra("familyId", familyId)
            starter.putExtra("familyLevel", familyLevel)
            starter.putExtra("familyIdentity", familyIdentity)
            // The keys used here must match the ones the lazy properties read, or those properties
            // quietly get 0.
            context.startActivity(starter)
        }
    }


    @Composable
    fun FamilyMemberListScreenCheerful(onBackPressed: () -> Unit, toNewApplyPage: () -> Unit) {
        val errorState = viewModel.errorFlowCheerful.collectAsStateWithLifecycle()
        val isShowAdminState = viewModel.isShowAdminManageCheerful.collectAsStateWithLifecycle()
        // Keyed on the error value, so the effect runs only when the value changes. The same error
        // emitted twice in a row does not toast again, and no toast appears when format() returns
        // null.
        LaunchedEffect(errorState.value) {
            errorState.value?.let {
                it.format()?.let {
                    toast(it)
                }
            }
        }
        // The page count is fixed at 2 to match the two composables passed to the pager. Page 0,
        // the monthly tab, shows first.
        val pagerState = rememberPagerState(0) { 2 }

        //申请数量
        val applyCount = viewModel.applyCountFlowCheerful.collectAsStateWithLifecycle()

        //月度贡献次数据
        val memberExpItems = viewModel.memberExpListStateFlowCheerful.collectAsLazyPagingItems()
        val thisMonth = stringResource(R.string.this_month)
        // The label starts as the localized this-month text and becomes "year.month" after a pick;
        // for example, month 3 of a year gives that year followed by ".3".
        val currentYearMonth = remember { mutableStateOf(thisMonth) }

        //家族成员身份列表数据
        val memberIdentityItems =
            viewModel.memberIdentityListStateFlowCheerful.collectAsLazyPagingItems()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //顶部栏
            FamilyMemberListTopBarCheerful(
                familyIdentity,applyCount.value,isShowAdminState.value,
                onBackPressed, toNewApplyPage
            )

            //TabRow
            FamilyMemberListTabRowCheerful(pagerState)

            //pager
            FamilyMemberListPagerCheerful(
                pagerState = pagerState,
                monthlyComposable = {
                    //月度贡献次
                    FamilyMembersMonthlyExpCheerful(
                        currentYearMonth.value, memberExpItems, familyLevel
                    ) { year, month ->
                        currentYearMonth.value = "$year.$month"
                        // Set before refresh(), so a reload that reads this field sees the newly
                        // chosen period.
                        viewModel.yearMonthCheerful = "$year.$month"
                            memberExpItems.refresh()
                    }
                },
                identityComposable = {
                    //族员身份
                    FamilyMembersIdentityCheerful(
                        memberIdentityItems, familyLevel,familyIdentity,  {
                            // Each action passes a callback that refreshes the identity list once
                            // the view model call reports completion.
                            viewModel.removeAdminCheerful(it) {
                                memberIdentityItems.refresh()
                            }
                        },{
                            viewModel.setAdminCheerful(it) {
                                memberIdentityItems.refresh()
                            }
                        }, {
                            viewModel.removeMemberCheerful(it) {
                                memberIdentityItems.refresh()
                            }
                        }
                    )
                }
            )

        }
    }


    override fun initMainCheerful() {
        setContent {
            MakaTheme {
                Surface(color = white) {
                    // Back is routed through the dispatcher, so any registered back callbacks get
                    // the event first.
                    FamilyMemberListScreenCheerful(onBackPressed = {
                        onBackPressedDispatcher.onBackPressed()
                    }, toNewApplyPage = {
                        Cheerful_NewMemberApplyListActivity.start(this, familyId)
                    })
                }
            }
        }

        // Copied into the view model so its requests use the family values taken from the Intent.
        viewModel.familyId = familyId
        viewModel.familyLevel = familyLevel

        //新申请数量
        repeatOnResume(this) {
            // Called inside repeatOnResume rather than once at creation, so the top bar's apply
            // count can pick up changes made on the new-apply page.
            viewModel.requestApplyCountCheerful()
        }

    }

}
