package com.valbelio.itvplayer.ui.library.spans

import androidx.annotation.StringRes

/**
 * A class that represents a clickable callback with a string resource identifier.
 *
 * @param stringResource The string resource that describes the clickable part of the text.
 * @param callback The callback that is invoked when the clickable area is tapped.
 */
class CallbackLink(
        @StringRes val stringResource: Int,
        val callback: () -> Unit)
