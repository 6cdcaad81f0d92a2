/*
 * Shows the QR-code login content for the given state inside an elevated card in the theme's
 * primary colour, passing the state and view model straight through.
 */
package com.valbelio.itvplayer.qrlogin.component

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.qrlogin.QRCodeLoginViewModel
import com.valbelio.itvplayer.qrlogin.UiState

@Composable
fun QRCodeLoginDialog(
    state: UiState,
    qrCodeLoginViewModel: QRCodeLoginViewModel,
    modifier: Modifier = Modifier,
) {
    // widthIn only caps the width at 444dp, so a narrower parent still shrinks the card.
    Card(
        modifier = modifier.widthIn(max = 444.dp),
        backgroundColor = MaterialTheme.colors.primary,
        elevation = 6.dp,
    ) {
        QRCodeLoginContent(state, qrCodeLoginViewModel)
    }
}
