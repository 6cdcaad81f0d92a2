/*
 * Wraps three unrelated one-argument actions in a single function object, and kind picks which one
 * runs each time invoke is called. Both target and value are untyped and are cast inside each
 * branch, so a target or value that does not match the chosen kind throws ClassCastException at
 * call time rather than at construction.
 */
package unnamed

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadGenericErrorEvent
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.extensions.getFormattedDownloadErrorMessage
import com.valbelio.itvplayer.ui.download.DownloadErrorPresenterImpl

/**
 * Функция одного аргумента, действие которой выбирается по [kind]:
 * 0 — показ ошибки загрузки для [OfflineProductionItem],
 * 1 — получение группы по индексу,
 * иначе — действие над [BrazeUser].
 */
class ActionDispatcher(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val presenter = target as DownloadErrorPresenterImpl
                val offlineProductionItem = value as OfflineProductionItem
                val resourceProvider = presenter.resourceProvider
                val errorMessageTemplate =
                    resourceProvider.getString(R.string.error_message_download_failed_to_download)
                // The formatted error detail for the item's offline production fills the
                // placeholder in the failed-to-download template, and both strings come from the
                // presenter's resource provider.
                val errorMessage = String.format(
                    errorMessageTemplate,
                    getFormattedDownloadErrorMessage(
                        offlineProductionItem.offlineProduction,
                        resourceProvider
                    )
                )
                // The generic error event is sent before the dialog is shown, so it is already
                // recorded if displaying the dialog throws.
                presenter.downloadEventNotifierWrapper.sendDownloadEvent(DownloadGenericErrorEvent)
                presenter.dialogNavigator.displayAlertDialog(
                    resourceProvider.getString(R.string.error_message_download_failed_title),
                    errorMessage,
                    resourceProvider.getString(R.string.word_ok)
                )
                // Kind 0 returns Unit so that the function still produces a value of type Any?.
                return Unit
            }
            // Kind 1 casts value to Int and passes it to get on target; every other kind,
            // negatives included, falls through to the last branch.
            1 -> return (target as GroupsCollection).get(value as Int)
            else -> return UserJavascriptInterfaceBase.p(target as String, value as BrazeUser)
        }
    }
}
