package unnamed

import com.valbelio.itvplayer.ui.download.attempt.checks.ValidationCheck

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class MarkNotDownloadableAction(
    val check: ValidationCheck,
    val itemId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancellation is rethrown; any other exception is printed and swallowed, so the item can stay marked downloadable.
        try {
            check.continueWatchingRepository.updateContinueWatchingItemAsNonDownloadable(itemId)
        }
        catch (e: CancellationException) {
            throw e
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
