package com.valbelio.itvplayer.core.ui.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.textSecondary

/** Draws the dynamic (legal) copy of a screen; one instance is kept per subscription screen factory. */
@Stable
class TextCopyComposable {

    /** The screens that show dynamic copy. */
    enum class CopyLocation {
        SUBSCRIPTION_SCREEN,
        MANAGE_SUBSCRIPTION_SCREEN,
        CHOOSE_YOUR_PLAN_SCREEN,
        PREMIUM_RAIL,
        REMIND_ME_PUSH_NOTIFICATION
    }

    /** The copy's general lines, one under the other; a tap on them calls [onClick]. */
    @Composable
    fun DynamicCopyText(
        modifier: Modifier = Modifier,
        info: WindowInfo,
        content: DynamicCopy,
        copyLocation: CopyLocation,
        onClick: () -> Unit = {}
    ) {
        Column(modifier = modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
            content.general.forEach { line ->
                Text(
                    text = line,
                    color = textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body3(info.screenWidthInfo)
                )
            }
        }
    }
}
