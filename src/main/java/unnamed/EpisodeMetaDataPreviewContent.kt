/*
 * Composable that shows the episode metadata preview body inside a Material Surface. The Surface
 * is fixed at 100 dp tall and stretched to the full available width, and the strategy and metadata
 * pass through unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.entity.HeroMetaData

@Composable
fun EpisodeMetaDataPreviewContent(
    strategy: HeroStrategy,
    metaData: HeroMetaData,
) {
    // Height and fillMaxWidth constrain different axes, so their order in the chain does not
    // change the size.
    Surface(
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth()
    ) {
        EpisodeMetaDataPreviewBody(strategy, metaData)
    }
}
