/*
 * Draws a 1 dp divider in newsBrandPrimary inside a lazy grid item. Its top and bottom padding
 * come from the spacing strategy's gridToSeparatorSpacing and separatorToSignInBoxSpacing.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.theme.newsBrandPrimary
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionSelectorSpacingStrategy

@Composable
fun LazyGridItemScope.NewsRegionSeparator(spacingStrategy: NewsRegionSelectorSpacingStrategy) {
    // The divider's position is changed only through those two strategy values, because no padding
    // is hard-coded here.
    Divider(
        modifier = Modifier.padding(
            top = spacingStrategy.gridToSeparatorSpacing,
            bottom = spacingStrategy.separatorToSignInBoxSpacing,
        ),
        color = newsBrandPrimary,
        thickness = 1.dp,
    )
}
