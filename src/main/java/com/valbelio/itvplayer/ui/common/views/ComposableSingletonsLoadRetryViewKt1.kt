/*
 * Holds the composable lambda that draws LoadingView with a plain Modifier; invoking the object
 * runs whatever lambda1 currently holds.
 */
package com.valbelio.itvplayer.ui.common.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView

internal object ComposableSingletonsLoadRetryViewKt1 {
    @JvmField
    var lambda1: @Composable () -> Unit = {
      LoadingView(Modifier)
    }
  @Composable
  operator fun invoke() {
    lambda1()
  }
}
