/*
 * Handles a loaded playlist for a pending download. It reports a playlist-loaded event and a
 * download-start event through the notifier held by the LocationCheck. It then copies the content
 * URL, license URL, duration and variant into the DownloadAttempt, taking the URLs from the
 * playlist's first video location. onComplete runs only after every field is set, so whatever it
 * triggers sees a filled attempt.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadPlaylistLoadedEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadStartEvent;
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContext;
import com.valbelio.itvplayer.core.model.content.LicenseUrl;
import com.valbelio.itvplayer.core.model.content.Playlist;
import com.valbelio.itvplayer.core.model.content.VideoLocation;
import com.valbelio.itvplayer.core.model.feed.Production;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;
import com.valbelio.itvplayer.ui.download.attempt.checks.LocationCheck;

import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaylistLoadedHandler implements Function1 {
    public final LocationCheck locationCheck;
    public final Production production;
    public final DownloadAttempt attempt;
    public final PlaylistContext playlistContext;
    public final Function0 onComplete;

    public PlaylistLoadedHandler(LocationCheck locationCheck, Production production, DownloadAttempt attempt, PlaylistContext playlistContext, Function0 onComplete) {
        this.locationCheck = locationCheck;
        this.production = production;
        this.attempt = attempt;
        this.playlistContext = playlistContext;
        this.onComplete = onComplete;
    }

    public final Object invoke(Object obj) {
        Playlist playlist = (Playlist) obj;
        DownloadEventNotifierWrapper downloadEventNotifierWrapper = this.locationCheck.downloadEventNotifierWrapper;
        // requireNonNull throws NullPointerException on a null playlist before any event is sent,
        // so a null result reaches neither the tracker nor the attempt.
        downloadEventNotifierWrapper.sendDownloadEvent(new DownloadPlaylistLoadedEvent((Playlist) Objects.requireNonNull(playlist), this.production));
        // Start is reported straight after the loaded event and before the attempt fields are
        // written.
        downloadEventNotifierWrapper.sendDownloadEvent(new DownloadStartEvent(this.production.getProductionId()));
        // CollectionsKt.first throws NoSuchElementException on an empty list, so a playlist
        // without video locations stops here after both events have gone out.
        VideoLocation videoLocation = (VideoLocation) CollectionsKt.first(playlist.getVideoLocations());
        String mainContentUrl = videoLocation.getMainContentUrl_WouzcLg();
        DownloadAttempt downloadAttempt = this.attempt;
        downloadAttempt.setContentUrl(mainContentUrl);
        LicenseUrl licenseKeyUrl = videoLocation.getLicenseKeyUrl__ZpVrpE();
        // A missing license key URL leaves the attempt's license URL null instead of failing.
        downloadAttempt.setLicenseUrl(licenseKeyUrl != null ? licenseKeyUrl.getUrl() : null);
        downloadAttempt.setDuration(playlist.getMainContentDurationInMs());
        downloadAttempt.setVariant(this.playlistContext.getVariant());
        // Runs last so the attempt is complete first, and any exception above means it is never
        // called.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
