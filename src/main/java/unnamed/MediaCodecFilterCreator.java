/*
 * Groups unrelated stateless helpers: Compose PathBuilder shortcuts, a wrapper that rethrows a
 * throwable as IllegalArgumentException, a codec ranking function, and a creator that rebuilds a
 * Timeline.Period from a Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Bundleable;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.regex.Pattern;

public final class MediaCodecFilterCreator implements MediaCodecUtil.e, Bundleable.Creator {
    /**
     * Closes the current subpath, starts a new one at (x, y), then draws one line relative to that
     * point by (dx, dy).
     */
    public static void appendClosedSegment(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.lineToRelative(dx, dy);
    }

    public static void throwIllegal(Throwable throwable) {
        throw new IllegalArgumentException(throwable);
    }

    public static void appendVerticalSegment(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    /**
     * Scores a codec by name. OMX.google and c2.android codecs score 1. OMX.MTK.AUDIO.DECODER.RAW
     * scores -1 below API 26 and 0 from 26 on. Every other codec scores 0.
     */
    @Override
    public int a(Object obj) {
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.a;
        String str = mediaCodecInfo.name;
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        return (Util.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        int i = bundle.getInt(Timeline.Period.b, 0);
        long j = bundle.getLong(Timeline.Period.c, -9223372036854775807L);
        long j2 = bundle.getLong(Timeline.Period.d, 0L);
        boolean z = bundle.getBoolean(Timeline.Period.e, false);
        Bundle bundle2 = bundle.getBundle(Timeline.Period.f);
        Timeline.Period period = new Timeline.Period();
        // With no nested ad bundle the period gets AdPlaybackState.NONE; its id and uid are always
        // null.
        period.set(null, null, i, j, j2, bundle2 != null ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(bundle2) : AdPlaybackState.NONE, z);
        return period;
    }
}
