/*
 * RxJava Function that applies the wrapped ListOrTrackingHandler to each input and returns the
 * result as an Iterable, in the shape flattening operators expect.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.functions.Function;

public final class IterableFlatMapper implements Function {
    public final ListOrTrackingHandler mapper;

    public IterableFlatMapper(ListOrTrackingHandler mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object t2) {
        DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
        // A result that is not an Iterable fails here with ClassCastException.
        return (Iterable) this.mapper.invoke(t2);
    }
}
