package com.valbelio.itvplayer.core.ui.messagedialog.custom

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.StreamExpiredDialogContent

// Composable lambdas of this file that capture nothing, created once and shared.
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsStreamExpiredErrorDialogKt {
  /**
   * The leading integer is the Compose group key for this lambda. Changing it changes the lambda's
   * identity.
   */
  internal val `lambda$155310248`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      155310248,
      false,
      StreamExpiredDialogContent()
  ) as Function2<Composer, Int, Unit>
}
