/*
 * Exposes two shared composable lambdas, read from the two holder objects: a loading view, and
 * that view wrapped in ItvTheme.
 */
package com.valbelio.itvplayer.ui.common.views

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsLoadRetryViewKt {

  internal var lambda1: @Composable (() -> Unit) = ComposableSingletonsLoadRetryViewKt1.lambda1

  internal var lambda2: @Composable (() -> Unit) = ComposableSingletonsLoadRetryViewKt2.lambda2
}
