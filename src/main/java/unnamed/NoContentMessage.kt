/*
 * Shows an empty-state message inside a lazy list item, choosing a title and two or three
 * description strings from the tab title given at construction. Each string is a centred Text no
 * wider than 320 dp, and only the title has bottom padding.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.feature.myitvx.R

/**
 * The tab title is fixed when the object is built, so one instance always picks the same set of
 * strings.
 */
class NoContentMessage(
    private val tabTitle: String
) {

    @Composable
    fun LazyItemScope.Content() {

        // Each branch returns four resource ids as a list so they can be destructured. The fourth
        // id is null for ContinueWatching and MyList, so only Downloads gets a third line.
        // Matching is by string equality with each tab's title.
        val (title, description1, description2, description3) = when (tabTitle) {
            MyItvxTab.ContinueWatching.title -> listOf(
                R.string.continue_watching_empty_title,
                R.string.continue_watching_empty_description_1,
                R.string.continue_watching_empty_description_2,
                null
            )

            MyItvxTab.MyList.title -> listOf(
                R.string.my_list_empty_title,
                R.string.my_list_empty_description_1,
                R.string.my_list_empty_description_2,
                null
            )

            MyItvxTab.Downloads.title -> listOf(
                R.string.downloads_empty_title,
                R.string.downloads_empty_description_1,
                R.string.downloads_empty_description_2,
                R.string.downloads_empty_description_3
            )

            else -> listOf(null, null, null, null)
        }

        // When tabTitle matches none of the three tabs, the else branch gives only nulls, and
        // these !! assertions throw NullPointerException.
        Text(
            text = stringResource(title!!),
            style = MaterialTheme.typography.h3.copy(color = textPrimary),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .widthIn(max = 320.dp)
                .padding(bottom = spacing_05)
        )
        Text(
            text = stringResource(description1!!),
            style = MaterialTheme.typography.body1.copy(
                color = textSecondary
            ),
            textAlign = TextAlign.Center,
            modifier = Modifier.widthIn(max = 320.dp)
        )
        Text(
            text = stringResource(description2!!),
            style = MaterialTheme.typography.body1.copy(
                color = textSecondary
            ),
            textAlign = TextAlign.Center,
            modifier = Modifier.widthIn(max = 320.dp)
        )
        // The third line is drawn only when its id is not null, which in the mapping above is only
        // the Downloads case.
        description3?.let {
            Text(
                text = stringResource(description3),
                style = MaterialTheme.typography.body1.copy(
                    color = textSecondary
                ),
                textAlign = TextAlign.Center,
                modifier = Modifier.widthIn(max = 320.dp)
            )
        }
    }
}
