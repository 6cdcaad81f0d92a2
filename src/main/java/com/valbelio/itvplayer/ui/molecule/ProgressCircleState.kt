/*
 * Pairs an image-only button with an optional live progress indicator. The indicator can be
 * changed and starts as null.
 */
package com.valbelio.itvplayer.ui.molecule

import androidx.compose.runtime.internal.StabilityInferred

import com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly
import com.valbelio.itvplayer.ui.atom.AtomLiveProgressIndicator

@StabilityInferred(parameters = 0)
data class ProgressCircleState(
    var atomLiveProgressIndicator: AtomLiveProgressIndicator? = null,
    val imageButton: AtomButtonImageOnly
)
