/*
 * Session operation that runs one library search for a controller and returns the pending result.
 * b casts the session to a library session and asks its callback for results for the stored query,
 * page and page size. It then attaches a ResultDispatcher to the future, using a
 * SessionResultListener as the executor, and returns that same future.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class SearchResultOperation implements androidx.media3.session.p.e {
    public final MediaLibraryService.LibraryParams libraryParams;
    /**
     * Passed unchanged to the callback; pageSize also goes to the dispatcher.
     */
    public final int page;
    public final int pageSize;
    public final String query;

    public SearchResultOperation(String query, int page, int pageSize, MediaLibraryService.LibraryParams libraryParams) {
        this.query = query;
        this.page = page;
        this.pageSize = pageSize;
        this.libraryParams = libraryParams;
    }

    @Override
    public final ListenableFuture b(androidx.media3.session.l session, MediaSession.ControllerInfo controllerInfo, int sequence) {
        // Assumes the session is a library session; any other kind throws ClassCastException.
        androidx.media3.session.j librarySession = (androidx.media3.session.j) session;
        ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetSearchResult = ((MediaLibraryService.MediaLibrarySession.Callback) librarySession.A).onGetSearchResult(librarySession.z, controllerInfo, this.query, this.page, this.pageSize, this.libraryParams);
        // In ListenableFuture.addListener the second argument is the Executor, so the dispatcher
        // runs through the SessionResultListener once the search future finishes.
        onGetSearchResult.addListener(new ResultDispatcher(librarySession, onGetSearchResult, this.pageSize, 1), new SessionResultListener(librarySession));
        return onGetSearchResult;
    }
}
