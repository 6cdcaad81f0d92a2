/*
 * Walks a Context's wrapper chain through baseContext until an Activity turns up, or returns null.
 */
package com.valbelio.itvplayer.core.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
