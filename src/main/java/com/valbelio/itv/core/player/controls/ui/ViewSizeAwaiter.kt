package com.valbelio.itv.core.player.controls.ui

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until a [View] has a non-zero width and height, then returns true.
 *
 * A pre-draw listener is registered for the wait and removed once the view has a size
 * or the wait is cancelled.
 *
 * @param view the target Android view to monitor.
 */

internal suspend fun ViewSizeAwaiter(view: View): Boolean =
    suspendCancellableCoroutine { continuation ->
        val preDrawListener = ViewPreDrawListener(view, continuation)
        // Never resumes with false. The only other way out is cancellation, such as a caller's
        // timeout.
        view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        // Without this, a cancelled wait would leave the listener attached and holding the view.
        continuation.invokeOnCancellation(PreDrawListenerRemover(view, preDrawListener))
    }
