/*
 * Adapts a Retrofit Call into an RxJava Observable that emits one Response and then completes.
 * Each subscription clones the held call and gives the observer a disposable that cancels that
 * clone. It then runs the clone synchronously on the subscribing thread. Disposal is checked
 * before every signal, so a disposed subscriber receives nothing more.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Response;

public final class CallObservable2<T> extends Observable<Response<T>> {
    public final Call<T> call;

    public CallObservable2(Call<T> call2) {
        this.call = call2;
    }

    @Override
    public final void subscribeActual(Observer<? super Response<T>> observer) {
        // Cloning lets the observable be subscribed many times, since a Retrofit Call can be
        // executed only once.
        Call<T> call2 = this.call.clone();
        CallDisposable disposable = new CallDisposable(call2);
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            // Set just before onComplete; a throw after that point cannot reach the observer
            // again, so it goes to the global RxJava handler.
            boolean z = false;
            try {
                Response<T> execute = call2.execute();
                if (!disposable.isDisposed()) {
                    observer.onNext(execute);
                }
                if (!disposable.isDisposed()) {
                    z = true;
                    observer.onComplete();
                }
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                if (z) {
                    RxJavaPlugins.onError(th);
                } else if (!disposable.isDisposed()) {
                    try {
                        observer.onError(th);
                    } catch (Throwable th2) {
                        Exceptions.throwIfFatal(th2);
                        // If the observer's own onError throws, both errors are wrapped together
                        // and reported globally rather than lost.
                        RxJavaPlugins.onError(new CompositeException(th, th2));
                    }
                }
            }
        }
    }

    public static final class CallDisposable implements Disposable {
        public final Call<?> call;
        /**
         * Volatile because dispose may run on another thread while execute is blocking.
         */
        public volatile boolean disposed;

        public CallDisposable(Call<?> call2) {
            this.call = call2;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            this.call.cancel();
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
