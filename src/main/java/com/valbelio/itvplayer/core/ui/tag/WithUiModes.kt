package com.valbelio.itvplayer.core.ui.tag

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable in both the light and the dark system UI mode.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class WithUiModes
