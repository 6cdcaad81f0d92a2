/*
 * Reusable Flowable transformer that moves subscription work onto the IO scheduler and delivers
 * emissions on the Android main thread.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public final class IoToMainTransformer<T> implements FlowableTransformer<T, T> {
    @Override // io.reactivex.FlowableTransformer
    public final Publisher<T> apply(Flowable<T> flowable) {
        // subscribeOn sets where the upstream runs. observeOn switches each item to the main
        // thread before downstream sees it.
        return flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
