package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valbelio.itv.core.player.subtitles.SubtitlesState
import com.valbelio.itvplayer.core.ui.hero.heroContent
import com.valbelio.itvplayer.feature.live.expandableCard.channelTimeStampContent

/** Shows the channel time stamp content on a default [Surface]. */
val channelTimeStampSurface: @Composable () -> Unit = {
    Surface(content = channelTimeStampContent)
}

/** Shows the hero content on a [Surface] filling the available space. */
val heroSurface: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        content = heroContent
    )
}

/** Treats two subtitle states as equal only when they are the same instance. */
val isSameSubtitlesState: (SubtitlesState, SubtitlesState) -> Boolean = { old, new ->
    old === new
}

/** Accepts two strings and does nothing with them. */
val ignoreStringPair: (String, String) -> Unit = { _, _ -> }
