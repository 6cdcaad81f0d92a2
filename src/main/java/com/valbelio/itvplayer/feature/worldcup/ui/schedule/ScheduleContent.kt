/*
 * Renders a World Cup schedule as a scrolling list of dated sections, each laying out its matches
 * as cards in a grid whose column count and spacing come from ScheduleDimensions. ScheduleContent
 * builds those dimensions from the window's screen layout and passes them down through
 * ScheduledMatches and Matches to every MatchCard. A card stacks a header, the two teams and an
 * optional action button. The onMatchClick callback travels down unchanged and is called with the
 * card's own match when its action is tapped. Header and team semantics are merged into one
 * accessibility node, and the action button stays outside it.
 */
package com.valbelio.itvplayer.feature.worldcup.ui.schedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.button.ITVXButtonTextAdaptive
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.hero.components.AnimatedReminderStateButton
import com.valbelio.itvplayer.core.ui.hero.components.ReminderButtonState
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.theme.accentTertiary
import com.valbelio.itvplayer.core.ui.theme.backgroundSecondary
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.gradientLinearPrimary
import com.valbelio.itvplayer.core.ui.theme.gradientLinearSecondary
import com.valbelio.itvplayer.core.ui.theme.neutral200
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.radius_02
import com.valbelio.itvplayer.core.ui.theme.radius_05
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.feature.worldcup.R
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchActionType
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchData
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchHeader
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchTeamData
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchTeams
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupScheduleUIData

@Composable
fun MatchAction(
    type: WorldCupMatchActionType,
    windowInfo: WindowInfo,
    onClick: () -> Unit
) {
    // Only the three reminder-related action types map to a reminder state; every other
    // WorldCupMatchActionType gives null, which selects the play button in the else branch.
    val buttonState = when (type) {
        WorldCupMatchActionType.REMIND_ME -> ReminderButtonState.RemindMe
        WorldCupMatchActionType.REMIND_ME_SET -> ReminderButtonState.ReminderSet
        WorldCupMatchActionType.LOADING -> ReminderButtonState.Loading
        else -> null
    }

    if (buttonState != null) {
        // The state that setButtonState requests is ignored and only forwarded as a click, so the
        // shown state changes only when the caller supplies a new match.action; the width callback
        // is a no-op.
        AnimatedReminderStateButton(
            buttonState = buttonState,
            showCtaFootnote = false,
            isFifaWorldCup = true,
            windowInfo = windowInfo,
            setButtonState = { onClick() },
            setButtonWidth = { }
        )
    } else {
        val actionName = stringResource(R.string.watch_live).uppercase()
        // The play drawable comes from the core UI module's R, not this feature's R.
        val icon = com.valbelio.itvplayer.core.ui.R.drawable.ic_itvx_play

        ITVXButtonTextAdaptive(
            text = actionName,
            modifier = Modifier.fillMaxWidth(),
            iconSize = icon,
            onClick = onClick
        )
    }
}

@Composable
fun Team(team: WorldCupMatchTeamData) {
    // Centring vertically lines the 24dp flag up with the single line of name text.
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing_03),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TeamIcon(team)
        Text(
            text = team.name.uppercase(),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.subtitle2.bold(),
        )
    }
}

@Composable
fun TeamIcon(team: WorldCupMatchTeamData) {
    // A null flag becomes an empty URL; clip comes before background, so the tertiary fill under
    // the image also gets the rounded corners.
    ItvxImage(
        url = team.flag ?: "",
        modifier = Modifier
            .clip(RoundedCornerShape(radius_02))
            .background(backgroundTertiary)
            .size(24.dp)
    )
}

@Composable
fun MatchPlayingTeams(teams: WorldCupMatchTeams) {
    // Always exactly two rows, the first team above the second, both left-aligned.
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing_03),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Team(teams.firstTeam)
        Team(teams.secondTeam)
    }
}

@Composable
fun MatchCardHeader(
    header: WorldCupMatchHeader,
    isLive: Boolean,
    modifier: Modifier = Modifier
) {
    // Only the height is fixed; the icon's width comes from its weight slot in the row.
    val headerIconSize = 16.dp

    // Each present slot gets weight 1, so the row splits into equal parts. Example: with a header
    // icon there are three slots (status, icon, group name), each a third of the width; without
    // one there are two halves.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (isLive) {
            // The Box takes the weighted slot so the Live tag keeps its natural size, pinned to
            // the top-left.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                ITVXTag(
                    type = TagType.Live
                )
            }
        } else {
            // A blank start time still reserves the left slot with a Spacer, which keeps the group
            // name in the right-hand slot.
            if (header.startTime.isNotBlank()) {
                // The time's accessibility text is set explicitly to the raw start time string,
                // replacing the Text's default semantics.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clearAndSetSemantics { contentDescription = header.startTime },
                    text = header.startTime,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle2
                )
            } else {
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        // The icon is drawn only when headerIcon is non-null, always tinted white whatever colours
        // the drawable has.
        header.headerIcon?.let { icon ->
            Image(
                modifier = Modifier
                    .height(headerIconSize)
                    .weight(1f),
                painter = painterResource(id = icon),
                contentDescription = stringResource(id = com.valbelio.itvplayer.core.ui.R.string.talkback_itvx),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }

        // Right-aligned group name; when it is blank a Spacer keeps the slot count, so the icon
        // stays centred.
        if (header.groupName.isNotBlank()) {
            Text(
                text = header.groupName,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.subtitle2,
                textAlign = TextAlign.End,
                color = neutral200
            )
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun MatchCard(
    match: WorldCupMatchData,
    windowInfo: WindowInfo,
    onClick: (WorldCupMatchData) -> Unit,
    modifier: Modifier
) {
    val isLive = match.isLive
    val currentActionType = match.action

    // Non-live cards use neutral300 at 30% alpha for a faint outline.
    val borderColor = if (isLive) accentTertiary else neutral300.copy(alpha = 0.3f)


    // Order matters: live takes priority. A live match with no action still gets the secondary
    // gradient; a non-live match without an action gets the flat background; a non-live match with
    // an action gets the primary gradient.
    val backgroundBrush = when {
        isLive -> gradientLinearSecondary
        currentActionType == null -> SolidColor(backgroundSecondary)
        else -> gradientLinearPrimary
    }

    val cardShape = RoundedCornerShape(radius_05)

    // Background and border come before padding, so they cover the whole card and spacing_04
    // insets only the content.
    Column(
        modifier = modifier
            .background(brush = backgroundBrush, shape = cardShape)
            .border(width = 1.dp, color = borderColor, shape = cardShape)
            .padding(spacing_04),
        verticalArrangement = Arrangement.spacedBy(spacing_05),
        horizontalAlignment = Alignment.Start,
    ) {

        // mergeDescendants makes the header and teams read as one item; the action sits outside
        // this Column so it is not merged into it.
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing_05),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.semantics(mergeDescendants = true) { }
        ) {
            MatchCardHeader(header = match.header, isLive = isLive)
            MatchPlayingTeams(teams = match.teams)
        }

        // With no action the card shows no button and has no clickable element, so onClick is
        // never called for that match.
        currentActionType?.let { action ->
            MatchAction(
                type = action,
                windowInfo = windowInfo,
                onClick = { onClick(match) }
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Matches(
    matches: List<WorldCupMatchData>,
    dimensions: ScheduleDimensions,
    windowInfo: WindowInfo,
    onMatchClick: (WorldCupMatchData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The remainder is the number of cards in an incomplete last row. Example: 7 matches with 3
    // per row gives remainder 1 and spacer weight 2.
    val remainder = matches.size % dimensions.matchesFlowRowMaxItems
    val spacerWeight = if (remainder > 0) {
        (dimensions.matchesFlowRowMaxItems - remainder).coerceAtLeast(0).toFloat()
    } else {
        // A full last row (e.g. 6 matches, 3 per row) needs no filler.
        0f
    }

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensions.matchesHorizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(dimensions.matchesVerticalSpacing),
        maxItemsInEachRow = dimensions.matchesFlowRowMaxItems,
        content = {
            matches.forEach { match ->
                MatchCard(
                    match = match,
                    windowInfo = windowInfo,
                    onClick = onMatchClick,
                    modifier = Modifier.weight(1f)
                )
            }
            // Fills the free slots of an incomplete last row
            if (spacerWeight > 0f) {
                // The spacer is itself a FlowRow item. Because remainder is at most max−1,
                // remainder+1 still fits in the last row. In the 7-of-3 example the last card gets
                // one third of the width. That third is measured after only one gap, not two, so
                // it is wider than the cards above by a third of one horizontal gap.
                Spacer(modifier = Modifier.weight(spacerWeight))
            }
        }
    )
}

@Composable
fun ScheduledMatches(
    schedule: WorldCupScheduleUIData,
    windowInfo: WindowInfo,
    dimensions: ScheduleDimensions,
    onMatchClick: (WorldCupMatchData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A section with no matches renders nothing at all, not even its date header.
    if (schedule.matches.isEmpty()) {
        return
    }

    Column(
        modifier = modifier,
    ) {
        ScheduleDateHeader(
            startDateName = schedule.startDateName,
            startDate = schedule.startDate,
            modifier = Modifier.padding(bottom = dimensions.scheduleHeaderBottomPadding)
        )
        // No modifier is passed, so Matches uses its default Modifier inside the column.
        Matches(
            matches = schedule.matches,
            dimensions = dimensions,
            windowInfo = windowInfo,
            onMatchClick = onMatchClick
        )
    }
}

@Composable
fun ScheduleDateHeader(startDateName: String, startDate: String, modifier: Modifier) {
    // The talkback string is formatted with the day name first and the date second.
    val contentDescription = stringResource(
        R.string.wc_schedule_date_talkback,
        startDateName,
        startDate
    )

    // clearAndSetSemantics replaces the three Texts' semantics with the single formatted
    // description, so the "-" separator is not read aloud.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clearAndSetSemantics {
                this.contentDescription = contentDescription
            },
        horizontalArrangement = Arrangement.spacedBy(spacing_02),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = startDateName.uppercase(),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h5.bold()
        )

        Text(
            text = "-",
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h5
        )

        Text(
            text = startDate.uppercase(),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h5
        )
    }
}

@Composable
fun ScheduleContent(
    schedule: List<WorldCupScheduleUIData>,
    windowInfo: WindowInfo,
    onMatchClick: (WorldCupMatchData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dimensions are recomputed only when screenLayout changes, not on every recomposition.
    val dimensions = remember(windowInfo.screenLayout) {
        createScheduleDimensions(windowInfo.screenLayout)
    }

    val contentPadding = PaddingValues(
        horizontal = dimensions.horizontalContentPadding,
        vertical = dimensions.verticalContentPadding
    )

    val sectionSpacing = Arrangement.spacedBy(dimensions.scheduledMatchesSpacing)

    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = sectionSpacing,
    ) {
        // One lazy item per section, keyed by position because no key is given.
        items(schedule) { scheduleData ->
            ScheduledMatches(
                schedule = scheduleData,
                windowInfo = windowInfo,
                dimensions = dimensions,
                onMatchClick = onMatchClick
            )
        }
    }
}
