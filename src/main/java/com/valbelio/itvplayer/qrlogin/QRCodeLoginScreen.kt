/*
 * Shows the QR-code login UI and passes one-shot navigation events from the view model to the
 * caller's callbacks. The UI state is collected with lifecycle awareness. Two effects each collect
 * one navigation flow for as long as the screen is in composition. Over a cropped full-screen
 * background, a tablet window gets a centred dialog and any other window gets a bottom sheet; both
 * share the same state and view model.
 */
package com.valbelio.itvplayer.qrlogin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.qrcodelogin.R
import com.valbelio.itvplayer.qrlogin.component.QRCodeLoginBottomSheet
import com.valbelio.itvplayer.qrlogin.component.QRCodeLoginDialog
import kotlinx.coroutines.flow.collectLatest

@Composable
fun QRCodeLoginScreen(
    onNavigateToMain: () -> Unit,
    onNavigateToSignIn: (String) -> Unit,
    model: QRCodeLoginViewModel = hiltViewModel()
) {
    val windowInfo = rememberWindowInfo()
    val viewState by model.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the collector starts once and stays active until the screen leaves
    // composition, rather than restarting on recomposition.
    LaunchedEffect(Unit) {
        model.navigateToMain.collect { onNavigateToMain() }
    }

    LaunchedEffect(Unit) {
        // collectLatest cancels a callback still running for an earlier code when a newer code
        // arrives.
        model.navigateToSignIn.collectLatest { onNavigateToSignIn(it) }
    }

    Box {
        Image(
            painter = painterResource(R.drawable.qrlogin_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Box(modifier = Modifier.fillMaxSize()) {
            // The same state and view model feed both layouts, so only the container changes with
            // window size.
            if (windowInfo.isTablet) {
                QRCodeLoginDialog(
                    state = viewState,
                    qrCodeLoginViewModel = model,
                    modifier = Modifier.align(Alignment.Center)
                )
            } else {
                // On non-tablet windows the sheet has a fixed 360 dp height and is pinned to the
                // bottom edge over the background.
                QRCodeLoginBottomSheet(
                    state = viewState,
                    model = model,
                    modifier = Modifier
                        .height(360.dp)
                        .align(Alignment.BottomCenter)
                )
            }
        }
    }
}
