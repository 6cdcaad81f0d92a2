/*
 * Creates the two composable lambdas once, when the object is first used, and returns each through
 * a getter cast to a function of Composer and Int. The cast is unchecked, and the object's
 * Suppress annotation silences the warning.
 */
package com.valbelio.itv.core.player.onwardjourney.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposablePreviewLambda
import unnamed.OnwardJourneySeriesEndPreview

// Shared composable lambda instances for the series end layout.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$OnwardJourneySeriesEndLayoutKt` {

    @field:kotlin.jvm.JvmField
    val seriesEndLayoutLambdaFirst: ComposableLambda = composableLambdaInstance(345291921,
        false, OnwardJourneySeriesEndPreview())

    @field:kotlin.jvm.JvmField
    val seriesEndLayoutLambdaSecond: ComposableLambda = composableLambdaInstance(628909901,
        false, ComposablePreviewLambda(2))

    /**
     * Every call returns the same stored instance, so the lambda passed into composition keeps its
     * identity across recompositions.
     */
    fun `getLambda$345291921$player_ui_release`(): Function2<Composer, Int, Unit> =
        seriesEndLayoutLambdaFirst as Function2<Composer, Int, Unit>

    fun `getLambda$628909901$player_ui_release`(): Function2<Composer, Int, Unit> =
        seriesEndLayoutLambdaSecond as Function2<Composer, Int, Unit>
}
