/*
 * Draws one tab as a clickable rounded box with an uppercase bold label, and adds a thin bar along
 * its bottom edge while it is selected. Sizes come from createTabComponentDimensions using the
 * screen layout in the given WindowInfo. The selected state is owned by the caller, and a tap only
 * calls onClick, so the tab changes only when the caller passes a new value for selected.
 */
package com.valbelio.itvplayer.core.ui.tabRow.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.neutral500
import com.valbelio.itvplayer.core.ui.theme.radius_02

@Composable
fun TabComponent(
    text: String,
    selected: Boolean,
    info: WindowInfo,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Worked each recomposition from the layout; for example, TABLET_LANDSCAPE gives a 38.dp
    // minimum height and spacing_05 side padding.
    val tabComponentDimensions = createTabComponentDimensions(info.screenLayout)
    val backgroundColor = if (selected) backgroundTertiary else neutral500

    // requiredWidth(IntrinsicSize.Max) sizes the box to its content's widest intrinsic width and
    // ignores the parent's width limits, so the label stays on one line. heightIn sets only a
    // floor on height. The semantics block reports the selected state to accessibility services
    // without merging the child text into this node.
    Box(
        modifier =
            modifier
                .clickable(
                    role = Role.Tab,
                    onClick = { onClick() },
                )
                .clip(shape = RoundedCornerShape(radius_02))
                .requiredWidth(IntrinsicSize.Max)
                .heightIn(min = tabComponentDimensions.minHeight)
                .background(backgroundColor)
                .semantics(mergeDescendants = false) { this.selected = selected },
    ) {
        // Only horizontal padding is set; vertical space comes from the box's minimum height plus
        // centering. includeFontPadding keeps the font's extra top and bottom spacing on Android.
        Text(
            text = text.uppercase(),
            modifier =
                Modifier
                    .padding(horizontal = tabComponentDimensions.horizontalPadding)
                    .align(Alignment.Center),
            color = MaterialTheme.colors.onPrimary,
            style =
                MaterialTheme.typography.body2
                    .bold()
                    .copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                    ),
        )
        // Highlight bar along the bottom edge of the selected tab
        if (selected) {
            // The bar spans the box width, which follows the label's intrinsic width. It is drawn
            // over the bottom of the box rather than below it: 2.dp tall on tablet layouts and
            // 1.dp otherwise.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(color = brandPrimary)
                        .height(tabComponentDimensions.selectedTabHighlightHeight)
                        .align(alignment = Alignment.BottomCenter),
            )
        }
    }
}
