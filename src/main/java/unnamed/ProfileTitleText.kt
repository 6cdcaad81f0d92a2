package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.valbelio.itvplayer.core.model.profiles.ProfileSettingsMenuItem

/** Row content showing the menu item's title on a single ellipsized line. */
fun profileTitleText(menuItem: ProfileSettingsMenuItem): @Composable RowScope.() -> Unit = {
    Text(
        text = menuItem.title,
        modifier = Modifier.wrapContentWidth(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
