/*
 * Resumes a suspended coroutine with the Choreographer frame time, in nanoseconds.
 * resumeUndispatched continues it directly in this callback when the coroutine's dispatcher is
 * Main, rather than posting another message to the main looper.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class FrameResumeCallback implements Choreographer.FrameCallback {
    public final CancellableContinuation $co;

    public FrameResumeCallback(CancellableContinuation $co) {
        this.$co = $co;
    }

    @Override
    public final void doFrame(long p0) {
        HandlerDispatcher handlerDispatcher = HandlerDispatcherKt.Main;
        MainCoroutineDispatcher main = Dispatchers.getMain();
        Long l = Long.valueOf(p0);
        // The frame time is boxed because the continuation takes any value. A continuation that
        // was already cancelled ignores this resume.
        this.$co.resumeUndispatched(main, l);
    }
}
