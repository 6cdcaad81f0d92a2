/*
 * Holds the pending events, loaded profile and focus flag for the edit-name screen.
 */
package com.valbelio.itvplayer.ui.profile.edit.name

import com.valbelio.itvplayer.core.model.profiles.Profile

data class EditNameUiState(
    val events: List<EditNameEvents> = emptyList(),
    val profile: Profile? = null,
    val showKeyboard: Boolean = true
)
