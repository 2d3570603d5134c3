/*
 * Keeps a set of independent on/off flags in Compose snapshot state, so UI code can switch each
 * one by assigning a single property. Each flag is delegated to mutableStateOf, so composables
 * that read a flag recompose when it is written. The holder has no logic of its own; callers
 * decide when to set or clear each flag.
 */
package com.valravia.cheerful_view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class DialogStateHolder {
    /**
     * Every flag starts false, and stays false until a caller sets it.
     */
    var nameEditCheerful by mutableStateOf(false)
    var birthdayEditCheerful by mutableStateOf(false)
    var bioEditCheerful by mutableStateOf(false)
    var countrySelectCheerful by mutableStateOf(false)
    var languageEditCheerful by mutableStateOf(false)
    var whatsappEditCheerful by mutableStateOf(false)
    var profileMenuShowCheerful by mutableStateOf(false)
    var callOffDialogShowCheerful by mutableStateOf(false)
    var conversationBottomDialogCheerful by mutableStateOf(false)
    var roomFilterDialogShowCheerful by mutableStateOf(false)
    var anchorFilterDialogShowCheerful by mutableStateOf(false)
    var familyAnnouncementShowCheerful by mutableStateOf(false)
    var familyInfoPopupShowCheerful by mutableStateOf(false)
    var familyDismissShowCheerful by mutableStateOf(false)
    var familyDismissConfirmShowCheerful by mutableStateOf(false)
    var forgetPasswordDialogShowCheerful by mutableStateOf(false)
    var yearMonthShowCheerful by mutableStateOf(false)
    var familyMemberMoreShowCheerful by mutableStateOf(false)
    var sendGiftTypeShowCheerful by mutableStateOf(false)
    var roomContributionExplainShowCheerful by mutableStateOf(false)
}
