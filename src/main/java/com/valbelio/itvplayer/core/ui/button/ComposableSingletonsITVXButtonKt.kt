/*
 * Keeps one composable lambda around a ButtonPreviewLambda, built once when the object initialises
 * and reused by every reader.
 */
package com.valbelio.itvplayer.core.ui.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ButtonPreviewLambda

/**
 * Composable lambda singleton
 */
object `ComposableSingletons$ITVXButtonKt` {
    /**
     * JvmField makes this a static field, so Java code reads it with no getter.
     */
    @JvmField
    val buttonLambda: ComposableLambda = composableLambdaInstance(
        -1767522596,
        false,
        ButtonPreviewLambda(1)
    )

    /**
     * Returns the same instance, cast to a plain function type.
     */
    internal val `lambda$-1767522596`: (Composer, Int) -> Unit
        get() = buttonLambda as (Composer, Int) -> Unit
}
