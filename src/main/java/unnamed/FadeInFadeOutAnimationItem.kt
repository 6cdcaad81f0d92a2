/*
 * Pairs a key with a composable wrapper applied to given content.
 */
package unnamed

import androidx.compose.runtime.Composable

data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: @Composable (@Composable () -> Unit) -> Unit,
)
