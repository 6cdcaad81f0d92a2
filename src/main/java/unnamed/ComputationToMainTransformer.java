package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribes upstream on the computation scheduler and delivers results on the Android main thread.
 */
public final class ComputationToMainTransformer<T> implements ObservableTransformer<T, T> {
    @Override
    public final ObservableSource<T> apply(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }
}
