/*
 * One-argument callback that returns Unit in both cases. With classId 0 it ignores its argument
 * and runs a stored Function0. With any other id it logs a stopDownload failure through a
 * DownloadRequestSenderImpl's logger.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DownloadCallbackLambda implements Function1 {
    public final int classId;
    public final Object target;

    public DownloadCallbackLambda(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                Function0 function0 = (Function0) this.target;
                function0.invoke();
                return Unit.INSTANCE;
            // Here p1 must be a Throwable, or the cast fails.
            default:
                DownloadRequestSenderImpl downloadRequestSenderImpl = (DownloadRequestSenderImpl) this.target;
                // The localized message is wrapped in braces, so a throwable whose message is
                // "timeout" logs "stopDownload failed - {timeout}".
                downloadRequestSenderImpl.logger.e("DownloadRequestSenderImpl", "stopDownload failed - {" + ((Throwable) p1).getLocalizedMessage() + "}");
                return Unit.INSTANCE;
        }
    }
}
