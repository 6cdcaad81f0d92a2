/*
 * Error callback that writes a single error line through the download request sender's logger when
 * resuming a download fails.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeDownloadErrorLogger implements Function1 {
    public final DownloadRequestSenderImpl sender;

    public ResumeDownloadErrorLogger(DownloadRequestSenderImpl downloadRequestSenderImpl) {
        this.sender = downloadRequestSenderImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Throwable. A null localized message is concatenated as the text
        // null inside the braces.
        this.sender.logger.e("DownloadRequestSenderImpl", "resumeDownload failed - {" + ((Throwable) obj).getLocalizedMessage() + "}");
        return Unit.INSTANCE;
    }
}
