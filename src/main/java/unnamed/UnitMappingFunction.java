/*
 * An RxJava Function adapter that null-checks each input, hands it to the captured
 * NavigationEventHandler2 and returns the handler's result cast to Unit.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class UnitMappingFunction implements Function {
    public final NavigationEventHandler2 mapper;

    public UnitMappingFunction(NavigationEventHandler2 navigationEventHandler2) {
        this.mapper = navigationEventHandler2;
    }

    @Override
    public final Object apply(Object obj) {
        DownloadRequestSenderImpl.Companion companion;
        companion = DownloadRequestSenderImpl.Companion;
        obj.getClass();
        // A result that is not Unit fails with ClassCastException, while a null result passes the
        // cast as null.
        return (Unit) this.mapper.invoke(obj);
    }
}
