/*
 * Data needed to render a user message dialog, carrying the text and the button label resources.
 */
package com.valbelio.itvplayer.feature.splash.checks

import androidx.annotation.StringRes
import com.valbelio.itvplayer.core.model.usermessage.UserMessage

data class UserMessageUi(
    val type: UserMessage.Type,
    val headerText: String,
    val bodyText: String,
    @StringRes val positiveButtonStringRes: Int,
    @StringRes val negativeButtonStringRes: Int?
)
