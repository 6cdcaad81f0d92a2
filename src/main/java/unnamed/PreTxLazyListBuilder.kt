package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.feature.pretx.entity.PreTxData
import com.valbelio.itvplayer.tilefactory.multipleRails

class PreTxLazyListBuilder(
    val preTxData: PreTxData,
    val windowInfo: WindowInfo,
    val railMap: Map<*, *>,
    val onTileClick: Function1<*, *>,
    val onTileLongClick: Function1<*, *>,
    val onRailFocus: Function1<*, *>,
    val onRailScroll: Function1<*, *>,
    val isLoading: Boolean,
    val items: List<*>,
    val onItemSelected: Function1<*, *>,
    val onRetry: () -> Unit,
    val textCopy: TextCopyComposable
) : (LazyListScope) -> Unit {

    override fun invoke(it: LazyListScope) {
        // The header is always first and the footer always last.
        it.item {
            PreTxHeader(preTxData, isLoading, items, onItemSelected, onRetry)
        }

        val railsData = preTxData.rails

        // When rails is null, neither the rails nor the spacer after them are added.
        railsData?.let { rails ->

            val bottomSpacing = with(windowInfo) {
                if (isTablet()) {
                    spacing_08
                } else {
                    spacing_07
                }
            }

            multipleRails(it, windowInfo, rails, railMap, bottomSpacing, onTileClick, onTileLongClick, onRailFocus, onRailScroll)

            it.item {
                Spacer(modifier = Modifier.height(bottomSpacing))
            }
        }

        it.item {
            PreTxFooter(preTxData, textCopy, windowInfo)
        }
    }
}
