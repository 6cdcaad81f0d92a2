/*
 * Runs the held value as an RxJava Action whenever releaseValue is called.
 */
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.internal.util.ExceptionHelper;

public final class ActionConsumer2 extends AtomicDisposable {
    private static final long serialVersionUID = -8219729196779211169L;

    @Override
    public final void releaseValue(Object value) {
        try {
            ((Action) value).run();
        } catch (Throwable throwable) {
            // wrapOrThrow rethrows Errors as they are and hands back other Throwables as unchecked
            // exceptions, so a checked failure from run still escapes releaseValue.
            throw ExceptionHelper.wrapOrThrow(throwable);
        }
    }

    public ActionConsumer2(Object value) {
        super(value);
    }
}
