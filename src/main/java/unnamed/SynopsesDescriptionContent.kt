/*
 * Shows the synopsis text in the primary text colour with the list item's description style, set
 * apart from the content above by spacing_05 of top padding.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListItemStyles

@Composable
fun AnimatedVisibilityScope.SynopsesDescriptionContent(styles: MyListItemStyles, text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = spacing_05),
        color = textPrimary,
        style = styles.descriptionStyle,
    )
}
