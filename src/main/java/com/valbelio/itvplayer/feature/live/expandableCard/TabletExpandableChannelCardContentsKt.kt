/*
 * Builds two composable lambdas once at object load, each bound to a fixed integer key. Each is
 * exposed through a getter whose name carries that key, so every caller gets one shared instance.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.runtime.Composer
import unnamed.ComposeScreenLambda2
import unnamed.PreviewSingletonLambda

/**
 * Composable lambda instances for the tablet card contents, each created once under its own key.
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$TabletExpandableChannelCardContentsKt` {
    /**
     * The tracked argument is false for both instances here, and the block passed in stays fixed
     * for as long as the object lives.
     */
    @JvmField
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 1670497370,
            tracked = false,
            block = ComposeScreenLambda2(1),
        )

    @JvmField
    val `lambda-2` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 1701700036,
            tracked = false,
            block = PreviewSingletonLambda(1),
        )

    internal fun `getLambda$1670497370`(): (Composer, Int) -> Unit = `lambda-1` as (Composer, Int) -> Unit

    internal fun `getLambda$1701700036`(): (Composer, Int) -> Unit = `lambda-2` as (Composer, Int) -> Unit
}
