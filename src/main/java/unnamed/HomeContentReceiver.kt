/*
 * Acts as a suspending callback that unpacks a pair of home page content and a banner. It passes
 * both to the view model's onHomeContentReceived, first the content and then the banner.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.home.HomePageContent
import com.valbelio.itvplayer.core.model.sponsorship.KindredBanner
import com.valbelio.itvplayer.feature.home.HomeViewModel

import kotlin.Pair

class HomeContentReceiver(private val viewModel: HomeViewModel) :
    suspend (Pair<HomePageContent, KindredBanner>) -> Unit {
    override suspend fun invoke(content: Pair<HomePageContent, KindredBanner>) {
        viewModel.onHomeContentReceived(content.first, content.second)
    }
}
