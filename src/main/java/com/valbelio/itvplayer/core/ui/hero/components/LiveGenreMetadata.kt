/*
 * Shows a single live row made of three parts: the uppercased live label and programme text in one
 * span-styled string, the localised word for "on", and a tinted logo icon. The parts are evenly
 * spaced and centred vertically.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp

import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.functionalSuccess
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.textSecondary

@Composable
fun LiveGenreMetaData(
    modifier: Modifier,
    text: String,
    info: WindowInfo,
    itvxLogoHeight: Dp,
) {
    // Font padding is turned off so each line box fits its glyphs and centres against the icon;
    // this same style also supplies each span's font size.
    val style = MaterialTheme.typography.body3(info.screenWidthInfo).copy(
        platformStyle = PlatformTextStyle(
            includeFontPadding = false,
        ),
    )
    Row(
        modifier = modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(spacing_02),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The two parts are appended back to back with no separator, so any gap between them must
        // come from the strings themselves.
        val liveAndTitle = buildAnnotatedString {
            AppendStyledText(functionalSuccess, stringResource(id = R.string.live).uppercase(), style)
            AppendStyledText(textSecondary, text.uppercase(), style)
        }
        Text(text = liveAndTitle, style = style)

        Text(text = stringResource(id = R.string.on), color = textSecondary, style = style)
        // The caller sets the icon's height, and the bottom padding of spacing_01 lifts it; the
        // description gives screen readers a label for it.
        Icon(
            painter = painterResource(id = R.drawable.ic_itvx_logo_white),
            contentDescription = stringResource(id = R.string.talkback_itvx),
            modifier = Modifier
                .padding(bottom = spacing_01)
                .height(itvxLogoHeight),
            tint = textSecondary,
        )
    }
}

/**
 * Wraps the text in a bold span with the given colour and the style's font size, leaving other
 * attributes to the enclosing Text style; it returns whatever withStyle returns.
 */
@Composable
fun AnnotatedString.Builder.AppendStyledText(color: Color, text: String, style: TextStyle) =
    withStyle(style = SpanStyle(color = color, fontWeight = FontWeight.Bold, fontSize = style.fontSize)) {
        append(text)
    }
