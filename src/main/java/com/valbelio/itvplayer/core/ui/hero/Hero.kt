/*
 * Builds the hero section: it reads the current window info, picks a layout strategy from the
 * screen layout and the enabled flag, and hands that strategy, the hero data and every callback to
 * HeroBoxContent. Focus, visibility, the item list and all handlers are forwarded unchanged, so
 * the remembered strategy is the only value kept here.
 */
package com.valbelio.itvplayer.core.ui.hero

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData
import com.valbelio.itvplayer.core.ui.hero.entity.MyListData
import kotlin.collections.emptyList

/**
 * Renders a hero content item.
 *
 * @param isFocused Whether the hero has focus or not
 */
@Composable
fun Hero(
    heroData: HeroData,
    isFocused: Boolean,
    isEnabled: Boolean,
    isVisible: Boolean = false,
    items: List<Pair<String, String>> = emptyList(),
    onItemClick: (CtaType) -> Unit,
    onPrimaryAction: (() -> Unit)? = null,
    onMyListChange: ((MyListData) -> Unit)? = null,
    onSecondaryAction: (() -> Unit)? = null,
    onDownloadStateChange: ((DownloadState) -> Unit)? = null,
    onDownloadClick: (() -> Unit)? = null,
    onTooltipDismiss: ((TooltipType) -> Unit)? = null,
) {
    val windowInfo = rememberWindowInfo()
    // The strategy only depends on the screen layout once created
    val heroStrategy = remember(windowInfo.screenLayout) {
        // isEnabled is read only when the strategy is created, because it is not a key of
        // remember; the strategy is rebuilt only when the screen layout changes.
        getHeroStrategy(
            windowInfo.screenLayout,
            isEnabled
        )
    }
    BoxWithConstraints {
        // isFocused is passed on under the name hasFocus, and the window info goes along too, so
        // the content sees the same layout value the strategy was built from.
        HeroBoxContent(
            strategy = heroStrategy,
            data = heroData,
            isHeroEnabled = isEnabled,
            isVisible = isVisible,
            windowInfo = windowInfo,
            items = items,
            onItemClick = onItemClick,
            onDownloadClick = onDownloadClick,
            hasFocus = isFocused,
            onPrimaryAction = onPrimaryAction,
            onMyListChange = onMyListChange,
            onSecondaryAction = onSecondaryAction,
            onDownloadStateChange = onDownloadStateChange,
            onTooltipDismiss = onTooltipDismiss,
        )
    }
}
