/*
 * Creates two composable lambdas once at object load, each under a fixed integer key. They are
 * returned through getters named for those keys, so each call yields the same instance.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.runtime.Composer
import unnamed.ComposableSingletonLambda5
import unnamed.ExpandedChannelContentLambda

/**
 * Composable lambda instances for the expanded channel, each created once under its own key.
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$ExpandedChannelKt` {
    @JvmField
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 598218868,
            tracked = false,
            block = ExpandedChannelContentLambda(0),
        )

    @JvmField
    val `lambda-2` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = -1730642486,
            tracked = false,
            block = ComposableSingletonLambda5(0),
        )

    /**
     * Key -1730642486 belongs to lambda-2; its minus sign shows as the underscore in this getter's
     * name.
     */
    internal fun `getLambda$_1730642486`(): (Composer, Int) -> Unit = `lambda-2` as (Composer, Int) -> Unit

    internal fun `getLambda$598218868`(): (Composer, Int) -> Unit = `lambda-1` as (Composer, Int) -> Unit
}
