/*
 * Adapts a Kotlin Function0 to an RxJava Action. Each run reads
 * DownloadRequestSenderImpl.Companion into a local, then invokes the stored function and discards
 * its return value. Any exception from the function propagates out of run.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;

public final class InvokeFunctionAction implements Action
{
    public InvokeFunctionAction(Function0 function0) {
        function = function0;
    }

    public final Function0 function;

    @Override
    public final void run() {
        DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
        function.invoke();
    }

}
