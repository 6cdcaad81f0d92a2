/*
 * Fills a lazy list in a fixed order: first a header item built from the screen data, then the
 * rails and a spacer item, but only when data.rails is not null, and last a bottom push
 * notification text item. The header gets the reminder loading flag, the countdown pairs and the
 * call-to-action and catch-up callbacks, while the rails get the tile and destination callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.feature.pretx.contents.BottomPushNotificationText
import com.valbelio.itvplayer.feature.pretx.contents.PreTxHeader
import com.valbelio.itvplayer.feature.pretx.entity.PreTxData
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.TileDimensions
import com.valbelio.itvplayer.tilefactory.multipleRails
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

class PreTxLazyListBuilder(
    val data: PreTxData,
    val info: WindowInfo,
    val railMap: Map<RailType, TileDimensions>,
    val onTileLayout: (PreAdServedTile) -> Unit,
    val onTileVisible: (TileTrackingInfo) -> Unit,
    val onTileClick: (TileTrackingInfo) -> Unit,
    val onDestinationClick: ((DestinationType) -> Unit)?,
    val isReminderLoading: Boolean,
    val countDownTime: List<Pair<String, String>>,
    val onCtaClick: (CtaType) -> Unit,
    val onCatchUpClick: () -> Unit,
    val textCopy: TextCopyComposable
) : (LazyListScope) -> Unit {

    override fun invoke(it: LazyListScope) {
        it.item {
            PreTxHeader(data, info, isReminderLoading, countDownTime, onCtaClick, onCatchUpClick)
        }

        val railsData = data.rails

        railsData?.let { rails ->

            val bottomSpacing = with(info) {
                if (isTablet) {
                    spacing_08
                } else {
                    spacing_07
                }
            }

            // The tile callbacks are passed in the order layout, click, visible, which differs
            // from the constructor's order of visible before click.
            it.multipleRails(info, rails, railMap, bottomSpacing, onTileLayout, onTileClick, onTileVisible, onDestinationClick)

            it.item {
                Spacer(modifier = Modifier.height(bottomSpacing))
            }
        }

        it.item {
            BottomPushNotificationText(data.heroData.isLiveWorldCup, textCopy, info)
        }
    }
}
