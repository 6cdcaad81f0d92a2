/*
 * Acts as a no-argument click handler. It routes to one of three callbacks, chosen by the header
 * action in the shared state, and passes the stored position.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.subscription.manage.HeaderButtonAction

class HeaderButtonActionDispatcher(
    private val onDownloadsClick: (Position) -> Unit,
    private val position: Position,
    private val onMonthlyToAnnualClick: (Position) -> Unit,
    private val onMyITVXClick: (Position) -> Unit,
    private val actionState: MutableState<HeaderButtonAction>
) : Function0<Unit> {
    override operator fun invoke() {
        // The state is read at call time, so later state changes apply without rebuilding the
        // dispatcher.
        when (actionState.value) {
            HeaderButtonAction.Downloads -> onDownloadsClick(position)
            HeaderButtonAction.MonthlyToAnnual -> onMonthlyToAnnualClick(position)
            HeaderButtonAction.MyITVX -> onMyITVXClick(position)
        }
    }
}
