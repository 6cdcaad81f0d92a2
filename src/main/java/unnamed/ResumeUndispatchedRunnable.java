/*
 * Runnable that resumes a suspended coroutine continuation with Unit through resumeUndispatched.
 * The captured HandlerContext is passed so the continuation is not dispatched again when it
 * already runs on that dispatcher.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class ResumeUndispatchedRunnable implements Runnable {
    public final CancellableContinuation continuation;
    public final HandlerContext dispatcher;

    public ResumeUndispatchedRunnable(CancellableContinuation continuation, HandlerContext dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        int handlerContextValue = HandlerContext.e;
        Unit unit = Unit.INSTANCE;
        // Unit is the resume value, so the suspended caller simply continues with no result.
        continuation.resumeUndispatched(dispatcher, unit);
    }
}
