/*
 * Shows the cookie policy update notice in a full-size surface. On continue, it acknowledges the
 * notice through the view model and then closes the hosting DialogFragment. The dialog is found
 * from this composable's own view, so the content must be placed inside a DialogFragment.
 */
package com.valbelio.itvplayer.feature.cookiepolicy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.findFragment
import com.valbelio.itvplayer.ui.R

/**
 * The cookie policy update notice: its title, message and a continue button, which acknowledges
 * the notice and closes the dialog that shows it.
 */
@Composable
fun CookiePolicyUpdateContent(viewModel: CookiePolicyUpdateViewModel) {
    // The hosting view is captured during composition so that the click handler can find its
    // fragment later.
    val view = LocalView.current
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.cookie_policy_update_title), style = MaterialTheme.typography.h6)
            Text(stringResource(R.string.cookie_policy_update_message))
            // Acknowledge runs before the dismiss, while the fragment is still showing;
            // findFragment throws when the view is not inside a fragment of that type, and
            // dismissAllowingStateLoss still closes the dialog after its state has been saved.
            Button(onClick = {
                viewModel.onAcknowledge()
                view.findFragment<DialogFragment>().dismissAllowingStateLoss()
            }) {
                Text(stringResource(R.string.dialog_continue))
            }
        }
    }
}
