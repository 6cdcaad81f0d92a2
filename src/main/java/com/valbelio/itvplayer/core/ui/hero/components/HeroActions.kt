/*
 * Draws the row of action buttons in the hero area. The first public overload shows up to four
 * buttons: restart, my list, share and download. Each one appears only when its data and callback
 * are present, and all but restart also need isRestricted to be false. The second overload shows a
 * single catch-up button. Every button goes through boxedButton, which sets a minimum square size
 * from the strategy and stacks icon and label in a column. Each button's inner icon and text
 * semantics are cleared or nulled, so the clickable container is the one element accessibility
 * services announce.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.download.DownloadButton
import com.valbelio.itvplayer.core.ui.download.isDownloading
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData
import com.valbelio.itvplayer.core.ui.hero.entity.MyListData
import com.valbelio.itvplayer.core.ui.text.smallDropShadow
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_07

/**
 * Lays the buttons out left to right in a fixed order: restart, my list, share, download. A null
 * callback hides its button, so callers switch actions off by passing null.
 */
@Composable
fun HeroActions(
    modifier: Modifier = Modifier,
    strategy: HeroStrategy,
    isDownloadEnabled: Boolean,
    data: HeroData,
    isRestricted: Boolean,
    info: WindowInfo,
    onRestart: (() -> Unit)?,
    onMyListClick: ((MyListData) -> Unit)?,
    onShare: (() -> Unit)?,
    onDownloadClick: ((DownloadState) -> Unit)?
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            // Tighter spacing when more than three actions are shown on a compact screen
            when {
                // These four flags copy the visibility conditions of the buttons below and must be
                // kept in step with them. A count above three means all four buttons are shown.
                // For example, with all four visible on a Compact width the count is 4, which
                // gives spacing_03. With three visible it gives spacing_07.
                listOf(
                    data.watchProgress != null && onRestart != null,
                    !isRestricted && data.myListData != null && onMyListClick != null,
                    !isRestricted && onShare != null,
                    !isRestricted && isDownloadEnabled && data.downloadState != null && onDownloadClick != null
                ).count { it } > 3 && info.screenWidthInfo == WindowSize.Compact -> spacing_03
                else -> spacing_07
            },
            alignment = strategy.contentsAlignment
        ),
        verticalAlignment = Alignment.Top
    ) {
        // Restart needs only watch progress and a callback. It ignores isRestricted, so it still
        // shows on restricted content.
        if (data.watchProgress != null && onRestart != null) {
            // Inside with, this is the resolved string, which serves as both the visible label and
            // the spoken description.
            with(stringResource(R.string.hero_action_group_restart)) {
                actionButton(
                    size = info.screenWidthInfo,
                    strategy = strategy,
                    iconRes = R.drawable.ic_refresh,
                    label = this,
                    contentDescription = this,
                    onClick = onRestart
                )
            }
        }
        // Restricted content hides my list, share and download together, whatever callbacks are
        // supplied.
        if (!isRestricted) {
            if (data.myListData != null && onMyListClick != null) {
                myListComponent(
                    strategy = strategy,
                    data = data.myListData,
                    size = info.screenWidthInfo,
                    onMyListClick = onMyListClick
                )
            }
            if (onShare != null) {
                with(stringResource(R.string.hero_action_group_share)) {
                    actionButton(
                        size = info.screenWidthInfo,
                        strategy = strategy,
                        iconRes = R.drawable.ic_share,
                        label = this,
                        contentDescription = this,
                        onClick = onShare
                    )
                }
            }
            // Download needs the feature flag, a download state and a callback all at once.
            if (isDownloadEnabled && data.downloadState != null && onDownloadClick != null) {
                downloadComponent(
                    strategy = strategy,
                    state = data.downloadState,
                    info = info,
                    onDownloadClick = onDownloadClick
                )
            }
        }
    }
}

/**
 * The default text style is resolved at the call site from the screen width. The catch-up overload
 * replaces it with caption.
 */
@Composable
private fun actionButton(
    size: WindowSize,
    strategy: HeroStrategy,
    iconRes: Int,
    label: String,
    contentDescription: String,
    style: TextStyle = MaterialTheme.typography.body3(size).smallDropShadow(),
    onClick: () -> Unit
) = boxedButton(
    modifier = Modifier
        .clickable { onClick() }
        .clearAndSetSemantics {
            // clearAndSetSemantics drops the child Icon and Text semantics, so screen readers hear
            // one description for the whole button instead of the icon and label separately.
            this.contentDescription = contentDescription
        },
    strategy = strategy,
    content = {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(strategy.actionButtonSize),
            tint = MaterialTheme.colors.onPrimary
        )
        Text(
            text = label,
            color = MaterialTheme.colors.onPrimary,
            style = style
        )
    }
)

/**
 * Shared container for every button except download, which builds the same layout inline.
 */
@Composable
private fun boxedButton(
    modifier: Modifier,
    strategy: HeroStrategy,
    content: @Composable ColumnScope.() -> Unit
) {
    // sizeIn sets only minimums, so a long label can make the box wider or taller than
    // heroActionContainerSize.
    Box(
        modifier = modifier.sizeIn(
            minWidth = strategy.heroActionContainerSize,
            minHeight = strategy.heroActionContainerSize
        ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing_03),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )
    }
}

/**
 * Unlike the other buttons, this keeps a fixed "download" caption under the icon in every state.
 * Only the spoken click label changes.
 */
@Composable
private fun downloadComponent(
    strategy: HeroStrategy,
    state: DownloadState,
    info: WindowInfo,
    onDownloadClick: (DownloadState) -> Unit
) {
    // Chooses the spoken click label in order. An in-progress download reads as stop. A completed
    // one reads as go to downloads. Anything else reads as download.
    val clickDescription = when {
        state.isDownloading() -> stringResource(R.string.hero_action_group_talkback_stop_downloading)
        // Compares against the domain-layer enum by its full name, because this file already
        // imports a different DownloadState type.
        state.downloadState == com.valbelio.itvplayer.core.domain.download.entity.DownloadState.COMPLETED ->
            stringResource(R.string.button_label_go_to_downloads)
        else -> stringResource(R.string.hero_action_group_download)
    }
    // The outer Box owns the click and its label. The remembered lambda is rebuilt only when the
    // state or the callback changes.
    Box(
        modifier = Modifier
            .clickable(
                onClickLabel = clickDescription,
                onClick = remember(state, onDownloadClick) {
                    { onDownloadClick(state) }
                }
            )
            .sizeIn(
                minWidth = strategy.heroActionContainerSize,
                minHeight = strategy.heroActionContainerSize
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing_03),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Its semantics are cleared so the inner button does not add a second accessible
            // element inside the clickable Box. It is also given onDownloadClick, so it has its
            // own click handler as well.
            DownloadButton(
                modifier = Modifier
                    .size(strategy.actionButtonSize)
                    .clearAndSetSemantics { },
                state = state,
                isEnabled = true,
                info = info,
                isCompact = true,
                onClick = onDownloadClick,
            )

            // Uses the same style as actionButton's default: body3 for the width, with a drop
            // shadow.
            Text(
                text = stringResource(R.string.hero_action_group_download),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body3(info.screenWidthInfo)
                    .smallDropShadow()
            )
        }
    }
}

/**
 * This button has an icon only, with no text label. Its meaning is carried by the click label and
 * the animated add or check icon.
 */
@Composable
private fun myListComponent(
    strategy: HeroStrategy,
    data: MyListData,
    size: WindowSize,
    onMyListClick: (MyListData) -> Unit
) {
    // The spoken label reflects the action a tap will perform. Added items read as remove, the
    // rest read as add.
    val clickDescription = when {
        data.isAdded -> stringResource(R.string.hero_action_group_talkback_remove_to_list)
        else -> stringResource(R.string.hero_action_group_talkback_add_to_list)
    }
    // The click passes the current MyListData to the callback. The callback decides the toggle,
    // since this component holds no state of its own.
    boxedButton(
        modifier = Modifier.clickable(
            onClickLabel = clickDescription,
            onClick = remember(data, onMyListClick) {
                { onMyListClick(data) }
            }
        ),
        strategy = strategy,
        content = {
            myListIcon(isAdded = data.isAdded, size = strategy.actionButtonSize.value)
        }
    )
}

/**
 * Takes the size as a Float and turns it back into dp. The caller passes actionButtonSize.value,
 * so the size is unchanged.
 */
@Composable
private fun myListIcon(isAdded: Boolean, size: Float) {
    // Cross-fades and scales between Add and Check whenever isAdded flips. SizeTransform with clip
    // false keeps the scaling icon from being cut off at the content bounds.
    AnimatedContent(
        targetState = isAdded,
        label = "my list",
        transitionSpec = {
            (fadeIn() + scaleIn()) togetherWith
                (fadeOut() + scaleOut()) using SizeTransform(clip = false)
        }
    ) { added ->
        Icon(
            imageVector = if (added) Icons.Filled.Check else Icons.Filled.Add,
            contentDescription = null,
            modifier = Modifier.size(size.dp),
            tint = MaterialTheme.colors.onPrimary
        )
    }
}

/**
 * Emits nothing at all, not even an empty row, unless both the catch-up label and its callback are
 * non-null.
 */
@Composable
fun HeroActions(
    strategy: HeroStrategy,
    data: HeroData,
    info: WindowInfo,
    modifier: Modifier = Modifier,
    onCatchUpClick: (() -> Unit)?
) {
    if (data.catchUpLabel != null && onCatchUpClick != null) {
        val screenWidthInfo = info.screenWidthInfo
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = strategy.actionVerticalPadding),
            horizontalArrangement = Arrangement.spacedBy(
                spacing_07,
                alignment = strategy.contentsAlignment
            ),
            verticalAlignment = Alignment.Top
        ) {
            val catchUpLabel = data.catchUpLabel
            // The label text is used for both display and the spoken description, as with restart
            // and share.
            actionButton(
                size = screenWidthInfo,
                strategy = strategy,
                iconRes = R.drawable.ic_refresh_v2,
                label = catchUpLabel,
                contentDescription = catchUpLabel,
                style = MaterialTheme.typography.caption.smallDropShadow(),
                onClick = onCatchUpClick
            )
        }
    }
}
