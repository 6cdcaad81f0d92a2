/*
 * Holds two composable lambdas, each built once when the file loads: a lambda object is wrapped by
 * composableLambdaInstance under a fixed key with tracking off, then cast to a (Composer, Int)
 * function.
 */
package com.valbelio.itvplayer.registration.signin.magiclink

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSingletonLambda3
import unnamed.ComposableSingletonLambdaAlt

@Suppress("UNCHECKED_CAST")
internal val magicLinkScreenLambda: Function2<Composer, Int, Unit> =
    composableLambdaInstance(755988987, false, ComposableSingletonLambda3(2)) as Function2<Composer, Int, Unit>

@Suppress("UNCHECKED_CAST")
internal val magicLinkScreenLambdaAlt: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-764143663, false,
            ComposableSingletonLambdaAlt(2)) as Function2<Composer, Int, Unit>
