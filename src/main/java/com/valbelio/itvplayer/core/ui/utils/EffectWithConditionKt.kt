package com.valbelio.itvplayer.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * This composable is a helper function to do some actions depending on a boolean result.
 *
 * For example if we don't have a simple conditional based on the ACTION we want to make, we can only have at main screen level
 * before showing our screen a boolean. Then we need to do some actions while our composable is
 * launched.
 *
 * In that case instead of having boolean checks and making the work in our composable it's better to write
 * that work in the main screen and call here.
 *
 * @param condition to check
 * @param effect action/effect to show after checking the condition.
 */
@Composable
fun EffectWithCondition(
    condition: Boolean,
    effect: () -> Unit
) {
    LaunchedEffect(condition) {
        if (condition) effect()
    }
}
