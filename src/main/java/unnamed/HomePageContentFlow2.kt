/*
 * Flow body that emits exactly one value: the editorial content that useCase returns for a fixed
 * identifier and the forceRefresh flag given at construction.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.home.GetHomePageContentUseCase
import kotlinx.coroutines.flow.FlowCollector

/** Emits the editorial content loaded by [useCase]. */
class HomePageContentFlow2(
  private val useCase: GetHomePageContentUseCase,
  private val forceRefresh: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>) {
    collector.emit(
      useCase.editorialContent(
        "gRjlEZrnJEp6W0DEpItSd",
        forceRefresh
      )
    )
  }
}
