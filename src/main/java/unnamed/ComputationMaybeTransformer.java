package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribes upstream on the computation scheduler; results stay on that scheduler.
 */
public final class ComputationMaybeTransformer<T> implements MaybeTransformer<T, T> {
    @Override
    public final MaybeSource<T> apply(Maybe<T> maybe) {
        return maybe.subscribeOn(Schedulers.computation());
    }
}
