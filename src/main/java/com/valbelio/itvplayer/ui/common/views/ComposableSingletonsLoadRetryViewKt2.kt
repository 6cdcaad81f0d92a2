/*
 * Wraps the aggregate's lambda1 in ItvTheme, reading that var on each run, so reassigning it
 * changes what lambda2 shows.
 */
package com.valbelio.itvplayer.ui.common.views

import androidx.compose.runtime.Composable
import com.valbelio.itvplayer.core.ui.theme.ItvTheme

internal object ComposableSingletonsLoadRetryViewKt2 {
    @JvmField
    var lambda2: @Composable () -> Unit = {
      ItvTheme(ComposableSingletonsLoadRetryViewKt.lambda1)
    }
  @Composable
  operator fun invoke() {
    lambda2()
  }
}
