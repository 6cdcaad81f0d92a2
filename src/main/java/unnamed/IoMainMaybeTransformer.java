/*
 * Transformer that moves a Maybe's subscription work onto the RxJava io scheduler and delivers its
 * results on the Android main thread.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class IoMainMaybeTransformer<T> implements MaybeTransformer<T, T> {
    @Override // io.reactivex.MaybeTransformer
    public final MaybeSource<T> apply(Maybe<T> maybe) {
        // Calling getClass throws NullPointerException at once if the source is null.
        maybe.getClass();
        return maybe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
