/*
 * Wraps a non-empty item list and its container in HomePageContent marked as a fallback response,
 * and throws NoValidResultException on an empty list.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.exceptions.NoValidResultException
import com.valbelio.itvplayer.core.domain.home.HomePageContent
import com.valbelio.itvplayer.core.model.munin.TargetedContainer

class HomePageContentBuilder {

    suspend operator fun invoke(targetedContainer: TargetedContainer, items: List<Any?>): HomePageContent {
        if (items.isEmpty()) {
            throw NoValidResultException
        }
        // isFallbackResponse is true whatever the items or container are.
        return HomePageContent(
            items = items,
            targetedContainer = targetedContainer,
            isFallbackResponse = true
        )
    }
}
