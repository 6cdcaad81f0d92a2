/*
 * Lists the dialogs the splash screen can ask its host to show; each subclass carries what that
 * dialog needs, such as a version or result code.
 */
package com.valbelio.itvplayer.feature.splash

import com.valbelio.itvplayer.core.model.permissions.SystemPermissionType
import com.valbelio.itvplayer.feature.splash.checks.UserMessageUi

sealed class DialogType {

    data class UserMessage(val message: UserMessageUi) : DialogType()

    data object CookiesUpdate : DialogType()

    data class CookiesPolicy(val version: Int) : DialogType()

    data class Permissions(val list: List<SystemPermissionType>) : DialogType()

    data class PlayServices(val resultCode: Int) : DialogType()
}
