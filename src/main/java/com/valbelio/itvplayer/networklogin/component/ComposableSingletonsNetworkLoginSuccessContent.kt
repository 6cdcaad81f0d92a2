/*
 * Creates one untracked composable lambda under a fixed key when the file loads, so each reader
 * shares that instance.
 */
package com.valbelio.itvplayer.networklogin.component

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ExpandedChannelContentLambda

val successContentLambda = composableLambdaInstance(
    key = -358831121,
    tracked = false,
    block = ExpandedChannelContentLambda(1)
)
