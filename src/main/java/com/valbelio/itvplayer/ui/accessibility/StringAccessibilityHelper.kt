package com.valbelio.itvplayer.ui.accessibility

import android.content.Context

import com.valbelio.itvplayer.ui.R

/**
 * Fix common talkback errors by replacing strings that talkback reads badly
 * with their talkback-friendly forms.
 */
fun String.fixCommonTalkbackErrors(context: Context): String {
    // Only the first replacement ignores case; the second must match exactly.
    return this.replace(
        oldValue = context.getString(R.string.itv),
        newValue = context.getString(R.string.talkback_itv),
        ignoreCase = true,
    ).replace(
        oldValue = context.getString(R.string.talkback_replaceable_dotcom),
        newValue = context.getString(R.string.talkback_dotcom)
    )
}
