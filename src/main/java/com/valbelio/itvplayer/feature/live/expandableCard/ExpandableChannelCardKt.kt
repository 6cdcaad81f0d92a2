/*
 * Creates three composable lambdas once at object load, each under a fixed integer key. Each is
 * exposed through a getter whose name repeats that key, so callers always receive the same
 * instance.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.runtime.Composer
import unnamed.ComposableLambdaSwitch
import unnamed.ExpandableChannelCardLambda
import unnamed.ExpandableChannelCardLambda2

/**
 * Composable lambda instances for the expandable channel card, each created once under its own key.
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$ExpandableChannelCardKt` {
    @JvmField
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 769039310,
            tracked = false,
            block = ExpandableChannelCardLambda(1),
        )

    @JvmField
    val `lambda-2` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 1508497785,
            tracked = false,
            block = ComposableLambdaSwitch(1),
        )

    @JvmField
    val `lambda-3` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 655482764,
            tracked = false,
            block = ExpandableChannelCardLambda2(),
        )

    /**
     * Getter order differs from field order: this first getter returns lambda-2, matched by its
     * key 1508497785.
     */
    internal fun `getLambda$1508497785`(): (Composer, Int) -> Unit = `lambda-2` as (Composer, Int) -> Unit

    internal fun `getLambda$655482764`(): (Composer, Int) -> Unit = `lambda-3` as (Composer, Int) -> Unit

    internal fun `getLambda$769039310`(): (Composer, Int) -> Unit = `lambda-1` as (Composer, Int) -> Unit
}
