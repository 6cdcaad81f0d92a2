/*
 * Keeps one shared composable lambda per content object for the cast screen, built once when the
 * object is first used and held for its lifetime. Each field is set in its own init block by
 * composableLambdaInstance from a key, an untracked flag and a content object, and the init blocks
 * run in declaration order. Getters return the same fields cast to the plain function type that
 * takes a Composer and an Int, which is the form callers invoke.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableFactory
import unnamed.ComposablePreviewLambda
import unnamed.ComposablePreviewLambda2
import unnamed.ComposableHeroLambda
import unnamed.ComposableSingletonContent
import unnamed.ComposeLambda
import unnamed.GuidanceViewContentLambda
import unnamed.PreviewComposables4
import unnamed.SurfaceContentLambda

/**
 * The casts in the getters can't be checked at runtime because the function type's arguments are
 * erased, so that warning is silenced for the whole object.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$CastScreenKt` {
    @JvmField
    val lambda18606116: ComposableLambda

    init {
        // The key identifies this lambda's group in the composition and matches the digits of the
        // field name; false leaves it untracked, which suits a field that is never reassigned
        // after this point.
        lambda18606116 = composableLambdaInstance(
            -18606116,
            false,
            ComposableFactory(0)
        )
    }

    @JvmField
    val lambda1799035106: ComposableLambda

    init {
        lambda1799035106 = composableLambdaInstance(
            1799035106,
            false,
            ComposablePreviewLambda(0)
        )
    }

    @JvmField
    val lambdaMinus668992098: ComposableLambda

    init {
        lambdaMinus668992098 = composableLambdaInstance(
            -668992098,
            false,
            SurfaceContentLambda(0)
        )
    }

    @JvmField
    val lambda791120488: ComposableLambda

    init {
        lambda791120488 = composableLambdaInstance(
            791120488,
            false,
            ComposablePreviewLambda2(0)
        )
    }

    @JvmField
    val lambda1189409316: ComposableLambda

    init {
        lambda1189409316 = composableLambdaInstance(
            1189409316,
            false,
            ComposeLambda(0)
        )
    }

    @JvmField
    val lambdaMinus1758869685: ComposableLambda

    init {
        lambdaMinus1758869685 = composableLambdaInstance(
            -1758869685,
            false,
            PreviewComposables4(0)
        )
    }

    @JvmField
    val lambda963933711: ComposableLambda

    init {
        lambda963933711 = composableLambdaInstance(
            963933711,
            false,
            GuidanceViewContentLambda(0)
        )
    }

    @JvmField
    val lambda1598686737: ComposableLambda

    init {
        lambda1598686737 = composableLambdaInstance(
            1598686737,
            false,
            ComposableSingletonContent(0)
        )
    }

    @JvmField
    val lambdaMinus1633709611: ComposableLambda

    init {
        lambdaMinus1633709611 = composableLambdaInstance(
            -1633709611,
            false,
            ComposableHeroLambda(0)
        )
    }

    /**
     * In getter names a leading underscore stands for the minus of a negative key, so this returns
     * lambdaMinus1633709611; all nine getters return their field unchanged, only typed as the
     * two-argument function.
     */
    fun `getLambda$_1633709611$ui_release`(): Function2<Composer, Int, Unit> =
        lambdaMinus1633709611 as Function2<Composer, Int, Unit>

    fun `getLambda$_1758869685$ui_release`(): Function2<Composer, Int, Unit> =
        lambdaMinus1758869685 as Function2<Composer, Int, Unit>

    fun `getLambda$_18606116$ui_release`(): Function2<Composer, Int, Unit> =
        lambda18606116 as Function2<Composer, Int, Unit>

    fun `getLambda$_668992098$ui_release`(): Function2<Composer, Int, Unit> =
        lambdaMinus668992098 as Function2<Composer, Int, Unit>

    fun `getLambda$1189409316$ui_release`(): Function2<Composer, Int, Unit> =
        lambda1189409316 as Function2<Composer, Int, Unit>

    fun `getLambda$1598686737$ui_release`(): Function2<Composer, Int, Unit> =
        lambda1598686737 as Function2<Composer, Int, Unit>

    fun `getLambda$1799035106$ui_release`(): Function2<Composer, Int, Unit> =
        lambda1799035106 as Function2<Composer, Int, Unit>

    fun `getLambda$791120488$ui_release`(): Function2<Composer, Int, Unit> =
        lambda791120488 as Function2<Composer, Int, Unit>

    fun `getLambda$963933711$ui_release`(): Function2<Composer, Int, Unit> =
        lambda963933711 as Function2<Composer, Int, Unit>
}
