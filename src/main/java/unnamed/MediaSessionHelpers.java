/*
 * Groups unrelated static helpers with one interface method. The interface method forwards its two
 * arguments to androidx.media3.session.q.E. Two helpers build and throw exceptions with formatted
 * messages, and three append segments to a vector PathBuilder. One stores a string in a GaMap
 * wrapped as a trackable STRING value.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.session.MediaSession;

import com.valbelio.itvplayer.googleanalytics.events.GaMap;

import java.io.EOFException;

public final class MediaSessionHelpers implements androidx.media3.session.p.d {

    @Override
    public final void a(AudioVolumeController audioVolumeController, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        androidx.media3.session.q.E(audioVolumeController, mediaItemsWithStartPosition);
    }

    public static void throwIllegalArgumentException(int fromIndex, int toIndex, Object prefix, Object label, Object separator) {
        // Starting from "" forces string concatenation of all parts, in the order prefix, label,
        // fromIndex, separator, toIndex. For example, ("a", "b", 2, "-", 5) gives the message
        // "ab2-5".
        throw new IllegalArgumentException("" + prefix + label + fromIndex + separator + toIndex);
    }

    public static void throwEofException(long limit, Object content) throws EOFException {
        throw new EOFException("\\n not found: limit=" + limit + " content=" + content + "…");
    }

    /**
     * Draws to (drawWidth, drawHeight), then a vertical line of length y, then closes back to the
     * subpath start. After a single earlier point this outlines a triangle.
     */
    public static void addTrianglePath(PathBuilder addPath, float drawWidth, float drawHeight, float y) {
        addPath.lineTo(drawWidth, drawHeight);
        addPath.verticalLineToRelative(y);
        addPath.close();
    }

    /**
     * The three segments are appended in order: vertical, then relative diagonal, then horizontal.
     * Each is relative to where the previous one ended.
     */
    public static void addVerticalSegmentPath(PathBuilder addPath, float y, float horizontalLineToRelative, float verticalLineToRelative, float x) {
        addPath.verticalLineToRelative(y);
        addPath.lineToRelative(horizontalLineToRelative, verticalLineToRelative);
        addPath.horizontalLineToRelative(x);
    }

    public static void putStringTrackable(GaMap gaMap, String value, String key) {
        gaMap.put(key, new GaMap.TrackableType.STRING(value));
    }

    /**
     * After the current subpath is closed, moveTo starts a new one at (right, bottom), so segments
     * added later do not join the closed shape.
     */
    public static void addClosedRectPath(PathBuilder addPath, float left, float top, float right, float bottom) {
        addPath.horizontalLineToRelative(left);
        addPath.verticalLineToRelative(top);
        addPath.close();
        addPath.moveTo(right, bottom);
    }
}
