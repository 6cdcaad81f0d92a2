/*
 * Creates six composable lambdas once, when the object loads, each under its own fixed integer
 * key. Each is returned through a getter named after its key rather than its field number.
 * Negative keys appear in getter names with an underscore in place of the minus sign. Every getter
 * returns the same shared instance each time it is called.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.runtime.Composer
import unnamed.ComposeContentLambda2
import unnamed.ContentInfoBackgroundLambda
import unnamed.ContentInfoContentLambda
import unnamed.ContentInfoDetailLambda
import unnamed.ContentInfoLambda
import unnamed.PreviewOrProgrammeIdFunction

/**
 * Composable lambda instances for the content info, each created once under its own key.
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$ContentInfoKt` {
    /**
     * Key -1680637145 is negative, so its getter is getLambda$_1680637145, with the leading
     * underscore standing for the minus.
     */
    @JvmField
    val `lambda-1` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = -1680637145,
            tracked = false,
            block = ContentInfoContentLambda(),
        )

    @JvmField
    val `lambda-2` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 116440721,
            tracked = false,
            block = ContentInfoLambda(0),
        )

    @JvmField
    val `lambda-3` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = -1996221175,
            tracked = false,
            block = ContentInfoDetailLambda(0),
        )

    @JvmField
    val `lambda-4` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 1644302559,
            tracked = false,
            block = ContentInfoBackgroundLambda(),
        )

    @JvmField
    val `lambda-5` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 2049325114,
            tracked = false,
            block = ComposeContentLambda2(),
        )

    @JvmField
    val `lambda-6` =
        androidx.compose.runtime.internal.composableLambdaInstance(
            key = 1817337590,
            tracked = false,
            block = PreviewOrProgrammeIdFunction(0),
        )

    internal fun `getLambda$_1680637145`(): (Composer, Int) -> Unit = `lambda-1` as (Composer, Int) -> Unit

    /**
     * Getters follow a different order from the fields: this one maps key -1996221175 to lambda-3
     * and comes before the getter for lambda-2.
     */
    internal fun `getLambda$_1996221175`(): (Composer, Int) -> Unit = `lambda-3` as (Composer, Int) -> Unit

    /**
     * The cast to (Composer, Int) -> Unit changes only the static type; the same lambda-2 instance
     * is returned each time.
     */
    internal fun `getLambda$116440721`(): (Composer, Int) -> Unit = `lambda-2` as (Composer, Int) -> Unit

    internal fun `getLambda$1644302559`(): (Composer, Int) -> Unit = `lambda-4` as (Composer, Int) -> Unit

    internal fun `getLambda$1817337590`(): (Composer, Int) -> Unit = `lambda-6` as (Composer, Int) -> Unit

    internal fun `getLambda$2049325114`(): (Composer, Int) -> Unit = `lambda-5` as (Composer, Int) -> Unit
}
