/*
 * Holds two captured values that play two roles. As a media3 session task, value is a search query
 * string and extra is LibraryParams. As a ListenerSet event, value is an
 * AnalyticsListener.EventTime and extra is PlaybackParameters.
 */
package unnamed;

import androidx.media3.common.Bundleable;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

public final class LibrarySearchCallback implements 
		ListenerSet.Event,
		androidx.media3.session.p.e {
	public final Object value;

	public final Bundleable extra;

	public LibrarySearchCallback(Object value, Bundleable extra) {
		this.value = value;
		this.extra = extra;
	}

	@Override
	public ListenableFuture b(androidx.media3.session.l sessionStub, MediaSession.ControllerInfo controller, int seq) {
		// The casts follow the role, so an instance built for the other role fails here with
		// ClassCastException.
		String query = ((String)this.value);
		MediaLibraryService.LibraryParams params = (MediaLibraryService.LibraryParams)this.extra;

		androidx.media3.session.j sessionImpl = (androidx.media3.session.j)sessionStub;

		// Calls onSearch on the session's A, passing its z, the requesting controller, the query
		// and the params.
		ListenableFuture<LibraryResult<Void>> future = sessionImpl.A.onSearch(
				sessionImpl.z,
				controller,
				query,
				params
		);

		// When the future completes, a SearchResultListener runs on a SearchExecutor tied to the
		// same session; the future is returned unchanged.
		future.addListener(new SearchResultListener(sessionImpl, future), new SearchExecutor(sessionImpl));

		return future;
	}

	@Override
	public void invoke(Object listener) {
		((AnalyticsListener)listener).onPlaybackParametersChanged(
				(AnalyticsListener.EventTime)this.value,
				(PlaybackParameters)this.extra
		);
	}
}
