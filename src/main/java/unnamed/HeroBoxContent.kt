/*
 * Composes a hero banner inside a BoxWithConstraints by drawing HeroImage and then a top-aligned
 * column over it. The column's width and its top spacer come from the available maxWidth scaled by
 * the HeroStrategy ratios, so the content starts partway down the image. recommendationModern
 * chooses between PreTxHeroContent, which gets the item list and play callback, and
 * ProgrammeHeroContent, which gets the live flag and the info, channel, watchlist, select and back
 * callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.times

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.hero.HeroImage
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.content.PreTxHeroContent
import com.valbelio.itvplayer.core.ui.hero.content.ProgrammeHeroContent
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData

public class HeroBoxContent(private val strategy: HeroStrategy, private val
        heroData: HeroData, private val recommendationModern: Boolean, private val
        showBadge: Boolean, private val windowInfo: WindowInfo, private val items: List<Any?>,
        private val onItemClick: (Any?) -> Unit, private val onPlay: () -> Unit, private val
        isLive: Boolean, private val onInfo: () -> Unit, private val onChannel: (Any?) -> Unit,
        private val onWatchlist: () -> Unit, private val onSelect: (Any?) -> Unit, private val
        onBack: (Any?) -> Unit) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    private val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        val maxWidthDp = maxWidth
        val imageHeight = strategy.imageWidthPercentage * maxWidthDp / strategy.imageAspectRatio
        val imagePaddingTop = strategy.topPaddingPercentage * imageHeight
        val maxWidthDp2 = maxWidth
        val maxWidth = strategy.maxWidthPercentage * maxWidthDp2
        HeroImage(heroData.heroImage, strategy)
        val modifier = Modifier
        val modifier2 = modifier.padding(horizontal = strategy.horizontalPadding).width(maxWidth)
        val arrangement = Arrangement.Top
        val alignment = Alignment.Start
        Column(modifier = modifier2, verticalArrangement = arrangement, horizontalAlignment = alignment) {
            // modifier here is the bare Modifier, not the padded one, so the spacer carries only
            // its height.
            Spacer(modifier.height(imagePaddingTop))
            // onItemClick is the only callback that both branches receive.
            if (recommendationModern) {
                PreTxHeroContent(heroData, showBadge, windowInfo, strategy, items, modifier, onItemClick, onPlay)
            } else {
                ProgrammeHeroContent(heroData, isLive, windowInfo, strategy, onInfo, onChannel, onWatchlist, onSelect, onItemClick, onBack)
            }
        }
    }

    public override operator fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // A composable lambda is invoked as a function taking the composer and its change flags
        @Suppress("UNCHECKED_CAST")
        (content as Function3<BoxWithConstraintsScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
