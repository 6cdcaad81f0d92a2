/*
 * A composable callable that lays out hero metadata in a top- and start-aligned Column. It hands
 * the stored strategy and metadata to the shared HeroMetaData component.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.entity.HeroMetaData

class HeroMetaDataContent(private val strategy: HeroStrategy, private val metaData: HeroMetaData) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is fully qualified because the imported HeroMetaData refers to the entity
            // class, not to this composable.
            com.valbelio.itvplayer.core.ui.hero.components.HeroMetaData(
                strategy,
                metaData,
                true
            )
        }
    }
}
