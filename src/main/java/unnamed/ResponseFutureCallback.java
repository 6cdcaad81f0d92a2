/*
 * Bridges an OkHttp asynchronous call to a Guava SettableFuture: an IOException completes the
 * future exceptionally, and any received Response, whatever its status code, completes it
 * normally.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseFutureCallback implements Callback {

    public final SettableFuture future;

    public ResponseFutureCallback(SettableFuture future) {
        this.future = future;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        future.setException(e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        future.set(response);
    }
}
