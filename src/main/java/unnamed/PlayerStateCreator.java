/*
 * Rebuilds a MediaItemState from a Bundle and also acts as a TransportScheduleCallback that
 * ignores its error. It adds two static helpers, one for unsigned multiplication and one for path
 * drawing.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;

import com.google.android.datatransport.TransportScheduleCallback;

import kotlin.ULong;

public final class PlayerStateCreator implements Bundleable.Creator, TransportScheduleCallback {
    @Override // com.google.android.datatransport.TransportScheduleCallback
    public final void onSchedule(Exception error) {
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        Player.PositionInfo positionInfo;
        Bundle extras = bundle.getBundle(MediaItemState.FIELD_POSITION_INFO);
        if (extras == null) {
            positionInfo = MediaItemState.DEFAULT_POSITION_INFO;
        } else {
            positionInfo = Player.PositionInfo.CREATOR.fromBundle(extras);
        }
        // The argument order must match the MediaItemState constructor. Absent time and duration
        // keys default to -9223372036854775807, and absent buffered values default to 0.
        return new MediaItemState(positionInfo, bundle.getBoolean(MediaItemState.FIELD_IS_PLAYING_AD, false), bundle.getLong(MediaItemState.FIELD_EVENT_TIME_MS, -9223372036854775807L), bundle.getLong(MediaItemState.FIELD_DURATION_MS, -9223372036854775807L), bundle.getLong(MediaItemState.FIELD_BUFFERED_POSITION_MS, 0L), bundle.getInt(MediaItemState.FIELD_BUFFERED_PERCENTAGE, 0), bundle.getLong(MediaItemState.FIELD_TOTAL_BUFFERED_DURATION_MS, 0L), bundle.getLong(MediaItemState.FIELD_CURRENT_LIVE_OFFSET_MS, -9223372036854775807L), bundle.getLong(MediaItemState.FIELD_CONTENT_DURATION_MS, -9223372036854775807L), bundle.getLong(MediaItemState.FIELD_CONTENT_BUFFERED_POSITION_MS, 0L));
    }

    /**
     * Plain long multiplication wraps modulo 2^64, which gives the bits of the unsigned product,
     * and ULong wrapping leaves those bits as they are. For example, -1 (unsigned 2^64 - 1) times
     * 2 gives -2, which is unsigned 2^64 - 2.
     */
    public static long multiplyUnsigned(long value, long factor) {
        return ULong.constructor_impl(ULong.constructor_impl(value) * factor);
    }

    /**
     * Starting at (0,0), the arguments (4, 2, 3, 10) move the pen to (4,0), then (6,3), then
     * (10,3).
     */
    public static void drawStepLine(PathBuilder pathBuilder, float dx, float lineDx, float lineDy, float endX) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineToRelative(lineDx, lineDy);
        pathBuilder.horizontalLineTo(endX);
    }
}
