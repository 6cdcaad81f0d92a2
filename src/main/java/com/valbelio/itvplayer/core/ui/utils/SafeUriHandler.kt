package com.valbelio.itvplayer.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog

/**
 * The composition's [UriHandler] that never throws: a link nothing on the device can open (the
 * platform handler throws then) is logged and dropped.
 */
@Composable
fun rememberSafeUriHandler(): UriHandler {
    val uriHandler = LocalUriHandler.current
    return remember(uriHandler) {
        object : UriHandler {
            override fun openUri(uri: String) {
                runCatching { uriHandler.openUri(uri) }
                    .onFailure { DebugLog.e("SafeUriHandler", "Cannot open $uri", it) }
            }
        }
    }
}
