/*
 * Renders the text and action area of a New and Next tile from a PretxData. It uses a stacked
 * phone layout or a side-by-side tablet layout, chosen by WindowInfo.isTablet(). Both layouts
 * share InfoContainer for the title, brand, genre, metadata, synopsis and countdown. Both also
 * choose between a tooltip button container and the normal reminder and More Info buttons,
 * depending on whether any live tooltip types are pending. Taps leave only through the callbacks
 * given to TileContent, and the only local state is the reminder label font size held in
 * ButtonContainer.
 */
package com.valbelio.itvplayer.feature.newandnext.ui.tile.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import com.valbelio.itvplayer.core.ui.hero.components.BrandTitle
import com.valbelio.itvplayer.core.ui.hero.components.CountdownTimer
import com.valbelio.itvplayer.core.ui.hero.components.ReminderButtonState
import com.valbelio.itvplayer.core.ui.hero.components.AnimatedReminderStateButton
import com.valbelio.itvplayer.core.ui.text.smallDropShadow
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.feature.newandnext.PretxData
import com.valbelio.itvplayer.feature.newandnext.R
import com.valbelio.itvplayer.feature.newandnext.ui.TooltipButtonContainer
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions

/**
 * Holds no state and only forwards its inputs. onTileClick is renamed onMoreInfoClick, so a tile
 * tap and the More Info button share one handler. onAutoDismiss reaches only the tablet layout; on
 * phones it is accepted but never passed on.
 */
@Composable
fun TileContent(
    dimensions: NewAndNextDimensions,
    data: PretxData,
    info: WindowInfo,
    liveTooltipType: List<TooltipType>,
    startingPosition: Int,
    countdownData: List<Pair<String, String>>,
    onTileClick: () -> Unit,
    onRemindMeClick: (Boolean) -> Unit,
    onTooltipDisplayed: (TooltipType) -> Unit = {},
    onTooltipClicked: (TooltipType) -> Unit = {},
    onTooltipDismissed: (TooltipType) -> Unit = {},
    onAutoDismiss: (Boolean) -> Unit,
) {
    // The outer padding comes from NewAndNextDimensions, so phone and tablet insets differ only
    // through that object.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensions.tileInfoContainerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (info.isTablet()) {
            TabletContent(
                pretxData = data,
                dimensions = dimensions,
                info = info,
                liveTooltipTypes = liveTooltipType,
                startingPosition = startingPosition,
                countdownData = countdownData,
                onTooltipDisplayed = onTooltipDisplayed,
                onTooltipClicked = onTooltipClicked,
                onTooltipDismissed = onTooltipDismissed,
                onMoreInfoClick = onTileClick,
                onRemindMeClick = onRemindMeClick,
                onAutoDismiss = onAutoDismiss,
            )
        } else {
            // MobileContent emits its two children straight into this Column, so the info block
            // and the button row stack vertically.
            MobileContent(
                pretxData = data,
                dimensions = dimensions,
                info = info,
                liveTooltipTypes = liveTooltipType,
                startingPosition = startingPosition,
                countdownData = countdownData,
                onTooltipDisplayed = onTooltipDisplayed,
                onTooltipClicked = onTooltipClicked,
                onTooltipDismissed = onTooltipDismissed,
                onMoreInfoClick = onTileClick,
                onRemindMeClick = onRemindMeClick,
            )
        }
    }
}

@Composable
private fun MobileContent(
    pretxData: PretxData,
    dimensions: NewAndNextDimensions,
    info: WindowInfo,
    liveTooltipTypes: List<TooltipType>,
    startingPosition: Int,
    countdownData: List<Pair<String, String>>,
    onTooltipDisplayed: (TooltipType) -> Unit,
    onTooltipClicked: (TooltipType) -> Unit,
    onTooltipDismissed: (TooltipType) -> Unit,
    onMoreInfoClick: () -> Unit,
    onRemindMeClick: (isSetReminder: Boolean) -> Unit,
) {
    val preTxItem = pretxData.preTxItem
    // The bottom spacing_04 keeps the button row below from touching the synopsis or countdown
    // text.
    InfoContainer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = spacing_04),
        item = preTxItem,
        dimensions = dimensions,
        info = info,
        countdownData = countdownData,
        genreMetaDataModifier = Modifier.fillMaxWidth(),
    )
    // Reminders are enabled only when preTxItem.isLiveWorldCup is true; otherwise the reminder
    // button is still drawn, but with disabled set.
    MobileButtonContainer(
        info = info,
        dimensions = dimensions,
        reminderCtaState = pretxData.reminderCtaState,
        allowReminders = preTxItem.isLiveWorldCup,
        liveTooltipTypes = liveTooltipTypes,
        startingPosition = startingPosition,
        onTooltipDisplayed = onTooltipDisplayed,
        onTooltipClicked = onTooltipClicked,
        onTooltipDismissed = onTooltipDismissed,
        onMoreInfoClick = onMoreInfoClick,
        onRemindMeClick = onRemindMeClick,
    )
}

@Composable
private fun MobileButtonContainer(
    info: WindowInfo,
    dimensions: NewAndNextDimensions,
    reminderCtaState: ReminderCtaState,
    allowReminders: Boolean,
    liveTooltipTypes: List<TooltipType>,
    startingPosition: Int,
    onTooltipDisplayed: (TooltipType) -> Unit,
    onTooltipClicked: (TooltipType) -> Unit,
    onTooltipDismissed: (TooltipType) -> Unit,
    onMoreInfoClick: () -> Unit,
    onRemindMeClick: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing_04),
        verticalAlignment = Alignment.Top,
    ) {
        // A non-empty tooltip list replaces the reminder and More Info buttons completely. Once
        // the list is empty, the standard buttons return. Unlike the tablet path, no auto-dismiss
        // callback is handed to the tooltip container here.
        if (liveTooltipTypes.isNotEmpty()) {
            TooltipButtonContainer(
                info,
                dimensions,
                liveTooltipTypes,
                onTooltipDisplayed,
                onTooltipClicked,
                onTooltipDismissed,
                hoverCount = startingPosition,
            )
        } else {
            ButtonContainer(
                info = info,
                dimensions = dimensions,
                reminderCtaState = reminderCtaState,
                allowReminders = allowReminders,
                onMoreInfoClick = onMoreInfoClick,
                onRemindMeClick = onRemindMeClick,
            )
        }
    }
}

@Composable
private fun TabletContent(
    pretxData: PretxData,
    dimensions: NewAndNextDimensions,
    info: WindowInfo,
    liveTooltipTypes: List<TooltipType>,
    startingPosition: Int,
    countdownData: List<Pair<String, String>>,
    onTooltipDisplayed: (TooltipType) -> Unit,
    onTooltipClicked: (TooltipType) -> Unit,
    onTooltipDismissed: (TooltipType) -> Unit,
    onMoreInfoClick: () -> Unit,
    onRemindMeClick: (isSetReminder: Boolean) -> Unit,
    onAutoDismiss: (Boolean) -> Unit,
) {
    // Two columns sit side by side, with the info block on the left and the buttons on the right,
    // separated by spacing_05_5.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing_05_5),
        verticalAlignment = Alignment.Top,
    ) {
        val preTxItem = pretxData.preTxItem
        // weight(1f) gives the info column whatever width the button column leaves.
        // genreMetaDataModifier is wrapContentWidth here, so genre and metadata can share one
        // FlowRow line. On mobile it is fillMaxWidth, so each takes a full line of its own.
        InfoContainer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            item = preTxItem,
            dimensions = dimensions,
            info = info,
            countdownData = countdownData,
            genreMetaDataModifier = Modifier.wrapContentWidth(),
        )
        // Alignment.Bottom keeps the buttons level with the end of the info column, however many
        // lines the title or synopsis wraps to.
        TabletButtonContainer(
            modifier = Modifier.align(alignment = Alignment.Bottom),
            info = info,
            dimensions = dimensions,
            reminderCtaState = pretxData.reminderCtaState,
            allowReminders = preTxItem.isLiveWorldCup,
            liveTooltipTypes = liveTooltipTypes,
            startingPosition = startingPosition,
            onTooltipDisplayed = onTooltipDisplayed,
            onTooltipClicked = onTooltipClicked,
            onTooltipDismissed = onTooltipDismissed,
            onMoreInfoClick = onMoreInfoClick,
            onRemindMeClick = onRemindMeClick,
            onAutoDismiss = onAutoDismiss,
        )
    }
}

@Composable
private fun TabletButtonContainer(
    modifier: Modifier,
    info: WindowInfo,
    dimensions: NewAndNextDimensions,
    reminderCtaState: ReminderCtaState,
    allowReminders: Boolean,
    liveTooltipTypes: List<TooltipType>,
    startingPosition: Int,
    onTooltipDisplayed: (TooltipType) -> Unit,
    onTooltipClicked: (TooltipType) -> Unit,
    onTooltipDismissed: (TooltipType) -> Unit,
    onMoreInfoClick: () -> Unit,
    onRemindMeClick: (Boolean) -> Unit,
    onAutoDismiss: (Boolean) -> Unit,
) {
    // IntrinsicSize.Max makes this column as wide as its widest child. The More Info button, which
    // ButtonContainer gives fillMaxWidth on tablets, stretches to that width instead of filling
    // the whole Row.
    Column(
        modifier = modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.spacedBy(spacing_04),
        horizontalAlignment = Alignment.Start,
    ) {
        if (liveTooltipTypes.isNotEmpty()) {
            // Arguments here are positional. The lambda always reports true to onAutoDismiss, and
            // startingPosition goes last instead of being named hoverCount as on mobile.
            TooltipButtonContainer(
                info,
                dimensions,
                liveTooltipTypes,
                onTooltipDisplayed,
                onTooltipClicked,
                onTooltipDismissed,
                { onAutoDismiss(true) },
                startingPosition,
            )
        } else {
            ButtonContainer(
                info = info,
                dimensions = dimensions,
                reminderCtaState = reminderCtaState,
                allowReminders = allowReminders,
                onMoreInfoClick = onMoreInfoClick,
                onRemindMeClick = onRemindMeClick,
            )
        }
    }
}

/**
 * Draws the reminder slot, which is an animated button, a tablet spacer or nothing, and then the
 * More Info button below or beside it, depending on the parent layout.
 */
@Composable
private fun ButtonContainer(
    info: WindowInfo,
    dimensions: NewAndNextDimensions,
    reminderCtaState: ReminderCtaState,
    allowReminders: Boolean,
    onMoreInfoClick: () -> Unit,
    onRemindMeClick: (isSetReminder: Boolean) -> Unit,
) {
    // The theme's button style supplies both the reminder label style and its starting font size.
    val reminderCtaTextStyle = MaterialTheme.typography.button
    // Reset to the theme's font size whenever the screen layout changes
    var reminderCtaFontSize by remember(info.screenLayout) {
        // Held in mutableStateOf so that values written by setButtonWidth recompose this function
        // with the new size.
        mutableStateOf(reminderCtaTextStyle.fontSize)
    }
    // info.isTablet() decides whether fillMaxWidth is chained onto the More Info modifier; on
    // phones the button keeps its TileButton minimum width.
    val modifier = Modifier.thenIf(info.isTablet(), Modifier.fillMaxWidth())
    // The three visible states share one animated button, and HIDE_REMIND_ME draws none.
    when (reminderCtaState) {
        ReminderCtaState.SHOW_REMIND_ME,
        ReminderCtaState.SHOW_REMINDER_SET,
        ReminderCtaState.LOADING,
        -> {
            // Maps the model state to the UI state, with LOADING falling to else; for example,
            // SHOW_REMINDER_SET becomes ReminderButtonState.ReminderSet.
            val state = when (reminderCtaState) {
                ReminderCtaState.SHOW_REMIND_ME -> ReminderButtonState.RemindMe
                ReminderCtaState.SHOW_REMINDER_SET -> ReminderButtonState.ReminderSet
                else -> ReminderButtonState.Loading
            }
            // footnoteStyle reads reminderCtaFontSize and setButtonWidth writes into it, so each
            // value the button reports is applied on the next recomposition until screenLayout
            // changes. Taps reach onRemindMeClick as a Boolean through setButtonState.
            AnimatedReminderStateButton(
                state,
                null,
                true,
                disabled = !allowReminders,
                windowInfo = info,
                footnoteStyle = reminderCtaTextStyle.copy(fontSize = reminderCtaFontSize),
                setButtonState = onRemindMeClick,
                setButtonWidth = { reminderCtaFontSize = it },
                portraitIconSize = dimensions.tileButtonHorizontalPadding,
            )
        }

        // On tablets a 40.dp spacer, matching TileButton's fixed 40.dp height, stands in for the
        // hidden reminder button so More Info keeps its place in the column. On phones nothing is
        // drawn, and More Info takes the first slot in the Row.
        ReminderCtaState.HIDE_REMIND_ME -> if (info.isTablet()) Spacer(
            modifier = Modifier.height(
                40.dp,
            ),
        )
    }
    // Emitted after the when in every reminder state, so More Info is always present outside
    // tooltip mode. tileButtonHorizontalPadding serves as its minimum width.
    MoreInfoButton(
        modifier = modifier,
        width = dimensions.tileButtonHorizontalPadding,
        onClick = onMoreInfoClick,
    )
}

/**
 * Public wrapper that draws a Secondary-type tile button with the localized More Info label. The
 * given width becomes a minimum, not a fixed width.
 */
@Composable
fun MoreInfoButton(
    modifier: Modifier,
    width: Dp,
    onClick: () -> Unit,
) {
    TileButton(
        type = ITVXButtonType.Secondary,
        label = stringResource(id = R.string.button_more_info),
        modifier = modifier,
        size = width,
        onClick = { onClick() },
    )
}

/**
 * Stacks the item's fields in a fixed order: title, optional brand title, genre and metadata,
 * synopsis, then optional countdown. Optional pieces carry their own top padding, so a skipped
 * piece leaves no gap.
 */
@Composable
private fun InfoContainer(
    modifier: Modifier,
    item: PreTxItem,
    dimensions: NewAndNextDimensions,
    info: WindowInfo,
    countdownData: List<Pair<String, String>>,
    genreMetaDataModifier: Modifier,
) {
    // Only the first genre is shown. A null list and an empty list both give null, which
    // GenreMetaData skips.
    val genre = item.genres?.firstOrNull()
    val brandTitle = item.brandTitle

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Title(item)
        // Shown only for live events whose brand title has visible characters; a live event with a
        // brandTitle of spaces shows none.
        if (item.isLiveEvent && !brandTitle.isNullOrBlank()) {
            BrandTitle(
                brandTitle,
                Modifier.padding(top = dimensions.tileMetadataVerticalPadding),
            )
        }
        GenreMetaData(
            item = item,
            genre = genre,
            info = info,
            dimensions = dimensions,
            modifier = genreMetaDataModifier,
        )
        Description(dimensions, item, info)
        // The countdown appears only when there is at least one pair, and the pairs are passed to
        // CountdownTimer unchanged.
        if (countdownData.isNotEmpty()) {
            CountdownTimer(
                countdownData,
                info,
                Modifier.padding(top = dimensions.countdownTopPadding),
            )
        }
    }
}

@Composable
private fun Title(item: PreTxItem) {
    // No maxLines is set, so a long title wraps and pushes everything below it down.
    Text(
        text = item.title,
        modifier = Modifier.fillMaxWidth(),
        color = textPrimary,
        style = MaterialTheme.typography.h5.bold(),
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun GenreMetaData(
    item: PreTxItem,
    genre: String?,
    info: WindowInfo,
    dimensions: NewAndNextDimensions,
    modifier: Modifier,
) {
    // FlowRow moves a child to a new line when it does not fit. The line spacing equals the top
    // padding, so wrapped lines are spaced like the rest of the block.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensions.tileMetadataVerticalPadding),
        horizontalArrangement = Arrangement.spacedBy(spacing_04),
        verticalArrangement = Arrangement.spacedBy(dimensions.tileMetadataVerticalPadding),
    ) {
        // Both a null genre and an empty string draw nothing.
        if (!genre.isNullOrEmpty()) {
            Text(
                text = genre,
                modifier = modifier,
                color = textSecondary,
                style = MaterialTheme.typography.body3(info.screenWidthInfo),
            )
        }
        // Metadata is drawn only when the list is non-null and holds at least one entry.
        if (item.metaData?.isNotEmpty() == true) Metadata(modifier, item)
    }
}

@Composable
private fun Metadata(modifier: Modifier, item: PreTxItem) {
    // Entries are joined with a spaced bullet, so ["PG", "1h 30m", "Drama"] becomes "PG • 1h 30m •
    // Drama"; a one-entry list has no separator.
    val metadata = item.metaData?.joinToString(" \u2022 ")
    if (metadata != null) {
        // Limited to one line with an ellipsis, so long metadata is cut short instead of wrapping,
        // unlike the genre text.
        Text(
            text = metadata,
            modifier = modifier,
            color = textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.overline,
        )
    }
}

@Composable
private fun Description(
    dimensions: NewAndNextDimensions,
    item: PreTxItem,
    info: WindowInfo,
) {
    val synopsis = item.shortSynopses
    // Whitespace-only synopses draw nothing, and their top padding is skipped with them.
    if (synopsis.isNotBlank()) {
        Text(
            text = synopsis,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensions.tileMetadataVerticalPadding),
            color = textPrimary,
            style = MaterialTheme.typography
                .body3(info.screenWidthInfo)
                .smallDropShadow(),
        )
    }
}

/**
 * Every tile button has a fixed 40.dp height, and size is only a minimum width, so a longer label
 * widens the button.
 */
@Composable
private fun TileButton(
    type: ITVXButtonType,
    label: String,
    modifier: Modifier,
    size: Dp,
    onClick: () -> Unit,
) {
    // The label is passed positionally, and the third argument is left null.
    ITVXButton(
        modifier.height(40.dp),
        label,
        null,
        type = type,
        minWidth = size,
        onClick = onClick,
    )
}
