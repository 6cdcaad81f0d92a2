package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribes upstream on the single-thread scheduler and delivers results on the Android main
 * thread.
 */
public final class SingleToMainTransformer<T> implements ObservableTransformer<T, T> {
    @Override
    public final ObservableSource<T> apply(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread());
    }
}
