/*
 * Holds a resource in an atomic reference and treats a null reference as disposed, so releasing
 * the resource means swapping it out for null.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable<T> extends AtomicReference<T> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    public AtomicDisposable(T t) {
        // Null is refused, since null already means disposed and a new instance would start out
        // disposed.
        super(ObjectHelper.requireNonNull(t, "value is null"));
    }

    public abstract void releaseValue(T t);

    @Override
    public final void dispose() {
        T andSet;
        // The plain get skips the swap once disposed; getAndSet lets only one of several racing
        // callers receive the value, so releaseValue runs at most once.
        if (get() != null && (andSet = getAndSet(null)) != null) {
            releaseValue(andSet);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
