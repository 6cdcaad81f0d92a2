/*
 * Adapts a Callable to a Play services Continuation: the previous task's result is ignored and the
 * Task the Callable returns becomes the result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class CallableContinuation implements Continuation {
    public final Callable callable;

    public CallableContinuation(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // An exception from call propagates out of then, and a non-Task return fails the cast.
        return (Task) this.callable.call();
    }
}
