/*
 * Fetches the ids of the episodes around the one given by a ccId from the data source, and sends
 * the outcome to one of two callbacks. Both callbacks default to doing nothing, so callers can
 * pass only the one they need.
 */
package air.ITVMobilePlayer.previousAndNextEpisodes.domain.usecase

import air.ITVMobilePlayer.previousAndNextEpisodes.data.PreviousAndNextEpisodesDataSource
import air.ITVMobilePlayer.previousAndNextEpisodes.domain.model.EpisodeIds

import javax.inject.Inject

class GetPreviousAndNextEpisodesIdsUseCase @Inject constructor(private val previousAndNextEpisodesDataSource: PreviousAndNextEpisodesDataSource) {
    operator fun invoke(
        ccId: String?,
        success: (List<EpisodeIds>) -> Unit = {},
        failure: (Throwable?) -> Unit = {}
    ) {
        // A null ccId returns at once, and neither callback runs.
        ccId?.also {
            previousAndNextEpisodesDataSource.invoke(it, {
                // A missing or empty list is reported as a failure without a cause
                if (it.isNullOrEmpty()) {
                    failure.invoke(null)
                } else {
                    success.invoke(it)
                }
            }, {
                // Errors from the data source are passed on with their original cause.
                failure.invoke(it)
            })
        }
    }
}
