/*
 * Shows a sign-up screen's title in h4 above a subtitle in subtitle1, with both texts loaded from
 * string resource ids.
 */
package com.valbelio.itvplayer.registration.signup.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06

@Composable
fun SignUpTitleAndSubtitle(@StringRes titleRes: Int, @StringRes subtitleRes: Int) {
    // The two Texts have no container of their own, so the caller's layout decides how they stack.
    // The title's bottom spacing_05 sets the gap to the subtitle, and the subtitle's spacing_06
    // sets the gap to what follows.
    Text(
        text = stringResource(titleRes),
        modifier = Modifier.padding(top = spacing_04, bottom = spacing_05),
        style = MaterialTheme.typography.h4
    )
    Text(
        text = stringResource(subtitleRes),
        modifier = Modifier.padding(bottom = spacing_06),
        style = MaterialTheme.typography.subtitle1
    )
}
