/*
 * Exposes a supplied TransitionData as an EnterTransition without altering it.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.TransitionData

internal class DataEnterTransition(override val data: TransitionData) : EnterTransition()
