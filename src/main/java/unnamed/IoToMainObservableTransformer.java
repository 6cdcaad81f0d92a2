/*
 * Moves an Observable's subscription work to the io scheduler and its emissions to the Android
 * main thread.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class IoToMainObservableTransformer<T> implements ObservableTransformer<T, T> {
    @Override
    public final ObservableSource<T> apply(Observable<T> observable) {
        // subscribeOn sets where upstream subscribes; observeOn switches only downstream delivery.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
