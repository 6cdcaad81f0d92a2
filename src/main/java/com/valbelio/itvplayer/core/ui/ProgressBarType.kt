package com.valbelio.itvplayer.core.ui

import androidx.compose.ui.graphics.Color
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.functionalError
import com.valbelio.itvplayer.core.ui.theme.textPrimary

/**
 * Fill colour of a [ProgressBar]: watch progress, a live programme, or a branded bar.
 */
enum class ProgressBarType(val color: Color) {
    Default(textPrimary),
    Live(functionalError),
    Brand(brandPrimary),
}
