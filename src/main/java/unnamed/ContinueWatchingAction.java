/*
 * Acts as a one-argument callback for two jobs, chosen by kind. Kind 0 treats the argument as a
 * Production whose download button was pressed. It posts that production, paired with the captured
 * DownloadState, to the view model's click stream and then sends a user-journey event. Any other
 * kind ignores the argument and returns the stream from removing the captured production's
 * download by playlist URL, with DownloadRemovalAction attached.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MyItvxUserJourneyEvent;
import com.valbelio.itvplayer.core.model.feed.Production;
import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingViewModel;
import com.valbelio.itvplayer.feature.myitvx.download.DownloadState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final  class ContinueWatchingAction implements Function1 {

    public final int kind;

    public final Object first;

    public final Object second;

    public ContinueWatchingAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ContinueWatchingViewModel continueWatchingViewModel = (ContinueWatchingViewModel) this.first;
                DownloadState downloadState = (DownloadState) this.second;
                Production it = (Production) obj;
                // The pair uses the DownloadState captured at construction, not a state looked up
                // at click time.
                continueWatchingViewModel.downloadButtonClicks.postValue(new Pair(it, downloadState));
                continueWatchingViewModel.userJourneyTracker.sendUserJourneyEvent(new MyItvxUserJourneyEvent.MyItvxDownloadButtonClick(it));
                return Unit.INSTANCE;
            default:
                DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
                DownloadRequestSenderImpl downloadRequestSenderImpl = (DownloadRequestSenderImpl) this.first;
                DownloadRequestSenderImpl.OfflineProductionDownload downloadRequest = (DownloadRequestSenderImpl.OfflineProductionDownload) this.second;
                // DownloadRemovalAction is attached with doOnComplete, so it runs only when the
                // removal completes, not when it fails.
                return downloadRequestSenderImpl.downloadManager.removeDownload(downloadRequest.production.getPlaylistUrl()).doOnComplete(new DownloadRemovalAction(downloadRequestSenderImpl, downloadRequest));
        }
    }
}
