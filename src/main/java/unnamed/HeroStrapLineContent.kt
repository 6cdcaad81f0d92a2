/*
 * Shows a hero strap line inside a flow row: a Live tag pill only for live content, then centred
 * text that ends in an ellipsis when it overflows. Both items are centred vertically in the row.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import com.valbelio.itvplayer.core.ui.tag.ITVXTag

@Composable
fun FlowRowScope.HeroStrapLineContent(
    tagType: TagType,
    strapLineFillWidth: Boolean,
    text: String,
    color: Color,
    style: TextStyle
) {
    // Show the live tag pill for live content
    if (tagType == TagType.Live) {
        // Comes before the text, so the pill always leads the row. Tag types other than Live add
        // nothing.
        ITVXTag(
            Modifier.align(Alignment.CenterVertically),
            TagType.Live
        )
    }
    // When strapLineFillWidth is true, the text spans the full width, so centring applies across
    // the row. Otherwise it takes only the width it needs.
    Text(
        text = text,
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .thenIf(
                strapLineFillWidth,
                Modifier.fillMaxWidth()
            ),
        color = color,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        style = style
    )
}
