package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.runtime.Composer
import unnamed.PhoneExpandableChannelCardContentLambda

/**
 * Composable lambda instance for the phone card contents, created once under its own key.
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$PhoneExpandableChannelCardContentsKt` {
    /**
     * This single instance is built when the object first loads and is reused by every composition
     * that asks for it.
     */
    @JvmField
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 1140954957,
            tracked = false,
            block = PhoneExpandableChannelCardContentLambda(1),
        )

    internal fun `getLambda$1140954957`(): (Composer, Int) -> Unit = `lambda-1` as (Composer, Int) -> Unit
}
