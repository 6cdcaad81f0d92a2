/*
 * Composes the pre-TX screen: a lazy column filled by PreTxLazyListBuilder, a hero header with
 * pre-TX content laid over an image, and the legal text about reminder push notifications.
 * PreTxContents computes tile dimensions for every RailType from the window info. It passes them,
 * the screen data and every callback to the builder. The header picks a hero strategy from the
 * screen layout and disables its controls while a reminder request is loading. The
 * push-notification text picks World Cup or standard lines and merges them into one paragraph on
 * tablets.
 */
package com.valbelio.itvplayer.feature.pretx.contents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.hero.HeroImage
import com.valbelio.itvplayer.core.ui.hero.content.PreTxHeroContent
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType
import com.valbelio.itvplayer.core.ui.hero.getHeroStrategy
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.feature.pretx.R
import com.valbelio.itvplayer.feature.pretx.entity.PreTxData
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.getTileDimensions
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import unnamed.PreTxLazyListBuilder

/**
 * The callbacks are not called here; each is handed unchanged to the list builder.
 */
@Composable
internal fun PreTxContents(
    data: PreTxData,
    info: WindowInfo,
    isReminderLoading: Boolean,
    countDownTime: List<Pair<String, String>>,
    onCtaClick: (CtaType) -> Unit,
    onCatchUpClick: () -> Unit,
    onDestinationClick: ((DestinationType) -> Unit)?,
    onTileLayout: (rail: PreAdServedTile) -> Unit,
    onTileVisible: (tile: TileTrackingInfo) -> Unit,
    onTileClick: (tile: TileTrackingInfo) -> Unit,
) {
    // Remembered with no keys, so one TextCopyComposable instance lasts as long as this composable
    // stays in the composition.
    val textCopy = remember { TextCopyComposable() }

    // Keyed on info, so tile sizes are worked out again only when a WindowInfo that is not equal
    // to the previous one arrives.
    val railMap = remember(info) {
        // Maps each RailType entry to tile dimensions from that type's column count for this
        // window and its aspect ratio.
        RailType.entries.associateWith { type ->
            getTileDimensions(
                windowInfo = info,
                columns = type.getColumns(info),
                aspectRatio = type.getAspectRatio(),
            )
        }
    }

    // Every builder input is a key, compared by equality, so any change builds a new builder;
    // callbacks count too, so new lambda instances also rebuild the list content.
    val content = remember(
        data, info, isReminderLoading,
        countDownTime, onCtaClick, onCatchUpClick, onDestinationClick,
        onTileLayout, onTileVisible, onTileClick,
        railMap, textCopy,
    ) {
        PreTxLazyListBuilder(
            data = data,
            info = info,
            railMap = railMap,
            onTileLayout = onTileLayout,
            onTileVisible = onTileVisible,
            onTileClick = onTileClick,
            onDestinationClick = onDestinationClick,
            isReminderLoading = isReminderLoading,
            countDownTime = countDownTime,
            onCtaClick = onCtaClick,
            onCatchUpClick = onCatchUpClick,
            textCopy = textCopy,
        )
    }
    // The builder instance serves as the LazyColumn content, so it must be usable as a
    // LazyListScope extension function.
    LazyColumn(content = content)
}

/**
 * The hero: its image with the pre-TX content (tags, title, countdown, reminder and other CTAs,
 * catch-up link) laid over it.
 */
@Composable
internal fun PreTxHeader(
    data: PreTxData,
    info: WindowInfo,
    isReminderLoading: Boolean,
    countDownTime: List<Pair<String, String>>,
    onCtaClick: (CtaType) -> Unit,
    onCatchUpClick: () -> Unit,
) {
    // Only screenLayout is a key, so other changes to info keep the same strategy.
    val strategy = remember(info.screenLayout) { getHeroStrategy(info.screenLayout, isPreTx = true) }
    // BoxWithConstraints supplies maxWidth, which the top padding scales by the strategy's
    // percentage; for example, 0.5 of a 400 dp width gives 200 dp.
    BoxWithConstraints {
        HeroImage(imageUrl = data.heroData.heroImage, strategy = strategy)
        // This Box comes after the image in the same parent, so it is drawn on top of it, inset on
        // both sides by the strategy's horizontal padding.
        Box(
            modifier = Modifier.padding(
                start = strategy.horizontalPadding,
                top = maxWidth * strategy.topPaddingPercentage,
                end = strategy.horizontalPadding,
            ),
        ) {
            // Controls are disabled while a reminder request is loading, and the catch-up click
            // goes to onActionClick.
            PreTxHeroContent(
                data = data.heroData,
                isEnabled = !isReminderLoading,
                windowInfo = info,
                strategy = strategy,
                countdownData = countDownTime,
                onCtaClick = onCtaClick,
                onActionClick = onCatchUpClick,
            )
        }
    }
}

/**
 * Shows the push-notification legal lines as dynamic copy at the REMIND_ME_PUSH_NOTIFICATION
 * location.
 */
@Composable
internal fun BottomPushNotificationText(
    isWorldCupSeason: Boolean,
    textCopy: TextCopyComposable,
    info: WindowInfo,
) {
    // Tablets get the larger spacing_07 bottom padding, and other devices get spacing_05_5.
    val bottomPadding = if (info.isTablet) spacing_07 else spacing_05_5
    // The bottom safe-drawing inset is applied before the padding, so the text first clears the
    // system bars at the bottom and then adds its own margin.
    textCopy.DynamicCopyText(
        content = DynamicCopy(getPushNotificationText(isWorldCupSeason, info.isTablet)),
        info = info,
        copyLocation = TextCopyComposable.CopyLocation.REMIND_ME_PUSH_NOTIFICATION,
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
            .padding(
                start = spacing_05_5,
                end = spacing_05_5,
                bottom = bottomPadding,
            ),
    )
}

/**
 * Composable because stringResource reads resources through the composition; it returns one string
 * per line on phones and a single joined string on tablets.
 */
@Composable
private fun getPushNotificationText(isWorldCupSeason: Boolean, isTablet: Boolean): List<String> {
    // World Cup season uses three lines; otherwise there are two.
    val items: List<String> = if (isWorldCupSeason) {
        listOf(
            stringResource(R.string.pretx_world_cup_legal_text_first_line),
            stringResource(R.string.pretx_world_cup_legal_text_second_line),
            stringResource(R.string.pretx_world_cup_legal_text_third_line),
        )
    } else {
        listOf(
            stringResource(id = R.string.pretx_legal_text_first_line_reminder_push_notification),
            stringResource(id = R.string.pretx_legal_text_second_line_reminder_push_notification),
        )
    }

    // Tablets show all lines as a single paragraph
    return if (isTablet) {
        // For example, lines A, B and C become the single element "A B C".
        listOf(items.joinToString(" "))
    } else {
        items
    }
}
