/*
 * Builds a prompt asking the user to allow notifications: a close icon pinned to the top-end
 * corner, laid over a centered column with an image, a bold title, a secondary message and an
 * allow button. The class holds its modifier, dimensions, view model and two callbacks, and
 * invoking it renders the layout. Both the close icon and the button pass an analytics label to
 * the view model before running their callback.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.messagedialog.custom.dimensions.RemindMeSoftPromptDimensions
import com.valbelio.itvplayer.core.ui.messagedialog.custom.viewmodel.RemindMeNotificationDialogViewModel
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.textSecondary

/**
 * Callers create an instance and call it like a function inside composition; the modifier is
 * applied only to the outer Box and to none of the inner elements.
 */
internal class RemindMeDialogContent(
    val modifier: Modifier,
    val dimensions: RemindMeSoftPromptDimensions,
    val viewModel: RemindMeNotificationDialogViewModel,
    val onCloseClick: () -> Unit,
    val onAllowClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Box overlays its children, so the icon aligned to TopEnd sits over the column instead of
        // pushing it down.
        Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Icon(
                modifier = Modifier
                    .padding(spacing_05)
                    .align(Alignment.TopEnd)
                    .clickable {
                        // The close label reaches the view model before onCloseClick runs, so it
                        // is sent even if the callback dismisses the prompt.
                        viewModel.handleAnalyticEvent(
                            RemindMeAnalyticsEvents.AnalyticsLabels.CLOSE_REMIND_ME_SOFT_PROMPT
                        )
                        onCloseClick()
                    },
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(id = R.string.button_label_close),
                tint = MaterialTheme.colors.onSurface
            )
            // Vertical and horizontal padding are two chained modifiers; the horizontal amount
            // comes from dimensions rather than from a theme constant.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacing_05_5)
                    .padding(horizontal = dimensions.horizontalPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image reuses the title string as its content description.
                Image(
                    painter = painterResource(id = R.drawable.ic_dont_miss_out),
                    contentDescription = stringResource(
                        id = R.string.remind_me_dialog_dont_miss_out_title
                    )
                )
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.remind_me_dialog_dont_miss_out_title),
                    style = MaterialTheme.typography.h4.bold(),
                    textAlign = TextAlign.Center
                )
                // Uses dimensions.textHorizontalPadding on both the start and the end, with
                // spacing_03 above to separate the message from the title.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensions.textHorizontalPadding,
                            top = spacing_03,
                            end = dimensions.textHorizontalPadding
                        ),
                    text = stringResource(
                        id = R.string.remind_me_dialog_notifications_soft_prompt_message
                    ) ,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2,
                    color = textSecondary,
                )
                // The label is upper-cased in code, and the click mirrors the close icon by
                // sending ALLOW_NOTIFICATIONS before onAllowClick runs.
                ITVXButton(
                    modifier = Modifier.padding(top = spacing_05_5),
                    text = stringResource(
                        id = R.string.remind_me_dialog_allow_notifications_button_title
                    ).uppercase(),
                    onClick = {
                        viewModel.handleAnalyticEvent(
                            RemindMeAnalyticsEvents.AnalyticsLabels.ALLOW_NOTIFICATIONS
                        )
                        onAllowClick()
                    },
                    minHeight = spacing_07
                )
            }
        }
    }
}
