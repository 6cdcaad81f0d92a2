/*
 * An RxJava Function adapter that null-checks its input, passes it to the captured mapper and
 * casts the mapper's result to a SingleSource.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class SingleMappingFunction implements Function {
    public final MultiActionFunction6 mapper;

    public SingleMappingFunction(MultiActionFunction6 multiActionFunction6) {
        this.mapper = multiActionFunction6;
    }

    @Override
    public final Object apply(Object obj) {
        DownloadRequestSenderImpl.Companion companion;
        companion = DownloadRequestSenderImpl.Companion;
        obj.getClass();
        // Throws ClassCastException if the mapper returns something other than a SingleSource. A
        // null result passes through unchanged.
        return (SingleSource) this.mapper.invoke(obj);
    }
}
