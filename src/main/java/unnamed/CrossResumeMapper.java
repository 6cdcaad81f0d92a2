/*
 * Combines a remote resume time with the local resume state of one item into a ResumeContentInfo
 * that says where playback should resume. The result is built from local data, from remote data,
 * or left empty when neither side is available. Any network error carried by the remote time is
 * attached to whichever result is chosen.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.crossplatformresume.CrossPlatformResumeImpl;
import com.valbelio.itvplayer.core.model.crossresume.RemoteResumeTime;
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo;
import com.valbelio.itvplayer.core.model.crossresume.ResumeNetworkError;
import com.valbelio.itvplayer.core.model.crossresume.ResumeSource;
import com.valbelio.itvplayer.core.model.feed.ResumableItem;

import kotlin.jvm.functions.Function2;

public final class CrossResumeMapper implements Function2 {
    public final ResumableItem $resumableItem;

    /**
     * The resume implementation argument is not stored; only the item is kept, and only its
     * production id is read.
     */
    public CrossResumeMapper(CrossPlatformResumeImpl crossPlatformResume, ResumableItem resumableItem) {
        this.$resumableItem = resumableItem;
    }

    public final Object invoke(Object o, Object o1) {
        RemoteResumeTime remoteResumeTime = (RemoteResumeTime) o;
        CrossPlatformResumeImpl.ResumeState resumeState = (CrossPlatformResumeImpl.ResumeState) o1;
        boolean localAvailable = resumeState.available;
        // Ties go to remote: remote watched at 5000 ms and local viewed at 5000 ms counts as
        // newer. An unavailable remote is never newer.
        boolean remoteIsNewer = remoteResumeTime.isAvailable() && remoteResumeTime.getLastWatchedTimestampInMs() >= resumeState.viewedOnMs;
        // Local progress wins unless the remote one is available and at least as recent
        ResumeContentInfo cavoItemInfo = (localAvailable || remoteResumeTime.isAvailable()) ? (localAvailable && !remoteIsNewer) ? new ResumeContentInfo(ResumeSource.LOCAL, this.$resumableItem.getProductionId(), resumeState.watchedMs, resumeState.viewedOnMs, resumeState.percentageWatched, (String) null, (String) null, 96, null) : new ResumeContentInfo(ResumeSource.CROSS, this.$resumableItem.getProductionId(), remoteResumeTime.getProgressTimeMs(), remoteResumeTime.getLastWatchedTimestampInMs(), (float) remoteResumeTime.getProgressPercentage(), (String) null, (String) null, 96, null) : new ResumeContentInfo((ResumeSource) null, (String) null, 0L, 0L, 0.0f, (String) null, (String) null, 127, null);
        ResumeNetworkError resumeNetworkError = remoteResumeTime.getResumeNetworkError();
        // The error is set even on a LOCAL or empty result, so callers still see that the remote
        // fetch failed.
        if (resumeNetworkError != null) {
            cavoItemInfo.setResumeNetworkError(resumeNetworkError);
        }
        return cavoItemInfo;
    }
}
