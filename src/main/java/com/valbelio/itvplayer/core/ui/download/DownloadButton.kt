package com.valbelio.itvplayer.core.ui.download

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ContentLambda

/**
 * One shared instance; the fixed key identifies this lambda to the Compose runtime.
 */
val downloadButtonLambda: ComposableLambda = composableLambdaInstance(
    key = -1493227773,
    tracked = false,
    block = ContentLambda(0),
)
