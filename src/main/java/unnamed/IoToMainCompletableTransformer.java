/*
 * Runs a Completable's subscription work on the RxJava io scheduler and delivers its completion or
 * error on the Android main thread.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class IoToMainCompletableTransformer implements CompletableTransformer {
    public IoToMainCompletableTransformer() {
    }

    @Override // io.reactivex.CompletableTransformer
    public final CompletableSource apply(Completable completable) {
        // subscribeOn sets where the upstream work starts, and observeOn sets where downstream
        // callbacks run.
        return completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
