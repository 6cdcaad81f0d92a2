package unnamed

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.ui.main.MainViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Syncs Continue Watching from the API into the database for the given user and profile.
 */
class ContinueWatchingSyncJob(
    private val model: MainViewModel,
    private val user: User,
    private val profile: Profile
) {
    /**
     * Runs the sync, logging any failure, and always notifies the view model afterwards.
     */
    suspend operator fun invoke() {
        // Exceptions other than cancellation are logged and not rethrown; cancellation and other
        // Throwables still propagate after the
        // finally block runs.
        try {
            model.continueWatchingRepository.syncContinueWatchingApiToDatabase(
                user,
                profile.id
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            model.logger.e("ContinueWatching", "Error syncing ContinueWatching: ${exception.localizedMessage}")
            DebugLog.e("MainViewModel", "Exception", exception)
        } finally {
            // Runs after both success and failure, so the play bar is refreshed from whatever the
            // database holds.
            model.refreshContinueWatchingPlayBar()
        }
    }
}
