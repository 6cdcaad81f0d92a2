/*
 * Suspends on the use case's mostWatched call and returns its result unchanged.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.home.GetHomePageContentUseCase

private suspend fun mostWatchedContent(getHomePageContent: GetHomePageContentUseCase) = getHomePageContent.mostWatched()
