/*
 * Picks between the success content and the default content for a network login state, and
 * animates only the move into success. The UiState is reduced to a two-value transition type, so
 * AnimatedContent runs a transition only when that type changes. Changes among non-success states
 * recompose the default content in place. Retry and dismiss callbacks pass straight through, and
 * dismiss also serves as the success OK action.
 */
package com.valbelio.itvplayer.networklogin.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valbelio.itvplayer.networklogin.UiState
import unnamed.ContentTransitionType

@Composable
fun NetworkLoginAnimatedContent(
    uiState: UiState,
    title: String,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    // Every state other than Success maps to DEFAULT.
    val contentType = when (uiState) {
        UiState.Success -> ContentTransitionType.SUCCESS
        else -> ContentTransitionType.DEFAULT
    }
    AnimatedContent(
        targetState = contentType,
        transitionSpec = {
            // Only the DEFAULT to SUCCESS change animates, both contents sliding left over 700 ms.
            if (initialState == ContentTransitionType.DEFAULT && targetState == ContentTransitionType.SUCCESS) {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700)) togetherWith
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
            } else {
                // SUCCESS back to DEFAULT swaps at once with no animation.
                EnterTransition.None togetherWith ExitTransition.None
            }
        },
    ) { type ->
        if (type == ContentTransitionType.SUCCESS) {
            NetworkLoginSuccessContent(onOkClick = onDismiss)
        } else {
            // The title is passed on as the default content's code argument.
            NetworkLoginDefaultContent(state = uiState, code = title, onPrimaryClick = onRetry, onDismiss = onDismiss)
        }
    }
}
