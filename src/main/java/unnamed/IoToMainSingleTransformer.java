/*
 * Makes a Single subscribe on the RxJava io scheduler and deliver its result on the Android main
 * thread.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class IoToMainSingleTransformer<T> implements SingleTransformer<T, T> {
    @Override
    public final SingleSource<T> apply(Single<T> single) {
        // subscribeOn moves the upstream work, while observeOn moves only the downstream
        // callbacks.
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
