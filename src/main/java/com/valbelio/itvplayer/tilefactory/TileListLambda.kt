/*
 * Holds a single file-level ComposableLambda wrapping TileListContentLambda, shared wherever
 * tileListLambda is used.
 */
package com.valbelio.itvplayer.tilefactory

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.TileListContentLambda

internal val tileListLambda: ComposableLambda =
    composableLambdaInstance(-1627410255, false, TileListContentLambda())
