package com.valbelio.itvplayer.subscription.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Empty row content, so a RowScope slot given this draws nothing.
 */
internal val ManageSubscriptionMobileLambda: @Composable RowScope.() -> Unit = {}
