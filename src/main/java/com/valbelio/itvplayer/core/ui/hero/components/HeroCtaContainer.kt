/*
 * Lays out a hero's call-to-action buttons, in a horizontal row on tablets and a vertical column
 * otherwise. HeroCtaContainer walks the CTA list in order and hands each entry to CtaComponent.
 * CtaComponent picks the animated reminder button for the two reminder types and a standard hero
 * button for every other type. Each button reports a press by passing its entry's CtaType to
 * onCtaFocus. All buttons share one font size held in state that is recreated when the screen
 * layout changes.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.entity.CtaData
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType

@Composable
@SuppressLint("ComposableModifierFactory")
internal fun HeroCtaContainer(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isEnabled: Boolean = false,
    ctaList: List<CtaData>,
    strategy: HeroStrategy,
    info: WindowInfo,
    onCtaFocus: (CtaType) -> Unit,
    onTooltip: ((TooltipType) -> Unit)?
) {
    // Starting value for the shared font size; the same button typography also supplies the base
    // text style handed to every CTA.
    val defaultFontSize = MaterialTheme.typography.button.fontSize
    // Reset the font size whenever the screen layout changes
    val fontSize = remember(info.screenLayout) { mutableStateOf(defaultFontSize) }
    DynamicOrientationContainer(isTablet = info.isTablet, verticalAlignment = Alignment.Top) {
        // Only the entry at index 0 is primary; with three non-reminder entries, the first renders
        // as Primary and the other two as Secondary.
        ctaList.forEachIndexed { index, cta ->
            CtaComponent(
                modifier = modifier,
                data = cta,
                isLoading = isLoading,
                isEnabled = isEnabled,
                isPrimary = index == 0,
                isFocused = false,
                strategy = strategy,
                info = info,
                style = MaterialTheme.typography.button,
                fontSize = fontSize.value,
                onCtaFocus = onCtaFocus,
                onTooltip = onTooltip,
                onFocusChanged = {}
            )
        }
    }
}

@Composable
@SuppressLint("ComposableModifierFactory")
private fun CtaComponent(
    modifier: Modifier,
    data: CtaData,
    isLoading: Boolean,
    isEnabled: Boolean,
    isPrimary: Boolean,
    isFocused: Boolean,
    strategy: HeroStrategy,
    info: WindowInfo,
    style: TextStyle,
    fontSize: TextUnit,
    onCtaFocus: (CtaType) -> Unit,
    onTooltip: ((TooltipType) -> Unit)?,
    onFocusChanged: (Boolean) -> Unit
) {
    // Reminder entries go to the reminder button whatever their position, so isPrimary has no
    // effect on them.
    val isReminder = data.type == CtaType.REMINDER_SET || data.type == CtaType.REMIND_ME

    when {
        isReminder -> AnimatedReminderStateButton(
            buttonState = when {
                // Loading is checked first, so a REMINDER_SET entry shown while isLoading is true
                // displays Loading rather than ReminderSet.
                isLoading -> ReminderButtonState.Loading
                data.type == CtaType.REMINDER_SET -> ReminderButtonState.ReminderSet
                else -> ReminderButtonState.RemindMe
            },
            reminderCtaData = data,
            showCtaFootnote = false,
            strategy = strategy,
            windowInfo = info,
            footnoteStyle = style.copy(fontSize = fontSize),
            setButtonState = remember(onCtaFocus, data) { { onCtaFocus(data.type) } },
            setButtonWidth = {},
        )

        else -> {
            // The remembered click lambda keeps the same instance across recompositions until
            // onCtaFocus or data changes; when onTooltip is null, tooltip clicks do nothing.
            HeroCta(
                data = data,
                strategy = strategy,
                isReminderSet = false,
                type = when {
                    isPrimary -> ITVXButtonType.Primary
                    else -> ITVXButtonType.Secondary
                },
                modifier = modifier,
                style = style.copy(fontSize = fontSize),
                onTooltipClick = { onTooltip?.invoke(it) },
                onTextSizeChange = {},
                onClick = remember(onCtaFocus, data) { { onCtaFocus(data.type) } },
            )
        }
    }
}

@Composable
private fun DynamicOrientationContainer(
    isTablet: Boolean, verticalAlignment: Alignment.Vertical, content: @Composable () -> Unit
) {
    // Tablets place the buttons side by side and other devices stack them top to bottom, both
    // aligned to the start edge.
    if (isTablet) {
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = verticalAlignment
        ) { content() }
    } else {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            content()
        }
    }
}
