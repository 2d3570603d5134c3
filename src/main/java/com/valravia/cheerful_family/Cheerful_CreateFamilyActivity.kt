/*
 * Shows a Compose form that either creates a new family or edits an existing one, depending on
 * intent extras, and reports the outcome back to the caller. The screen reads all form state from
 * the view model's flows and writes user edits straight back into them. It reacts to three
 * outcomes: a new family id opens the detail screen and closes this one, an edit success finishes
 * with EDIT_SUCCESS, and a dismissal finishes with DISMISS_SUCCESS. EditFamilyLauncher sets the
 * edit extras and turns the returned result into an Int.
 */
package com.valravia.cheerful_family

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.valravia.base.delayDo
import com.valravia.base.toast
import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity
import com.valravia.cheerful_live.cheerful_theme.MakaTheme
import com.valravia.cheerful_utils.finishWithResult
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_view.cheerful_component.LoadingContentCheerful
import com.valravia.cheerful_view.rememberDialogStateCheerful

class Cheerful_CreateFamilyActivity : Cheerful_BaseComposeActivity() {
    /**
     * Read lazily so the launching intent is available; it defaults to false, so startCreate,
     * which sets no extras, opens the create mode.
     */
    private val isEdit by lazy { intent.getBooleanExtra("isEdit", false) }
    /**
     * Only set by EditFamilyLauncher; in create mode it stays 0 and is still passed to
     * createFamilyCheerful.
     */
    private val familyId by lazy { intent.getIntExtra("familyId", 0) }

    companion object {
        /**
         * Both values are stored under the "result" extra and read back by
         * EditFamilyLauncher.parseResult, where -1 means no usable result.
         */
        const val EDIT_SUCCESS = 0
        const val DISMISS_SUCCESS = 1

        fun startCreate(context: Context) {
            context.startActivity(Intent(context, Cheerful_CreateFamilyActivity::class.java))
        }
    }


    @Composable
    fun CreateFamilyScreenCheerful(
        model: Cheerful_CreateFamilyViewModel = viewModel(),
        onBackPressed: () -> Unit,
        onEditSuccess: () -> Unit,
        toFamilyDetail: (Int) -> Unit,
        dismissFamilySuccess: () -> Unit
    ) {

        val loading by model.loadingFlowCheerful.collectAsStateWithLifecycle()
        val error by model.errorFlowCheerful.collectAsStateWithLifecycle()
        val holder = rememberDialogStateCheerful()
        val createFamilyConfig by model.cheerfulCreateFamilyConfigFlowCheerful.collectAsStateWithLifecycle()
        val createFamilyId by model.createFamilyIdCheerful.collectAsStateWithLifecycle()

        val coverImg by model.coverImgFlowCheerful.collectAsStateWithLifecycle()
        val familyName by model.familyNameFlowCheerful.collectAsStateWithLifecycle()
        val familyTag by model.familyTagFlowCheerful.collectAsStateWithLifecycle()
        val announcement by model.announcementFlowCheerful.collectAsStateWithLifecycle()
        val nameOccupied by model.nameOccupiedCheerful.collectAsStateWithLifecycle()
        val tagOccupied by model.tagOccupiedCheerful.collectAsStateWithLifecycle()
        val editSuccess by model.editSuccessCheerful.collectAsStateWithLifecycle()

        // Keyed on Unit, so it runs once when the screen enters composition; in edit mode it also
        // loads the existing family so the form fields are filled.
        LaunchedEffect(Unit) {
            model.requestCreateFamilyConfigCheerful()
            if (isEdit) model.requestFamilyDetailCheerful(familyId)
        }

        // Re-runs whenever editSuccess changes, but only a true value finishes the activity.
        LaunchedEffect(editSuccess) {
            if (editSuccess) onEditSuccess()
        }
        // A null id means nothing has been created yet; once the view model emits an id, the
        // detail screen opens.
        LaunchedEffect(createFamilyId) {
            createFamilyId?.let { toFamilyDetail(it) }
        }
        LoadingContentCheerful(loading) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The More action only sets a flag in holder; the dialogs that read it are
                // composed only in edit mode, further down.
                CreateFamilyTopBarCheerful(isEdit, onBackPressed, onMore = {
                    holder.familyDismissShowCheerful = true
                })
                CreateFamilyFormCheerful() {
                    CreateFamilyFormCoverCheerful(coverImg) { model.uploadImageCheerful(it) }
                    CreateFamilyFormNameCheerful(
                        familyName,
                        { model.familyNameFlowCheerful.value = it },
                        nameOccupied
                    )
                    CreateFamilyFormTagCheerful(
                        familyTag,
                        { model.familyTagFlowCheerful.value = it },
                        tagOccupied
                    )
                    CreateFamilyFormAnnouncementCheerful(
                        announcement,
                        { model.announcementFlowCheerful.value = it }
                    )
                    CreateFamilyFormHintCheerful(createFamilyConfig)
                }

                val submitText = this@Cheerful_CreateFamilyActivity.stringRes(
                    if (isEdit) com.valravia.live.R.string.save else com.valravia.live.R.string.create
                )
                // Announcement is optional; for example, name "A", tag "B" and a null cover keep
                // the button disabled until a cover is uploaded.
                val isSubmitEnabled =
                    familyName.isNotEmpty() && familyTag.isNotEmpty() && !coverImg.isNullOrEmpty()

                // Submits the values collected in this composition rather than reading the flows
                // again.
                CreateFamilySubmitCheerful(submitText, isSubmitEnabled, error) {
                    model.createFamilyCheerful(
                        isEdit,
                        familyId,
                        familyName,
                        familyTag,
                        announcement,
                        coverImg
                    )
                }
            }

        }

        if (isEdit) {
            FamilyInfoMoreBottomListDialogCheerful(holder)
            // On confirm, the message returned by the view model is shown as a toast, and the
            // activity finishes with DISMISS_SUCCESS 500 ms later.
            DismissFamilyDialogCheerful(holder, onConfirm = {
                model.dismissFamilyCheerful(familyId) { message ->
                    toast(message)
                    delayDo(500) {
                        dismissFamilySuccess()
                    }
                }
            })
        }
    }

    /**
     * Builds the whole UI and wires the screen's callbacks to navigation and result handling on
     * this activity.
     */
    override fun initMainCheerful() {
        setContent {
            MakaTheme {
                Surface(color = Color.White) {
                    CreateFamilyScreenCheerful(
                        onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                        onEditSuccess = { finishWithResult("result" to EDIT_SUCCESS) },
                        toFamilyDetail = {
                            Cheerful_FamilyDetailActivity.start(this@Cheerful_CreateFamilyActivity, it)
                            finish()
                        },
                        dismissFamilySuccess = { finishWithResult("result" to DISMISS_SUCCESS) }
                    )
                }
            }
        }
    }


    class EditFamilyLauncher :
        ActivityResultContract<Int, Int>() {
        override fun createIntent(context: Context, input: Int): Intent {
            val intent = Intent(context, Cheerful_CreateFamilyActivity::class.java)
            intent.putExtra("isEdit", true)
            intent.putExtra("familyId", input)
            return intent
        }

        /**
         * RESULT_OK with result 1 gives 1 (DISMISS_SUCCESS); RESULT_OK with a null intent or no
         * extra, or any other result code, gives -1. The inner return exits parseResult directly.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Int {
            return when (resultCode) {
                Activity.RESULT_OK -> intent?.let {
                    return intent.getIntExtra("result", -1)
                } ?: -1
                else -> {
                    -1
                }
            }
        }
    }
}
