/*
 * Renders the hero metadata for the given strategy inside a full-width Surface fixed at 100 dp
 * tall, passing metadata straight through even when it is null.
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
fun HeroEpisodePreviewContent(
    heroStrategy: HeroStrategy,
    metaData: HeroMetaData?,
) {
    Surface(
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth(),
    ) {
        HeroMetaDataContent(
            strategy = heroStrategy,
            metaData = metaData,
        )
    }
}
