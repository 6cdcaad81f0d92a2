/*
 * Composable content that draws an arrow icon filling its bounds, turned 180 degrees when expanded
 * and left unrotated otherwise, tinted with the brand primary color, or skips its group when the
 * flags allow.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.feature.myitvx.R
import kotlin.jvm.functions.Function3

class RotatingArrowIcon(val expanded: Boolean) : Function3<String, Composer, Int, Unit> {

    override fun invoke(contentDescription: String, composer: Composer, changed: Int) {
        // Masked flags of exactly 0x10 with a skipping composer skip the group; e.g. changed 0x10
        // skips, while 0x11 recomposes.
        if (changed and 0x11 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1861698159, changed, -1, "com.valbelio.itvplayer.feature.myitvx.mylist.AboutThisShow.<anonymous> (MyListItem.kt:305)")
            }
            Icon(
                painter = painterResource(R.drawable.ic_itvx_down_arrow, composer, 0),
                contentDescription = null,
                modifier = Modifier
                    .rotate(if (expanded) 180f else 0f)
                    .fillMaxSize(),
                tint = brandPrimary,
                composer,
                0x30,
                0,
            )
            // The trace end is emitted only when tracing is active, matching the start above.
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
