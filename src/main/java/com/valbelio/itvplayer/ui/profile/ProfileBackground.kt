package com.valbelio.itvplayer.ui.profile

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valbelio.itvplayer.ui.profile.theme.profileBackgroundPrimary

/** The profile screens' full-size backdrop, in the profile background colour unless told otherwise. */
@Composable
fun ProfileBackground(
    modifier: Modifier = Modifier,
    color: Color = profileBackgroundPrimary,
    content: @Composable () -> Unit,
) {
    Surface(modifier = modifier.fillMaxSize(), color = color) {
        content()
    }
}
