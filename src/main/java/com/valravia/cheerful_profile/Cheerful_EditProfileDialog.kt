/*
 * Wires each profile edit dialog to the view model and supplies the header row those dialogs can
 * share. EditProfileBottomDialogs declares six dialogs against one DialogStateHolder. Each save
 * callback copies the current info, changes one or two fields, and hands the whole copy to
 * updateUserCheerful. ProfileEditDialogTop lays out cancel, title and save, and leaves both
 * actions to the caller.
 */
package com.valravia.cheerful_profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valravia.base.format
import com.valravia.base.lllog
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD1
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD3
import com.valravia.cheerful_live.cheerful_theme.primary100
import com.valravia.cheerful_login.country.CountrySelectDialog
import com.valravia.cheerful_profile.cheerful_dialog.ProfileBioEditDialog
import com.valravia.cheerful_profile.cheerful_dialog.ProfileBirthdayEditDialog
import com.valravia.cheerful_profile.cheerful_dialog.ProfileEditLanguageDialog
import com.valravia.cheerful_profile.cheerful_dialog.ProfileEditWhatsappDialog
import com.valravia.cheerful_profile.cheerful_dialog.ProfileNameEditDialog
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_view.DialogStateHolder
import com.valravia.live.R

/**
 * Hosts every profile edit dialog on one shared state holder. Each save sends a copy of the info
 * object with its change to updateUserCheerful, the whole object and not just the changed field; the
 * copy is stored only once the server accepts it, so a refused value is neither kept nor resent.
 */
@Composable
fun EditProfileBottomDialogs(
    viewModel: Cheerful_EditProfileViewModel,
    dialogStateHolder: DialogStateHolder,
    info: Cheerful_User.UserInfo?,
) {
    // While info is null, none of the dialogs is composed, so a request through the state holder
    // has nothing to show.
    info ?: return
    // name
    ProfileNameEditDialog(dialogStateHolder, info.nickname) { value ->
        viewModel.updateUserCheerful(info.copy().apply { nickname = value })
    }

    // 生日
    ProfileBirthdayEditDialog(dialogStateHolder, info.birthday) {
        // Logs the exact string that the next line stores, so the log matches the saved value.
        lllog("保存日期：${it.format("yyyy-MM-dd HH:mm:ss")}")
        // Birthday is kept as text in this pattern, which includes the time of day as well as the
        // date.
        viewModel.updateUserCheerful(info.copy().apply { birthday = it.format("yyyy-MM-dd HH:mm:ss") })
    }

    // 个人简介
    ProfileBioEditDialog(dialogStateHolder, info.profile) {
        // The dialog opens with the stored profile text, and its result replaces that text whole.
        viewModel.updateUserCheerful(info.copy().apply { profile = it })
    }

    // 国家
    CountrySelectDialog(dialogStateHolder) {
        // Only the code is taken from the selected country; the rest of the selection is dropped.
        viewModel.updateUserCheerful(info.copy().apply { countryCode = it.countryCode })
    }

    // 常用语言
    ProfileEditLanguageDialog(dialogStateHolder, info.multiLang ?: "") { firstLanguage, secondLanguage ->
        viewModel.updateUserCheerful(info.copy().apply {
            // listOfNotNull drops missing picks, so there is never a stray comma: with names A and
            // B the result is "A,B", with only A it is "A", and with neither it is an empty
            // string.
            multiLang = listOfNotNull(firstLanguage?.name, secondLanguage?.name).joinToString(",")
            // Only the first language sets lang, so picking just a second language leaves lang
            // null.
            lang = firstLanguage?.code
        })
    }

    // whatsapp
    ProfileEditWhatsappDialog(dialogStateHolder, info.whatsApp ?: "") {
        // A null stored number is shown to the dialog as an empty string.
        viewModel.updateUserCheerful(info.copy().apply { whatsApp = it })
    }
}

/**
 * The title takes all width left over after the two fixed labels and centres its text in that gap.
 */
@Composable
fun ProfileEditDialogTop(
    title: String,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Because clickable comes before padding, the 15dp padding is part of the touch area.
        Text(
            stringResource(R.string.str_cancel),
            modifier = Modifier
                .clickable { onCancelClick.invoke() }
                .padding(15.dp),
            color = greyscaleLightD3,
            fontSize = 16.sp,
            fontWeight = FontWeight(500)
        )
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = greyscaleLightD1,
            fontSize = 17.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center
        )
        // The save callback takes no value, so the caller must hold the edited input itself.
        Text(
            stringResource(R.string.str_save),
            modifier = Modifier
                .clickable { onSaveClick.invoke() }
                .padding(15.dp),
            color = primary100,
            fontSize = 16.sp,
            fontWeight = FontWeight(500)
        )
    }
}
