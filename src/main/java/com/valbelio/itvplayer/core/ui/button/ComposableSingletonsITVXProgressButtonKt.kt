/*
 * Holds one composable lambda around ComposeSlotLambda, created at object initialisation and
 * reused by all readers.
 */
package com.valbelio.itvplayer.core.ui.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposeSlotLambda

object `ComposableSingletons$ITVXProgressButtonKt` {
    @JvmField
    val progressButtonLambda: ComposableLambda = composableLambdaInstance(
        872017509,
        false,
        ComposeSlotLambda(1)
    )

    /**
     * Exposes progressButtonLambda as a function that callers invoke with a Composer and an Int.
     */
    internal val `lambda$872017509`: (Composer, Int) -> Unit
        get() = progressButtonLambda as (Composer, Int) -> Unit
}
