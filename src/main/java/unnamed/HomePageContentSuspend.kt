/*
 * Builds home page content from a container and its items, and throws NoValidResultException when
 * the item list is empty.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.exceptions.NoValidResultException
import com.valbelio.itvplayer.core.domain.home.HomePageContent
import com.valbelio.itvplayer.core.model.munin.TargetedContainer

val homePageContentSuspend: suspend (TargetedContainer, List<TargetedContainer>) -> HomePageContent = { container, items ->
    if (items.isEmpty()) throw NoValidResultException else HomePageContent(false, false, items, containerList = container, isPcmDnaSpotAd = true)
}
