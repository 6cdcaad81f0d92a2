/*
 * Kind 0 renders the localized coming-soon string in the brand primary colour with overline
 * typography, sized by AutoResizeText.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.text.AutoResizeText
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_01

// Content of the "coming soon" tag for kind 0; an empty slot for any other kind.
class PreviewComposables3(
    val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // PlatformTextStyle(false) turns off includeFontPadding so the text box fits the
            // glyphs more tightly, and spacing_01 padding is then added around it.
            0 -> { AutoResizeText(
                text = AnnotatedString(stringResource(R.string.tag_coming_soon)),
                modifier = Modifier.padding(spacing_01),
                color = brandPrimary,
                style = MaterialTheme.typography.overline.copy(platformStyle = PlatformTextStyle(false))
            ) }
            else -> {}
        }
    }
}
