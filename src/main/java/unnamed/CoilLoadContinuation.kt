/*
 * Holds the coroutine state of RealImageLoader.executeMain between suspensions. It keeps the
 * loader, the last raw result and a step label, plus slots for a request, its delegate, an event
 * listener, a bitmap and a loader reference. Each resume records the result, flags the label and
 * calls executeMain again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import coil.EventListener
import coil.RealImageLoader
import coil.request.ImageRequest
import coil.request.RequestDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class CoilLoadContinuation public constructor(
public val loader: RealImageLoader,
completion: Continuation<Any?>?,
) :
    ContinuationImpl(completion) {
    public var result: RealImageLoader? = null

    public var requestDelegate: RequestDelegate? = null

    public var request: ImageRequest? = null

    public var eventListener: EventListener? = null

    public var bitmap: Bitmap? = null

    public var rawResult: Result<Any?> = Result.success(null)

    public var continuationLabel: Int = 0

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        this.rawResult = p1
        // Only the sign bit changes here; the step index kept in the lower bits is left as it was.
        this.continuationLabel = this.continuationLabel or Int.MIN_VALUE
        // The suspend function is resumed with this continuation passed as its trailing argument
        return (RealImageLoader::executeMain as (RealImageLoader, ImageRequest?, Int, Continuation<Any?>) -> Any?)(
            this.`loader`, null, 0, this
        )
    }
}
