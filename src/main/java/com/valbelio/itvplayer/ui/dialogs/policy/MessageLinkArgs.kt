package com.valbelio.itvplayer.ui.dialogs.policy

import androidx.annotation.StringRes
import com.valbelio.itvplayer.ui.library.spans.CallbackLink

/**
 * Class containing an arg text and an array of links
 */
class MessageLinkArgs(@StringRes val textId: Int, vararg val links: CallbackLink)
