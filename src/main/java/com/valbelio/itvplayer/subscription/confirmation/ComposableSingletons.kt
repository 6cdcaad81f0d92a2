/*
 * Holds one shared composable lambda instance per confirmation screen part, each built once from
 * its lambda class and reused wherever these fields are read.
 */
package com.valbelio.itvplayer.subscription.confirmation

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ConfirmationBodyLambda
import unnamed.ConfirmationRouteBackgroundLambda
import unnamed.ConfirmationScreenLambda
import unnamed.ConfirmationTopBarLambda

object ComposableSingletons {
    internal val confirmationScreenLambda = composableLambdaInstance(280383057, false, ConfirmationScreenLambda(0))
    internal val confirmationBodyLambda = composableLambdaInstance(952008635, false, ConfirmationBodyLambda(0))
    internal val confirmationTopBarLambda = composableLambdaInstance(-919603108, false, ConfirmationTopBarLambda(0))
    /**
     * Unlike the other three, this lambda class is built with no constructor argument.
     */
    internal val confirmationRouteBackgroundLambda =
        composableLambdaInstance(1520326322, false, ConfirmationRouteBackgroundLambda())
}
