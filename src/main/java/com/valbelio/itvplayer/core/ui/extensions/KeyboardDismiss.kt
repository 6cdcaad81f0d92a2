package com.valbelio.itvplayer.core.ui.extensions

import android.graphics.Rect
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalView

import unnamed.ClearFocusFactory
import unnamed.KeyboardVisibilityListener

fun Modifier.clearFocusOnKeyboardDismiss(): Modifier = composed(
    factory = ClearFocusFactory(),
)

fun View.isKeyboardOpen(): Boolean {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect)
    val screenHeight = rootView.height

    // Some mechanism to know if the keyboard is open.
    val keypadHeight = screenHeight - rect.bottom
    // Open when the area hidden below the visible frame exceeds 15% of root height, e.g. root
    // 2000px with bottom 1200 gives 800 > 300.
    return keypadHeight > screenHeight * 0.15
}

@Composable
fun rememberIsKeyboardOpen(): State<Boolean> {
    val view = LocalView.current
    // Read synchronously so the first composition already has the right value; the same observer
    // captured here is the one the listener is removed from.
    return produceState(initialValue = view.isKeyboardOpen()) {
        val viewTreeObserver = view.viewTreeObserver
        val listener = KeyboardVisibilityListener(this, view)
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        awaitDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
