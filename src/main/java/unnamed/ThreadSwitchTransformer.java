/*
 * Reusable Completable transformer that starts the upstream work on a new thread and delivers
 * completion or error on the Android main thread.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ThreadSwitchTransformer implements CompletableTransformer {
    @Override
    public final CompletableSource apply(Completable completable) {
        // subscribeOn decides where the subscription and work begin, and observeOn moves the
        // downstream callbacks, so the two calls have separate effects.
        return completable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }
}
