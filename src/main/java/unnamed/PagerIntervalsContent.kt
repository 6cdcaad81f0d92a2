/*
 * Supplies pager content as one interval of count pages. Every page index from 0 until count maps
 * to the same keyProvider and pageContent pair, and the lazy layout reads intervals to resolve the
 * key and composable for an index.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

private class PagerIntervalsContent(
    count: Int,
    val keyProvider: (Int) -> Any,
    val pageContent: @Composable PagerScope.(Int) -> Unit,
) : LazyLayoutIntervalContent<PagerIntervalContent>() {

    override val intervals =
        MutableIntervalList<PagerIntervalContent>()
            .apply {
                // The single interval starts at index 0, so page n is passed to keyProvider and
                // pageContent as n.
                addInterval(
                    count,
                    PagerIntervalContent(
                        keyProvider,
                        pageContent
                    )
                )
            }
}
