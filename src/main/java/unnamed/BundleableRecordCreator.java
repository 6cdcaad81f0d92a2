/*
 * Rebuilds a BundleableRecord from a Bundle in fromBundle, and also holds separate static helpers
 * for paths, sums and character callbacks. fromBundle reads the code and revision with a default
 * of 0. It requires a message and a type entry, and replaces absent extras with Bundle.EMPTY.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.util.Assertions;

import com.google.android.gms.internal.cast.zzru;

import kotlin.jvm.functions.Function1;

public final class BundleableRecordCreator implements Bundleable.Creator {
    /**
     * Adds i2 and i3 to whatever zzru.zzx returns for i.
     */
    public static int sumWithOffset(int i, int i2, int i3) {
        return zzru.zzx(i) + i2 + i3;
    }

    /**
     * Starts a new path at (f, f2) and draws one line offset by (f3, f4) from that point; the
     * caller can keep building on the returned builder.
     */
    public static PathBuilder createMovePath(float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineToRelative(f3, f4);
        return pathBuilder;
    }

    public static Object invokeCharAt(CharSequence charSequence, int i, Function1 function1) {
        return function1.invoke(Character.valueOf(charSequence.charAt(i)));
    }

    /**
     * Appends three segments in order: a vertical line moving f relative to the current point,
     * then an absolute horizontal line to x = f2, then an absolute vertical line to y = f3.
     */
    public static void appendVerticalSegments(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineTo(f3);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        int i = bundle.getInt(BundleableRecord.CODE_KEY, 0);
        int i2 = bundle.getInt(BundleableRecord.REVISION_KEY, 0);
        // A missing message throws from checkNotNull. The type is checked with containsKey because
        // getInt would silently return 0 for an absent key.
        String str = (String) Assertions.checkNotNull(bundle.getString(BundleableRecord.MESSAGE_KEY));
        Assertions.checkArgument(bundle.containsKey(BundleableRecord.TYPE_KEY));
        int i3 = bundle.getInt(BundleableRecord.TYPE_KEY);
        Bundle bundle2 = bundle.getBundle(BundleableRecord.EXTRAS_KEY);
        return new BundleableRecord(i, i2, str, i3, bundle2 != null ? bundle2 : Bundle.EMPTY);
    }
}
