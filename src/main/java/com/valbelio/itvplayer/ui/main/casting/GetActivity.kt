package com.valbelio.itvplayer.ui.main.casting

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

// Walks the chain of wrapped contexts until an Activity is found.
fun Context.getActivity(): Activity? =
    when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.getActivity()
        else -> null
    }
