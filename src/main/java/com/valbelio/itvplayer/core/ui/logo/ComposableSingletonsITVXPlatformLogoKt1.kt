/*
 * Builds a preview of the platform logo composables by calling each of the two logo functions once
 * for every platform in a fixed list. Both lists cover the same fourteen constants in the same
 * order, and two constants of Platform are left out of both.
 */
package com.valbelio.itvplayer.core.ui.logo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Shows every platform logo: the standard logos on a blue column, then the episode logos on black
internal val platformLogosPreview: @Composable () -> Unit = {
    Column(modifier = Modifier.background(Color.Black)) {
        // The blue column sits inside the black one, so its background covers the black behind the
        // standard logos, while the episode logos below stay on black.
        Column(modifier = Modifier.background(Color.Blue)) {
            ITVXPlatformLogo(platform = Platform.BBC)
            ITVXPlatformLogo(platform = Platform.BritBox)
            ITVXPlatformLogo(platform = Platform.BritBoxColoured)
            ITVXPlatformLogo(platform = Platform.Channel4)
            ITVXPlatformLogo(platform = Platform.Channel5)
            ITVXPlatformLogo(platform = Platform.Itv2)
            ITVXPlatformLogo(platform = Platform.Itv3)
            ITVXPlatformLogo(platform = Platform.Itv4)
            ITVXPlatformLogo(platform = Platform.ItvNews)
            ITVXPlatformLogo(platform = Platform.ItvBe)
            ITVXPlatformLogo(platform = Platform.ItvX)
            // BFI comes before Film4 here, the reverse of their order in Platform.
            ITVXPlatformLogo(platform = Platform.BFI)
            ITVXPlatformLogo(platform = Platform.Film4)
            ITVXPlatformLogo(platform = Platform.Bafta)
        }
        // The episode logos go straight into the outer column, after the blue column closes.
        ITVXEpisodePlatformLogo(platform = Platform.BBC)
        ITVXEpisodePlatformLogo(platform = Platform.BritBox)
        ITVXEpisodePlatformLogo(platform = Platform.BritBoxColoured)
        ITVXEpisodePlatformLogo(platform = Platform.Channel4)
        ITVXEpisodePlatformLogo(platform = Platform.Channel5)
        ITVXEpisodePlatformLogo(platform = Platform.Itv2)
        ITVXEpisodePlatformLogo(platform = Platform.Itv3)
        ITVXEpisodePlatformLogo(platform = Platform.Itv4)
        ITVXEpisodePlatformLogo(platform = Platform.ItvNews)
        ITVXEpisodePlatformLogo(platform = Platform.ItvBe)
        ITVXEpisodePlatformLogo(platform = Platform.ItvX)
        ITVXEpisodePlatformLogo(platform = Platform.BFI)
        ITVXEpisodePlatformLogo(platform = Platform.Film4)
        ITVXEpisodePlatformLogo(platform = Platform.Bafta)
    }
}
