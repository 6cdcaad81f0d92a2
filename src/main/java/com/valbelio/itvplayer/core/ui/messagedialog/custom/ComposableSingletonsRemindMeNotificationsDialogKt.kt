/*
 * Holds two composable lambdas, each built once by composableLambdaInstance under its own fixed
 * integer key with tracking turned off, then cast to the plain (Composer, Int) -> Unit shape. The
 * second one wraps a lambda built with the argument 1.
 */
package com.valbelio.itvplayer.core.ui.messagedialog.custom

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.RemindMeNotificationsLambdaWithArg
import unnamed.RemindMePreviewComposable

// Composable lambdas of this file that capture nothing, created once and shared.
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsRemindMeNotificationsDialogKt {
  internal val `lambda$477963850`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      477963850,
      false,
      RemindMePreviewComposable()
  ) as Function2<Composer, Int, Unit>

  internal val `lambda$-497689594`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -497689594,
      false,
      RemindMeNotificationsLambdaWithArg(1)
  ) as Function2<Composer, Int, Unit>
}
