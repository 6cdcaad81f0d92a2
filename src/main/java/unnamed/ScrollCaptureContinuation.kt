/*
 * Coroutine state for ComposeScrollCaptureCallback.onScrollCaptureImageRequest. It holds the
 * callback and slots for a callback reference, a capture state, bounds and a start x and y, plus
 * the last raw result and a step label. Each resume stores the result, flags the label and calls
 * onScrollCaptureImageRequest again with this object as the trailing continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class ScrollCaptureContinuation public constructor(
public val callback: ComposeScrollCaptureCallback,
completion: Continuation<Any?>?,
) :
    ContinuationImpl(completion) {
    public var callbackRef: ComposeScrollCaptureCallback? = null

    public var captureState: Any? = null

    public var bounds: IntRect? = null

    public var startX: Int = 0

    public var startY: Int = 0

    public var rawResult: Result<Any?> = Result.success(null)

    public var continuationLabel: Int = 0

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        this.rawResult = p1
        // Setting the sign bit leaves the step index in the lower bits unchanged.
        this.continuationLabel = this.continuationLabel or Int.MIN_VALUE
        // The suspend function is resumed with this continuation passed as its trailing argument
        return (ComposeScrollCaptureCallback::onScrollCaptureImageRequest as
            (ComposeScrollCaptureCallback, Any?, Any?, Continuation<Any?>) -> Any?)(
            this.`callback`, null, null, this
        )
    }
}
