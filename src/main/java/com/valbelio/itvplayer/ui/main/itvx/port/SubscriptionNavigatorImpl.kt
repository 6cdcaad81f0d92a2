/*
 * Turns a tapped feed item into a navigation call. Programmes and productions open the programme
 * page, collections open a collection page after a deep-link lookup, and any other FeedResult is
 * only logged.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper

class SubscriptionNavigatorImpl(
  private val navigator: Navigator,
  private val deepLinkMapper: DeepLinkMainMapper,
) {

  /**
   * @param productionId the production to open, or null to open the programme without one.
   */
  private fun openProgrammeFromFeed(
    programme: Programme,
    productionId: String?,
  ) {
    // Chooses between the two ProgrammeNavigationParams constructors. A Programme with a non-empty
    // productionsUrl still takes the two-argument form and passes null explicitly as productionId,
    // while one with an empty productionsUrl takes the one-argument form.
    navigator.openProgrammePageWithProgrammeData(
      if (productionId != null || programme.productionsUrl.isNotEmpty()) {
        ProgrammeNavigationParams(programme.programmeId, productionId)
      } else {
        ProgrammeNavigationParams(programme.programmeId)
      },
    )
  }

  fun navigate(feedResult: FeedResult) {
    // A Production opens its parent programme with its own productionId. For types not matched
    // here nothing is navigated, and only an error is logged.
    when (feedResult) {
      is Programme -> openProgrammeFromFeed(feedResult, null)
      is Production -> openProgrammeFromFeed(feedResult.programme, feedResult.productionId)
      is Collection -> {
        // the destination URL is resolved through the deep link mapper
        val contentIdentifier = deepLinkMapper.mapFromString(feedResult.destinationUrl)
          .contentIdentifier
        // only open Collection and nothing else
        navigator.openCollectionPage(contentIdentifier)
      }
      else -> DebugLog.e(
        "ComponentLinkNavigator",
        "Unsupported navigation for the feedResult: $feedResult",
      )
    }
  }
}
