/*
 * Holds six shared composable lambdas for the cast mini controls, each built once in its own init
 * block when the object is first accessed and kept for the object's lifetime. Each is untracked
 * and keyed by the number in its field name, and the getters return them typed as functions of a
 * Composer and an Int.
 */
package com.valbelio.itvplayer.ui.main.casting.castminicontrols

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.CastMiniControlsLambda
import unnamed.ComposableLambda3
import unnamed.ComposableLambdaSimple
import unnamed.ComposableLambdaSwitch
import unnamed.ComposePreviewLambda
import unnamed.SurfaceSingletonLambda

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$CastMiniControlsKt` {
    @JvmField
    val lambdaMinus277160947: ComposableLambda

    init {
        // The negative key is passed as is; only the field name spells its sign as Minus.
        lambdaMinus277160947 = composableLambdaInstance(
            -277160947,
            false,
            ComposableLambdaSwitch(0)
        )
    }

    @JvmField
    val lambdaMinus2109125687: ComposableLambda

    init {
        // This content object is built with no constructor argument, as is the one for
        // lambdaMinus702462067, while the other four receive 0.
        lambdaMinus2109125687 = composableLambdaInstance(
            -2109125687,
            false,
            ComposableLambdaSimple()
        )
    }

    @JvmField
    val lambdaMinus1887730160: ComposableLambda

    init {
        lambdaMinus1887730160 = composableLambdaInstance(
            -1887730160,
            false,
            ComposePreviewLambda(0)
        )
    }

    @JvmField
    val lambdaMinus2107045420: ComposableLambda

    init {
        lambdaMinus2107045420 = composableLambdaInstance(
            -2107045420,
            false,
            SurfaceSingletonLambda(0)
        )
    }

    @JvmField
    val lambda1129502673: ComposableLambda

    init {
        lambda1129502673 = composableLambdaInstance(
            1129502673,
            false,
            ComposableLambda3(0)
        )
    }

    @JvmField
    val lambdaMinus702462067: ComposableLambda

    init {
        lambdaMinus702462067 = composableLambdaInstance(
            -702462067,
            false,
            CastMiniControlsLambda()
        )
    }

    /**
     * Getter names write a negative key's minus as an underscore, so _1887730160 maps to
     * lambdaMinus1887730160; the cast only changes the static type and returns the same instance
     * on every call.
     */
    fun `getLambda$_1887730160$ui_release`(): Function2<Composer, Int, Unit> =
        lambdaMinus1887730160 as Function2<Composer, Int, Unit>

    fun `getLambda$_2107045420$ui_release`(): Function2<Composer, Int, Unit> =
        lambdaMinus2107045420 as Function2<Composer, Int, Unit>

    fun `getLambda$_2109125687$ui_release`(): Function2<Composer, Int, Unit> =
        lambdaMinus2109125687 as Function2<Composer, Int, Unit>

    fun `getLambda$_277160947$ui_release`(): Function2<Composer, Int, Unit> =
        lambdaMinus277160947 as Function2<Composer, Int, Unit>

    fun `getLambda$_702462067$ui_release`(): Function2<Composer, Int, Unit> =
        lambdaMinus702462067 as Function2<Composer, Int, Unit>

    fun `getLambda$1129502673$ui_release`(): Function2<Composer, Int, Unit> =
        lambda1129502673 as Function2<Composer, Int, Unit>
}
