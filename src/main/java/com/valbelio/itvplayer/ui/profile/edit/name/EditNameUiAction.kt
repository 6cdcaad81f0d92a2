/*
 * Defines the user actions the edit-name screen sends to its view model.
 */
package com.valbelio.itvplayer.ui.profile.edit.name

sealed class EditNameUiAction {

    data class OnDoneClicked(
        val newName: String
    ) : EditNameUiAction()
}
