/*
 * Creates two composable lambdas a single time when the object loads, each under its own fixed
 * integer key. Each is returned through a getter named for that key, so the same instance comes
 * back on every call.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.runtime.Composer
import unnamed.ActivatePinPreviewOne
import unnamed.ActivatePinPreviewTwo

/**
 * Composable lambda instances for the times and tags, each created once under its own key.
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$TimesAndTagsKt` {
    @JvmField
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = -1867415193,
            tracked = false,
            block = ActivatePinPreviewOne(1),
        )

    @JvmField
    val `lambda-2` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 1475356451,
            tracked = false,
            block = ActivatePinPreviewTwo(2),
        )

    /**
     * Key -1867415193 is negative, so this getter's name carries an underscore instead of the
     * minus; it returns lambda-1.
     */
    internal fun `getLambda$_1867415193`(): (Composer, Int) -> Unit = `lambda-1` as (Composer, Int) -> Unit

    internal fun `getLambda$1475356451`(): (Composer, Int) -> Unit = `lambda-2` as (Composer, Int) -> Unit
}
