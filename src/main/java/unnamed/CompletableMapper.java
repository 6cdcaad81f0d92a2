/*
 * Adapts an ActionDispatcher10 into an RxJava Function, so each upstream item is turned into the
 * CompletableSource the dispatcher returns for it.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class CompletableMapper implements Function {
    public final ActionDispatcher10 action;

    public CompletableMapper(ActionDispatcher10 actionDispatcher10) {
        this.action = actionDispatcher10;
    }

    @Override
    public final Object apply(Object obj) {
        DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
        // Rejects a null item with NullPointerException before it reaches the dispatcher.
        obj.getClass();
        // The dispatcher's result must be a CompletableSource, or this cast throws
        // ClassCastException.
        return (CompletableSource) this.action.invoke(obj);
    }
}
