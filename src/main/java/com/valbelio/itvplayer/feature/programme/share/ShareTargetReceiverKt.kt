package com.valbelio.itvplayer.feature.programme.share

const val SHARE_REQUEST_CODE = 0

/**
 * Key for the production extra. Writers and readers must use this same string.
 */
const val PRODUCTION_EXTRA = "production"

private val TAG = "ShareTargetReceiver"

// Maps known share target package names to short app names; others are returned unchanged.
private fun String.toAppName(): String =
    when (this) {
        "com.instagram.android" -> "instagram"
        "com.twitter.android" -> "x"
        "com.facebook.katana" -> "facebook"
        else -> this
    }
