/*
 * Shows one line of text centred on a full-screen box, used when a screen has nothing else to
 * show.
 */
package com.valbelio.itvplayer.feature.myitvx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.theme.spacing_05

/**
 * To show the no content available screen.
 */
@Composable
fun ShowNoContentAvailableScreen(text: String) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The column is centred inside the full-size box and padded on every side, so the text
        // sits in the middle of the screen and clear of its edges.
        LazyColumn(
            modifier = Modifier
                .padding(spacing_05)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(spacing_05),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                Text(text = text)
            }
        }
    }
}
