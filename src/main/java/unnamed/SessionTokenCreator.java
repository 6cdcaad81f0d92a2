/*
 * Groups three unrelated static helpers with two callback methods. fromBundle rebuilds a
 * SessionToken from a Bundle, and a passes its list to addMediaItems on the given
 * AudioVolumeController.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.snapshots.SnapshotStateMapKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionToken;

import java.util.List;

import kotlin.KotlinNothingValueException;

public final class SessionTokenCreator implements androidx.media3.session.p.c, Bundleable.Creator {
    /**
     * Calls SnapshotStateMapKt.unsupported and, if that returns, hands back an exception for the
     * caller to throw.
     */
    public static KotlinNothingValueException throwUnsupported() {
        SnapshotStateMapKt.unsupported();
        return new KotlinNothingValueException();
    }

    /**
     * Draws a step path; for example, starting at (0,0) with 2, 5, 1 and 3, the pen visits (2,0),
     * (2,5), (1,5) and (1,8).
     */
    public static void addStepLines(PathBuilder builder, float f, float f1, float f2, float f3) {
        builder.horizontalLineToRelative(f);
        builder.verticalLineTo(f1);
        builder.horizontalLineTo(f2);
        builder.verticalLineToRelative(f3);
    }

    /**
     * Always throws, so it never returns.
     */
    public static void throwIllegalArgument(String s) {
        throw new IllegalArgumentException(s);
    }

    @Override // androidx.media3.session.p.c
    public void a(AudioVolumeController audioVolumeController, MediaSession.ControllerInfo controllerInfo, List list) {
        audioVolumeController.addMediaItems(list);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        return new SessionToken(bundle);
    }
}
