/*
 * Declares an asynchronous lookup that emits, for each component feed type, a Single of feed items
 * with optional filters.
 */
package com.valbelio.itvplayer.ui.template.feed

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.ui.template.components.ComponentFeedFilter
import com.valbelio.itvplayer.ui.template.components.ComponentFeedType
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import io.reactivex.Single

interface FeedResultMapper {
  /**
   * Filters default to null, which the filtering manager's filter treats as keeping every item.
   */
  class FeedTypeResult(
    val items: List<FeedResult>,
    val filters: List<ComponentFeedFilter>? = null
  )

  fun getResultsForFeedType(
    componentFeedType: ComponentFeedType,
    templateEngineArgs: TemplateEngine.TemplateEngineArgs? = null
  ): Single<FeedTypeResult>
}
