/*
 * Adapts a Kotlin Function0 to an Rx Action: run invokes the wrapped function and discards its
 * result.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;

public final class DownloadRequestAction implements Action {
    public final Function0 action;

    public DownloadRequestAction(Function0 action) {
        this.action = action;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
        // Any unchecked exception thrown by the function passes straight out of run.
        this.action.invoke();
    }
}
