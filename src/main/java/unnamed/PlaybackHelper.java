/*
 * Groups two static helpers with two callback implementations. addRectPath appends four
 * alternating edges to a path. throwIllegalArgument builds a message and throws.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.util.Consumer;

public final class PlaybackHelper implements androidx.media3.session.g.a_2, Consumer {
    /**
     * Adds, in order: a vertical move by x, a horizontal line to y, a vertical move by x2 and a
     * horizontal line to y2. The vertical moves are relative and the horizontal targets are
     * absolute x coordinates.
     */
    public static void addRectPath(PathBuilder pathBuilder, float x, float y, float x2, float y2) {
        pathBuilder.verticalLineToRelative(x);
        pathBuilder.horizontalLineTo(y);
        pathBuilder.verticalLineToRelative(x2);
        pathBuilder.horizontalLineTo(y2);
        return;
    }

    public static void throwIllegalArgument(String a, Object object, Object object2, Object object3) {
        // The three objects are appended directly after the text with no separator, so a null
        // object appears as the text "null".
        StringBuilder string = new StringBuilder(a);
        string.append(object);
        string.append(object2);
        string.append(object3);
        throw new IllegalArgumentException(string.toString());
    }

    @Override
    public void a(androidx.media3.session.e sessionImpl) {
        // The event is sent with code 26 and a new RenderedFirstFrameEvent each time.
        sessionImpl.i.sendEvent(26, new RenderedFirstFrameEvent());
    }

    @Override
    public void accept(Object o) {
        ((MediaPlayerController) o).seekToNext();
    }

}
