/*
 * Reserves empty vertical space in a lazy list item, spanning the full width and as tall as the
 * back-to-top button's top padding from the given dimensions.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions

@Composable
private fun LazyItemScope.BackToTopSpacer(dimensions: NewAndNextDimensions) {
    // Spacer draws nothing, so only its size matters.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(dimensions.backToTopButtonTopPadding),
    )
}
