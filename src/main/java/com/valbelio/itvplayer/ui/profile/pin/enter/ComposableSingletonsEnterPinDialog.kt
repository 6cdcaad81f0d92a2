package com.valbelio.itvplayer.ui.profile.pin.enter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSingletonsLambda2

/**
 * Holds the composable lambda instance shared by the enter PIN dialog.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
internal object `ComposableSingletons$EnterPinDialogKt` {
  /**
   * Kept in an object so every use of the dialog shares this one lambda instance instead of
   * creating a new one.
   */
  internal val `lambda$138482950`: (Composer, Int) -> Unit = composableLambdaInstance(
    138482950,
    false,
    ComposableSingletonsLambda2(1)
  ) as (Composer, Int) -> Unit
}
