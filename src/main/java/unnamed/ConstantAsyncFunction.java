/*
 * AsyncFunction that ignores its input and always returns the ListenableFuture it was built with.
 * Chaining it after another future therefore yields that stored future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ConstantAsyncFunction implements AsyncFunction {
    public final ListenableFuture future;

    public ConstantAsyncFunction(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object input) {
        return this.future;
    }
}
