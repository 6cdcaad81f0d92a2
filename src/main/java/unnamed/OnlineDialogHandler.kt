package unnamed

import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.download.attempt.checks.OnlineCheck

/**
 * The answer to the online check's dialog. Accepting the mobile data prompt
 * ([isDownloadOnData]) opens the download settings; every answer ends the attempt.
 */
class OnlineDialogHandler(
    private val attempt: DownloadAttempt,
    private val isDownloadOnData: Boolean,
    private val onlineCheck: OnlineCheck,
    private val callback: () -> Unit
) : (DialogMessenger.DialogResponse) -> Unit {

    override fun invoke(response: DialogMessenger.DialogResponse) {
        if (isDownloadOnData && response == DialogMessenger.DialogResponse.OK) {
            onlineCheck.navigator.goToDownloadSettingActivity()
        }
        attempt.isValid = false
        callback()
    }
}
