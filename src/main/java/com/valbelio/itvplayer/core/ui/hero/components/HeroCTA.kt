package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.rememberAccessibilityState
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.entity.CtaData

/**
 * Draws the hero call-to-action. All the state it needs is created here and passed to
 * HeroCtaContent, so callers supply only data and callbacks.
 */
@Suppress("UnusedPrivateMember", "ModifierMissing")
@Composable
fun HeroCta(
    data: CtaData,
    strategy: HeroStrategy,
    isReminderSet: Boolean,
    type: ITVXButtonType,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.button,
    source: MutableInteractionSource? = null,
    onClick: () -> Unit,
    onTextSizeChange: (TextUnit) -> Unit,
    iconSpacing: Dp = 20.dp,
    onTooltipClick: (TooltipType) -> Unit,
) {

    // Size and offset start at zero and survive recomposition. HeroCtaContent gets the state
    // holders themselves, so it can both read and update them.
    val size = remember { mutableStateOf(IntSize.Zero) }
    val offset = remember { mutableStateOf(IntOffset.Zero) }
    val isAccessibilityEnabled = rememberAccessibilityState()
    // Resolved once here so the content gets the unset-reminder talkback text as a plain string.
    val unsetReminderText = stringResource(id = R.string.talkback_pretx_action_unset_reminder)

    BoxWithConstraints {
        HeroCtaContent(
            data,
            modifier,
            isReminderSet,
            strategy,
            unsetReminderText,
            type,
            style,
            onTextSizeChange,
            source,
            onClick,
            iconSpacing,
            isAccessibilityEnabled,
            onTooltipClick,
            size,
            offset,
        )
    }
}
