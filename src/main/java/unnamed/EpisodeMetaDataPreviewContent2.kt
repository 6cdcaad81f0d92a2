/*
 * Shows the hero metadata component for a given strategy and metadata inside a column aligned to
 * the top and start. The third HeroMetaData argument is fixed at false, so callers of this
 * function cannot change it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** Shows the hero metadata for [strategy] and [metaData] inside a column. */
@Composable
fun EpisodeMetaDataPreviewContent2(strategy: com.valbelio.itvplayer.core.ui.hero.HeroStrategy, metaData: com.valbelio.itvplayer.core.ui.hero.entity.HeroMetaData) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        com.valbelio.itvplayer.core.ui.hero.components.HeroMetaData(strategy, metaData, false)
    }
}
