/*
 * On click, reads actionState at that moment and calls the callback that matches the action,
 * passing position. Because the state is read inside invoke and not when the handler is built, a
 * change to the action after construction is still honoured.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.subscription.manage.HeaderButtonAction

class HeaderButtonClickHandler(private val onDownloads: (Position) -> Unit,
                               private val position: Position,
                               private val onMonthlyToAnnual: (Position) -> Unit,
                               private val onMyItvx: (Position) -> Unit,
                               private val actionState: MutableState<HeaderButtonAction>): Function0<Unit> {
    override operator fun invoke() {
        when (actionState.value) {
            HeaderButtonAction.Downloads -> onDownloads(position)
            HeaderButtonAction.MonthlyToAnnual -> onMonthlyToAnnual(position)
            HeaderButtonAction.MyITVX -> onMyItvx(position)
            else -> TrackGroupCreator.throwNoWhenBranch()
        }
    }
}
