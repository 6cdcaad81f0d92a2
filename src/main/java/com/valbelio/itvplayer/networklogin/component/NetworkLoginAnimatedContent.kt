package com.valbelio.itvplayer.networklogin.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valbelio.itvplayer.networklogin.UiState
import unnamed.AnimatedContentBody
import unnamed.ContentTransitionType
import unnamed.TransitionAndConstraintAction

@Composable
fun NetworkLoginAnimatedContent(
    uiState: UiState,
    title: String,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    // Only Success gets its own target; all other states map to DEFAULT, so moving between them
    // starts no transition.
    val contentType = when (uiState) {
        UiState.Success -> ContentTransitionType.SUCCESS
        else -> ContentTransitionType.DEFAULT
    }
    AnimatedContent(
        targetState = contentType,
        transitionSpec = remember { TransitionAndConstraintAction(1) },
        content = AnimatedContentBody(uiState, title, onDismiss, onRetry)
    )
}
