package com.valbelio.itvplayer.feature.cookiepolicy

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Backs the cookie policy update notice: acknowledging it answers the messenger with a dismissal,
 * as closing the dialog does.
 */
@HiltViewModel
class CookiePolicyUpdateViewModel @Inject constructor(
    private val dialogMessenger: DialogMessenger,
) : ViewModel() {

    fun onAcknowledge() = dialogMessenger.notifyDialogDismissed()
}
