/*
 * Composable search grid header that draws DefaultGridHeader with the given title and spacing_03
 * padding below it.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.tilefactory.grid.DefaultGridHeader

class SearchGridHeader(
    val title: String
) {
    @Composable
    operator fun invoke() {
        DefaultGridHeader(Modifier.padding(bottom = spacing_03), title)
    }
}
