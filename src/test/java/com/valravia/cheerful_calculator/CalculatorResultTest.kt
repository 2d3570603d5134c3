/*
 * Two Robolectric checks on the live room's sheets and dialogs, each hosted by a bare
 * AppCompatActivity. The first shows the calculator result sheet for four users and lays out its
 * RecyclerView by hand to read each row's points and rank label. The second shows ten sheets that
 * were built with constructor arguments and recreates the activity. It then checks that the
 * fragment manager rebuilt the same classes in the same order, and that the theme dialog's
 * restored pages bind data from its view model.
 */
package com.valravia.cheerful_calculator

import com.valravia.CheerfulApp
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.valravia.cheerful_live.cheerful_dialog.Cheer_RoomMemberDialog
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_GamePkRankingDialog
import com.valravia.cheerful_live.cheerful_dialog.theme.CheerRoomThemeAllFragment
import com.valravia.cheerful_live.cheerful_dialog.theme.CheerRoomThemeDialog
import com.valravia.cheerful_live.cheerful_dialog.theme.CheerRoomThemeLoadFragment
import com.valravia.cheerful_live.cheerful_dialog.theme.CheerRoomThemeViewModel
import com.valravia.cheerful_live.cheerful_dialog.theme.RoomThemeItemBean
import com.valravia.cheerful_live.cheerful_dialog.theme.RoomThemeUploadConfig
import com.valravia.cheerful_live.cheerful_info.CheerRoomInfoDialog
import com.valravia.cheerful_live.cheerful_model.Cheerful_CalculatorRank
import com.valravia.cheerful_live.cheerful_persons.Cheerful_RoomPersonsDialog
import com.valravia.cheerful_live.cheerful_model.Cheerful_GamePkCheerful
import com.valravia.cheerful_profile.cheerful_recharge.CheerSellerCountryDialog
import com.valravia.cheerful_profile.cheerful_recharge.WithdrawCountryBean
import com.valravia.cheerful_share.CheerShareDialog
import com.valravia.cheerful_share.ShareTypeBean
import com.valravia.cheerful_view.Cheerful_ReportBottomSheet
import com.valravia.cheerful_view.Cheerful_UnFollowBottomSheet
import com.valravia.live.R
import com.valravia.pritarix.model.PritaRixCalculatorStateChange.CalculatorUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Calculator totals: when the calculator ends (socket 2314, state 0) the result sheet lists each
 * seat user's gift points in the server's order; the first three get badges, the rest their rank.
 */
@RunWith(RobolectricTestRunner::class)
class CalculatorResultTest {

    @Test
    fun resultListsPointsInOrderWithRanks() {
        // Not started from the splash: keeps CheerfulApp from restarting the app over this screen.
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Points fall from 900 to 500, 120 and 30, and user i gets the id u$i; the sheet must keep
        // this order as it is given.
        val users = listOf(900, 500, 120, 30).mapIndexed { i, points ->
            CalculatorUser("a", "u$i", points, "", "User $i")
        }
        Cheerful_CalculatorResultDialogCheerful.show(activity, users)
        // Idling the main looper commits the show transaction, so the sheet can then be found in
        // the fragment manager.
        shadowOf(Looper.getMainLooper()).idle()

        // single fails if the sheet was added twice or not at all.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<Cheerful_CalculatorResultDialogCheerful>().single()
        val list = dialog.vbCheerful.rvUsers
        // No real layout pass happens here. Measuring the list and laying it out at 1080 by 2000
        // makes the RecyclerView create its row views, so the four rows can be read as its
        // children.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("900", "500", "120", "30"), rows.map { it.findViewById<TextView>(R.id.tv_calculator_value).text.toString() })
        // The first three rows leave the rank text empty because they show a badge; the fourth
        // shows its one-based position, 4.
        assertEquals(listOf("", "", "", "4"), rows.map { it.findViewById<TextView>(R.id.tv_index).text.toString() })
    }

    @Test
    fun sheetsAreMadeAgainWhenTheScreenIsRecreated() {
        (RuntimeEnvironment.getApplication() as CheerfulApp).isKilled = false
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Each of these is built with constructor arguments, which the framework does not pass
        // when it makes them again; the test checks that every one still comes back.
        val sheets = listOf(
            Cheerful_CalculatorSupportRankingDialogCheerful(listOf(Cheerful_CalculatorRank("a", 20, "", "Ravi", "u1"))),
            Cheerful_GamePkRankingDialog(555, Cheerful_GamePkCheerful(60000, 1, "Ludo", null, 1, 555, null)),
            CheerSellerCountryDialog(listOf(WithdrawCountryBean(currency = "INR", countryCode = "IN"))),
            Cheerful_UnFollowBottomSheet({}, {}),
            Cheerful_ReportBottomSheet({}, {}, {}),
            Cheer_RoomMemberDialog {},
            CheerShareDialog(ShareTypeBean(1, "555")),
            CheerRoomInfoDialog(),
            Cheerful_RoomPersonsDialog(),
            CheerRoomThemeDialog(),
        )
        sheets.forEach { it.show(screen.get()) }
        shadowOf(Looper.getMainLooper()).idle()
        // The view model is scoped to the dialog, so this value sits in the dialog's
        // ViewModelStore, which a configuration-change recreation keeps.
        ViewModelProvider(sheets.last())[CheerRoomThemeViewModel::class.java].themePageLiveData.value = 1
        shadowOf(Looper.getMainLooper()).idle()
        // As on a rotation: the framework makes each sheet and its pages again with no arguments.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Equal class lists in the same order mean every sheet was restored, with none dropped or
        // doubled.
        assertEquals(sheets.map { it.javaClass }, screen.get().supportFragmentManager.fragments.map { it.javaClass })
        // The theme pages the pager restores list the themes of the dialog's view model.
        val theme = screen.get().supportFragmentManager.fragments.filterIsInstance<CheerRoomThemeDialog>().single()
        // The list holds one upload config (100 and 7) and one theme named Garden.
        ViewModelProvider(theme)[CheerRoomThemeViewModel::class.java].themeItemsLiveData.value = listOf(RoomThemeUploadConfig(100, 7), RoomThemeItemBean(1, 1, 1, "", 0, 0, false, "Garden"))
        shadowOf(Looper.getMainLooper()).idle()
        // The load page joins the config's two numbers, 100 and 7, into "Uploadimage100/7Days".
        assertEquals("Uploadimage100/7Days", theme.childFragmentManager.fragments.filterIsInstance<CheerRoomThemeLoadFragment>().single().vbCheerful.uploadText.text.toString())
        // The all-themes page counts both entries, the upload config and Garden, so its adapter
        // holds 2 items.
        assertEquals(2, theme.childFragmentManager.fragments.filterIsInstance<CheerRoomThemeAllFragment>().single().vbCheerful.themeRv.adapter!!.itemCount)
    }
}
