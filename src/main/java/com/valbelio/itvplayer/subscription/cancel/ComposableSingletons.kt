/*
 * Holds single shared instances of composable lambdas used by the cancel-subscription route, so
 * composition reuses the same objects instead of allocating new lambdas on each pass. Each field
 * wraps one lambda class with composableLambdaInstance, giving it an integer key and passing false
 * as the tracked flag. Field names repeat their key, with a minus sign written as an extra
 * underscore.
 */
package com.valbelio.itvplayer.subscription.cancel

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.CancelSubscriptionBackground
import unnamed.ComposableBackgroundLambda
import unnamed.ComposableSingletonLambda1
import unnamed.ComposableSingletonLambda3
import unnamed.ComposableSingletonLambda4
import unnamed.ComposableSingletonLambda5
import unnamed.ComposableSingletonLambda6
import unnamed.ComposableSingletonLambda7
import unnamed.ComposableSingletonsLambda2
import unnamed.ExpandableChannelCardLambda2

internal object ComposableSingletons {
    /**
     * As a nested object, its fields are all created in declaration order the first time any of
     * them is read.
     */
    internal object CancelSubscriptionRouteKt {
        internal val lambda_410138319 = composableLambdaInstance(410138319, false, ComposableSingletonsLambda2(0))
        internal val lambda_1229880377 = composableLambdaInstance(1229880377, false, ComposableSingletonLambda1())
        internal val lambda__1798250154 = composableLambdaInstance(-1798250154, false, ComposableSingletonLambda3())
        internal val lambda__1510346944 = composableLambdaInstance(-1510346944, false, ComposableBackgroundLambda(0))
        internal val lambda__1974393225 = composableLambdaInstance(-1974393225, false, ComposableSingletonLambda4(0))
        internal val lambda__1084709151 = composableLambdaInstance(-1084709151, false, ComposableSingletonLambda6(0))
        internal val lambda__1975355715 = composableLambdaInstance(-1975355715, false, ExpandableChannelCardLambda2(0))
        internal val lambda__1687452505 = composableLambdaInstance(-1687452505, false, ComposableSingletonLambda5(0))
        internal val lambda__1252557525 = composableLambdaInstance(-1252557525, false, ComposableSingletonLambda7(0))
        /**
         * Keys must stay distinct from one another, since each key identifies its own lambda.
         */
        internal val lambda__964654315 = composableLambdaInstance(-964654315, false, CancelSubscriptionBackground())
    }
}
