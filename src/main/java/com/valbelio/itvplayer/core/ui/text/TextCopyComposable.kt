package com.valbelio.itvplayer.core.ui.text

import androidx.compose.runtime.Stable

/** Draws the dynamic (legal) copy of a screen; one instance is kept per subscription screen factory. */
@Stable
class TextCopyComposable
