/*
 * Creates one untracked composable lambda under a fixed key when the file loads, shared by every
 * reader.
 */
package com.valbelio.itvplayer.networklogin.component

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableLambda3

val defaultContentLambda = composableLambdaInstance(
    key = -1543296081,
    tracked = false,
    block = ComposableLambda3(1)
)
