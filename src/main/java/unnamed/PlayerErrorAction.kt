/*
 * Reacts to a dialog's response for a player error. The response's ordinal is mapped through the
 * presenter's enum switch table, and the resulting case number picks between retrying playback,
 * opening an error help page in the in-app browser, or handing the error to
 * handleUkResidencyError.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.ui.messagedialog.custom.getErrorHelpPage
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.common.playback.error.PlayerErrorPresenterImpl
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger

class PlayerErrorAction(
    val errorType: PlayerError.Type,
    val presenter: PlayerErrorPresenterImpl,
    val error: PlayerError,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val navigator: Navigator = presenter.navigator
        val result = (o as DialogMessenger.DialogResponse?)?.let {
            PlayerErrorPresenterImpl.WhenMappings.`$EnumSwitchMapping$0`[it.ordinal]
        } ?: -1
        val type = errorType
        when (result) {
            // Case 1 retries with the error's content id only for a Forbidden error whose playback
            // error is TOKEN_EXPIRED; every other type goes to handleUkResidencyError.
            1 -> if (type !is PlayerError.Type.Forbidden || type.playbackError != PlaybackError.TOKEN_EXPIRED) {
                presenter.handleUkResidencyError(error)
            } else {
                navigator.tryToPlayWithProductionId(
                    error.contentId
                )
            }
            2 -> if (type is PlayerError.Type.Forbidden) navigator.goToInAppBrowser(
                getErrorHelpPage(
                    type.playbackError
                )
            ) else Unit
            3, 4 -> presenter.handleUkResidencyError(error)
            else -> {
                throwNoWhenBranch()
                return null
            }
        }
        return Unit
    }
}
