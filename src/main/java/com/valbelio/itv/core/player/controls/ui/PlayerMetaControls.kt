/*
 * Composables for the player's top-bar metadata. PlayerMetaData reads TopBarState and places an
 * optional channel logo before one line of styled text that joins contentMeta and contentTime.
 * PlayerProgrammeTitle and PlayerLiveTag are separate pieces that take no state, and the preview
 * shows four TopBarState samples stacked.
 */
package com.valbelio.itv.core.player.controls.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.valbelio.itv.core.player.topbar.state.TopBarState
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.body3

@Composable
internal fun PlayerMetaData(state: TopBarState) {
    // The logo comes first, so when channelUrl is null the text begins at the row's start with
    // only its own 4dp padding.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlayerChannelLogo(channelUrl = state.channelUrl)
        PlayerMetaText(
            meta = state.contentMeta,
            time = state.contentTime
        )
    }
}

@Composable
internal fun PlayerChannelLogo(channelUrl: String?) {
    // A null URL emits nothing and reserves no 32dp slot. An empty string is not null, so
    // ItvxImage is still called with it, as in every preview.
    channelUrl?.let {
        ItvxImage(
            channelUrl,
            modifier = Modifier.width(32.dp),
            scale = ContentScale.Fit,
        )
    }
}

@Composable
internal fun PlayerMetaText(
    info: WindowInfo = rememberWindowInfo(),
    meta: String? = null,
    time: String? = null
) {
    // The meta span is bold and the time span is normal weight, with a space added before the
    // time. For example, "47m" and "5:45pm" give "47m 5:45pm". A null meta leaves a leading space
    // (" 5:45pm"), and if both are null the text is empty.
    val text = buildAnnotatedString {
        meta?.let { meta ->
            withStyle(style = SpanStyle(color = textPrimary, fontWeight = FontWeight.Bold)){
                append(text = meta)
            }
        }
        time?.let { time ->
            withStyle(style = SpanStyle(color = textPrimary, fontWeight = FontWeight.Normal)) {
                append(" $time")
            }
        }
    }

    // The text stays on one line and is ellipsized at the end, so a long meta can push the time
    // out of view entirely. The type size comes from the window width reported by info.
    Text(
        text = text,
        modifier = Modifier.padding(start = 4.dp),
        style = MaterialTheme.typography.body3(screenWidthInfo = info.screenWidthInfo),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
internal fun PlayerProgrammeTitle(title: String?, isCompact: Boolean) {
    // A null title draws nothing. Font padding is kept only when isCompact is true, and the title
    // wraps to at most two lines before ellipsizing.
    title?.let {
        Text(
            text = it,
            style = MaterialTheme.typography.subtitle1.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = isCompact)
            ),
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
internal fun PlayerLiveTag() {
    ITVXTag(type = TagType.Live)
}

@PlayerDevicePreviews
@Composable
internal fun PlayerMetaDataPreviews() {
    ItvTheme {
        Column (verticalArrangement = Arrangement.spacedBy(20.dp)) {
            PlayerMetaData(
                state = TopBarState(
                    channelUrl = "",
                    contentMeta = "47m",
                    contentTime = "5:45pm"
                )
            )
            PlayerMetaData(
                state = TopBarState(
                    channelUrl = "",
                    contentMeta = "1h 26m",
                    contentTime = "5:45PM"
                )
            )
            PlayerMetaData(
                state = TopBarState(
                    channelUrl = "",
                    contentMeta = "-- : -- : --",
                    contentTime = "5:45PM"
                )
            )
            // This long meta with a time range exercises the single-line ellipsis in
            // PlayerMetaText.
            PlayerMetaData(
                state = TopBarState(
                    channelUrl = "",
                    contentMeta = "45m Very Long And Really Looong And Huuge Name very long like wow",
                    contentTime = "5:45PM - 6:30PM"
                )
            )
        }
    }
}
