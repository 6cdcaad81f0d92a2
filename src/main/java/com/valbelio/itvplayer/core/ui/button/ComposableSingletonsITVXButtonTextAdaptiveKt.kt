/*
 * Creates one composable lambda around ButtonTextAdaptiveLambdaContent when the object
 * initialises, and shares it through the field and the typed getter below.
 */
package com.valbelio.itvplayer.core.ui.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ButtonTextAdaptiveLambdaContent

/**
 * Composable lambda singleton
 */
object `ComposableSingletons$ITVXButtonTextAdaptiveKt` {
    @JvmField
    val buttonTextAdaptiveLambda: ComposableLambda = composableLambdaInstance(
        406350972,
        false,
        ButtonTextAdaptiveLambdaContent(0)
    )

    /**
     * Each read returns the stored field cast to a function type, so no new lambda is built per
     * call.
     */
    internal val `lambda$406350972`: (Composer, Int) -> Unit
        get() = buttonTextAdaptiveLambda as (Composer, Int) -> Unit
}
