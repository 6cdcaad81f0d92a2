package com.valbelio.itvplayer.core.ui.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.textSecondary

/** Draws the dynamic (legal) copy of a screen; one instance is kept per subscription screen factory. */
@Stable
class TextCopyComposable {

    /** Where on the app a copy is drawn. */
    enum class CopyLocation {
        REMIND_ME_PUSH_NOTIFICATION,
    }

    /**
     * The copy's general lines, one paragraph each, centred in the secondary text colour.
     */
    @Composable
    fun DynamicCopyText(
        content: DynamicCopy,
        info: WindowInfo,
        copyLocation: CopyLocation,
        modifier: Modifier = Modifier,
    ) {
        Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            content.general.forEach { line ->
                Text(
                    text = line,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.caption,
                    color = textSecondary,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
