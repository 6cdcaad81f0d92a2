/*
 * Applies a fixed threading setup to an Observable: subscription work runs on the io scheduler and
 * emissions are delivered on the Android main thread.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerTransformer implements ObservableTransformer {
    @Override // io.reactivex.ObservableTransformer
    public final ObservableSource apply(Observable observable) {
        observable.getClass();
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
