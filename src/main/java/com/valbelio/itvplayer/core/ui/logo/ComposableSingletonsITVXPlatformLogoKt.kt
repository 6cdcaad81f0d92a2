/*
 * Exposes the platform logo preview lambda as the internal field lambda_1.
 */
package com.valbelio.itvplayer.core.ui.logo

import androidx.compose.runtime.Composable

object `ComposableSingletons$ITVXPlatformLogoKt` {
    internal val lambda_1: @Composable () -> Unit = platformLogosPreview
}
