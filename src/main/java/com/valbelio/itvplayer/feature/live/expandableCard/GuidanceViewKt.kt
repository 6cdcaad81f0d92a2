/*
 * Builds two composable lambdas a single time on object load, each with its own fixed integer key.
 * Each is handed out through a getter named for that key, giving one shared instance per key.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.runtime.Composer
import unnamed.ComposableSingletonContent
import unnamed.GuidanceViewContentLambda

/**
 * Composable lambda instances for the guidance view, each created once under its own key.
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$GuidanceViewKt` {
    @JvmField
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = -1794507101,
            tracked = false,
            block = GuidanceViewContentLambda(1),
        )

    @JvmField
    val `lambda-2` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = -815526809,
            tracked = false,
            block = ComposableSingletonContent(1),
        )

    /**
     * Both keys here are negative, so both getter names use an underscore where the minus sign
     * would be.
     */
    internal fun `getLambda$_1794507101`(): (Composer, Int) -> Unit = `lambda-1` as (Composer, Int) -> Unit

    internal fun `getLambda$_815526809`(): (Composer, Int) -> Unit = `lambda-2` as (Composer, Int) -> Unit
}
