/*
 * Handles one callback by kind: it either forwards a programme's production or stores the results
 * and fires an action when every code is "0".
 */
package unnamed

import com.valbelio.itvplayer.feature.programme.entity.ProgrammeTileData
import kotlinx.coroutines.flow.MutableStateFlow

class ProgrammeCallbackHandler(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val onEpisodeGuideClicked = first as ((Any?) -> Unit)
                val programme = second as ProgrammeTileData
                onEpisodeGuideClicked(programme.production)
            }
            else -> {
                val isFinished = first as MutableStateFlow<Any?>
                val action = second as (() -> Unit)
                val results = p1 as List<Pair<*, *>>
                isFinished.value = results
                // Example: an empty list or [(a,"0"),(b,"0")] runs the action, while
                // [(a,"0"),(b,"1")] does not. The results are stored in either case.
                if (results.isEmpty() || results.all { (_, code) -> code == "0" }) {
                    action()
                }
            }
        }
    }
}
