/*
 * Shows the screen for a successful network login: a TV icon, a bold centred title, an OK button
 * that hands taps to the caller's onOkClick, and a smaller secondary note underneath. Everything
 * is stacked from the top and centred horizontally on the theme's primary colour. The padding and
 * the button's minimum height come from a dimension object built from the current WindowInfo, so
 * these measurements follow the window.
 */
package com.valbelio.itvplayer.networklogin.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign

import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.networklogin.rememberNetworkLoginDimension
import com.valbelio.itvplayer.networklogin.R

@Composable
fun NetworkLoginSuccessContent(
    info: WindowInfo = rememberWindowInfo(),
    onOkClick: () -> Unit
) {
    // Built from the same info that callers may inject, so the padding and button height can be
    // checked for a given window without a real one.
    val dimension = rememberNetworkLoginDimension(info = info)
    // The background comes before dimension.contentPadding in the chain, so the primary colour
    // also fills the padded edge and not just the area inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.primary)
            .then(dimension.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription gives accessibility services no label for the icon.
        Image(imageVector = ImageVector.vectorResource(id = R.drawable.tv_icon), contentDescription = null)
        // Only the icon-to-title gap uses a Spacer; the gaps around the button come from the
        // button's own vertical padding.
        Spacer(modifier = Modifier.height(spacing_07))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.network_login_success_title),
            style = MaterialTheme.typography.h4.copy(color = textPrimary).bold(),
            textAlign = TextAlign.Center
        )
        // The padding follows defaultMinSize in the chain, so the spacing_07 above and below
        // counts toward buttonMinHeight rather than being added on top of it.
        ITVXButton(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimension.buttonMinHeight)
                .padding(vertical = spacing_07),
            text = stringResource(R.string.network_login_ok),
            onClick = onOkClick
        )
        // Uses body2 with textSecondary so the note stays visually below the h4 title.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.network_login_success_subscript),
            style = MaterialTheme.typography.body2.copy(color = textSecondary),
            textAlign = TextAlign.Center
        )
    }
}
