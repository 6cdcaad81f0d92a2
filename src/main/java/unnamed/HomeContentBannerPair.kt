package unnamed

import com.valbelio.itvplayer.core.domain.home.HomePageContent
import com.valbelio.itvplayer.core.model.sponsorship.KindredBanner

// Combines home page content with its sponsorship banner into a pair.
val homeContentBannerPair: suspend (HomePageContent, KindredBanner) -> Pair<HomePageContent, KindredBanner> =
    { content, banner ->
        (content to banner)
    }
