/*
 * Sends a rating for one media item, named by its ID, to a media session for the controller's
 * caller.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.Rating;
import androidx.media3.session.IMediaSession;

public final class SetRatingCommand implements androidx.media3.session.e.c {
    public final androidx.media3.session.e controller;
    public final String mediaId;
    public final Rating rating;

    public SetRatingCommand(androidx.media3.session.e controller, String mediaId, Rating rating) {
        this.controller = controller;
        this.mediaId = mediaId;
        this.rating = rating;
    }

    @Override
    public final void a(IMediaSession iMediaSession, int i) throws RemoteException {
        androidx.media3.session.g caller = this.controller.c;
        Rating ratingObject = this.rating;
        // The rating is converted to a Bundle when the command runs, because the session call
        // takes a Bundle.
        Bundle ratingBundle = ratingObject.toBundle();
        String mediaId = this.mediaId;
        // The int given to this method is passed on unchanged.
        iMediaSession.setRatingWithMediaId(caller, i, mediaId, ratingBundle);
    }
}
