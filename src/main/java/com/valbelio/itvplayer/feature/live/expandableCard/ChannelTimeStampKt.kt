/*
 * Creates two composable lambdas a single time at object load, each keyed by a fixed integer. Each
 * is exposed through a getter whose name spells its key, so the same instance comes back on every
 * call.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.runtime.Composer
import unnamed.ChannelTimeStampContentLambda
import unnamed.ComposableLambda2

/**
 * Composable lambda instances for the channel time stamp, each created once under its own key.
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$ChannelTimeStampKt` {
    @JvmField
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 628595129,
            tracked = false,
            block = ChannelTimeStampContentLambda(0),
        )

    @JvmField
    val `lambda-2` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 1607575421,
            tracked = false,
            block = ComposableLambda2(0),
        )

    /**
     * Returns lambda-2, whose key 1607575421 is the one in this getter's name; the cast only
     * retypes the reference and creates nothing new.
     */
    internal fun `getLambda$1607575421`(): (Composer, Int) -> Unit = `lambda-2` as (Composer, Int) -> Unit

    internal fun `getLambda$628595129`(): (Composer, Int) -> Unit = `lambda-1` as (Composer, Int) -> Unit
}
