/*
 * Shows a full-size placeholder drawable while showPlaceholder is true and emits nothing
 * otherwise.
 */
package com.valbelio.itvplayer.feature.live.ui.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.valbelio.itvplayer.feature.live.R

@Composable
fun PlayerViewPlaceholder(showPlaceholder: Boolean){
    if (showPlaceholder) {
        // FillBounds scales width and height separately, so the drawable stretches to the
        // container's aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.player_placeholder),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
    }
}
