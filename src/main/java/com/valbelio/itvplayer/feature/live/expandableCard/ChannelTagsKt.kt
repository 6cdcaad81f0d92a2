/*
 * Builds two composable lambdas once, when the object is first loaded, each under a fixed integer
 * key. It returns them through getters named after that key, so every caller shares one instance.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.runtime.Composer
import unnamed.ChannelTagsPreviewContent
import unnamed.ChannelTagsPreviewLambda

/**
 * Composable lambda instances for the channel tags, each created once under its own key.
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$ChannelTagsKt` {
    @JvmField
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 461148577,
            tracked = false,
            block = ChannelTagsPreviewContent(0),
        )

    @JvmField
    val `lambda-2` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 1261716581,
            tracked = false,
            block = ChannelTagsPreviewLambda(),
        )

    internal fun `getLambda$1261716581`(): (Composer, Int) -> Unit = `lambda-2` as (Composer, Int) -> Unit

    internal fun `getLambda$461148577`(): (Composer, Int) -> Unit = `lambda-1` as (Composer, Int) -> Unit
}
