/*
 * Creates two composable lambdas once when the object loads, each under a fixed integer key. They
 * are returned through getters named for those keys, so repeated calls give the same instance.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.runtime.Composer
import unnamed.NextSectionContentLambda
import unnamed.NextSectionPreview

/**
 * Composable lambda instances for the next section, each created once under its own key.
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$NextSectionKt` {
    @JvmField
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 1854698268,
            tracked = false,
            block = NextSectionContentLambda(),
        )

    @JvmField
    val `lambda-2` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 824188678,
            tracked = false,
            block = NextSectionPreview(),
        )

    /**
     * Returns lambda-1 cast to (Composer, Int) -> Unit; the cast retypes the reference and creates
     * nothing new.
     */
    internal fun `getLambda$1854698268`(): (Composer, Int) -> Unit = `lambda-1` as (Composer, Int) -> Unit

    internal fun `getLambda$824188678`(): (Composer, Int) -> Unit = `lambda-2` as (Composer, Int) -> Unit
}
