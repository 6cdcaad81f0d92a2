/*
 * Stores one composable lambda, created on first access, and returns it through a getter cast to a
 * function of Composer and Int.
 */
package com.valbelio.itv.core.player.onwardjourney.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.PreviewLambda

// Shared composable lambda instance for the timer play button.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$TimerPlayButtonKt` {

    @field:kotlin.jvm.JvmField
    val timerPlayButtonLambda: ComposableLambda = composableLambdaInstance(-882087421,
        false, PreviewLambda(1))

    /**
     * The underscore in the name stands in place of the negative key's minus sign.
     */
    fun `getLambda$_882087421$player_ui_release`(): Function2<Composer, Int, Unit> =
        timerPlayButtonLambda as Function2<Composer, Int, Unit>
}
