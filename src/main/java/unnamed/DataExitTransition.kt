/*
 * Exit transition that simply carries the TransitionData it is given.
 */
package unnamed

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData

class DataExitTransition(
    override val data: TransitionData
) : ExitTransition()
