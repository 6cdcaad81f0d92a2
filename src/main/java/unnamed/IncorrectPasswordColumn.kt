/*
 * Lays out an error dialog's content in a column: a title, a message, a full-width button that
 * calls onRetry, and a footer box. isPasswordError picks the password-error strings and mostly
 * tighter padding; otherwise the incorrect email-or-password strings are used. A medium screen
 * width widens the message's side padding.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.radius_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.ui.profile.password.IncorrectPasswordFooterContent
import com.valbelio.itvplayer.ui.profile.pin.create.DialogText
import com.valbelio.itvplayer.ui.profile.pin.create.DialogTitle
import com.valbelio.itvplayer.core.ui.R

@Composable
fun ColumnScope.IncorrectPasswordColumn(
    windowInfo: WindowInfo,
    isPasswordError: Boolean,
    modifier: Modifier,
    onRetry: () -> Unit,
) {
    // Only the message padding reads this, so a password error on a medium width still gets
    // spacing_08 sides.
    val isMediumScreenWidth = windowInfo.screenWidthInfo is WindowSize.Medium
    // The caller's modifier is shared by title and message, and each adds its own padding. A
    // password error gives spacing_05 sides and a spacing_06 bottom; otherwise the sides are
    // spacing_07 and the bottom is spacing_05.
    DialogTitle(
        resId = if (isPasswordError) {
            R.string.error_title_incorrect_password
        } else {
            R.string.error_title_incorrect_details
        },
        modifier = modifier.padding(
            start = if (isPasswordError) spacing_05 else spacing_07,
            top = spacing_07,
            end = if (isPasswordError) spacing_05 else spacing_07,
            bottom = if (isPasswordError) spacing_06 else spacing_05,
        ),
    )
    // Sides shrink to spacing_05 only for a password error on a non-medium width; every other case
    // uses spacing_08.
    DialogText(
        modifier = modifier.padding(
            start = if (isPasswordError && !isMediumScreenWidth) spacing_05 else spacing_08,
            end = if (isPasswordError && !isMediumScreenWidth) spacing_05 else spacing_08,
            bottom = if (isPasswordError) spacing_06 else spacing_05,
        ),
        resId = if (isPasswordError) {
            R.string.profile_enter_password_error
        } else {
            R.string.sign_in_error_incorrect_email_password
        },
    )
    // Built from a fresh Modifier, so the caller's modifier reaches neither the button nor the
    // footer; the label is uppercased after the string is resolved.
    ITVXButton(
        modifier = Modifier
            .padding(
                start = spacing_05,
                end = spacing_05,
                bottom = if (isPasswordError) spacing_06 else spacing_05,
            )
            .fillMaxWidth(fraction = 1f),
        label = stringResource(
            id = if (isPasswordError) {
                R.string.button_label_try_again
            } else {
                R.string.button_label_ok
            },
        ).uppercase(),
        onClick = { onRetry() },
    )
    // Only the bottom corners are rounded, and the padding sits inside the background; the content
    // comes from IncorrectPasswordFooterContent, given the same windowInfo.
    Box(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .background(
                color = backgroundTertiary,
                shape = RoundedCornerShape(
                    bottomStart = radius_03,
                    bottomEnd = radius_03,
                ),
            )
            .padding(all = spacing_05),
        contentAlignment = Alignment.Center,
        content = { IncorrectPasswordFooterContent(windowInfo = windowInfo) },
    )
}
