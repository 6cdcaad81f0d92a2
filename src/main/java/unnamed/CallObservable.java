/*
 * Adapts a Retrofit Call into an RxJava Observable that emits one Response and then completes.
 * Each subscription clones the call and enqueues the clone asynchronously. CallDisposable serves
 * both as the observer's Disposable and as the Retrofit callback. Disposing therefore cancels the
 * HTTP call, and the failure from a cancelled call is not reported.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallObservable<T> extends Observable<Response<T>> {
    public final Call<T> originalCall;

    public CallObservable(Call<T> call) {
        this.originalCall = call;
    }

    @Override
    public final void subscribeActual(Observer<? super Response<T>> observer) {
        // A Retrofit call runs at most once, so each subscriber gets its own clone and the
        // template call stays unexecuted.
        Call<T> call = this.originalCall.clone();
        CallDisposable disposable = new CallDisposable<>(call, observer);
        // onSubscribe runs before enqueue so the observer can dispose at once, in which case no
        // request is sent.
        observer.onSubscribe(disposable);
        if (!disposable.disposed) {
            call.enqueue(disposable);
        }
    }

    public static final class CallDisposable<T> implements Disposable, Callback<T> {
        public final Call<?> call;
        public volatile boolean disposed;
        public final Observer<? super Response<T>> observer;

        /**
         * Set just before onComplete, so an exception thrown from onComplete goes to RxJavaPlugins
         * instead of causing a second terminal onError.
         */
        public boolean emitted = false;

        public CallDisposable(Call<?> call, Observer<? super Response<T>> observer) {
            this.call = call;
            this.observer = observer;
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

        @Override
        public final void onFailure(Call<T> failedCall, Throwable t) {
            // A failure from a cancelled call follows dispose and is not passed on.
            if (!failedCall.isCanceled()) {
                try {
                    this.observer.onError(t);
                } catch (Throwable inner) {
                    // throwIfFatal rethrows fatal errors such as VirtualMachineError. Other errors
                    // are combined and reported globally, because the observer itself failed.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }

        @Override
        public final void onResponse(Call<T> respondedCall, Response<T> response) {
            if (!this.disposed) {
                try {
                    this.observer.onNext(response);
                    // A dispose made from inside onNext suppresses onComplete.
                    if (!this.disposed) {
                        this.emitted = true;
                        this.observer.onComplete();
                    }
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    if (this.emitted) {
                        RxJavaPlugins.onError(t);
                    } else if (!this.disposed) {
                        try {
                            this.observer.onError(t);
                        } catch (Throwable inner) {
                            Exceptions.throwIfFatal(inner);
                            RxJavaPlugins.onError(new CompositeException(t, inner));
                        }
                    }
                }
            }
        }
    }
}
