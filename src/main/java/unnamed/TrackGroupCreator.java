/*
 * Bundleable.Creator that rebuilds a TrackGroup from a Bundle's stored format list and id, plus
 * static helpers for string-length sums, throwing NoWhenBranchMatchedException, path drawing and
 * logging through zzic.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.BundleableUtil;

import com.google.android.gms.measurement.internal.zzic;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TrackGroupCreator implements Bundleable.Creator {
    /**
     * String.valueOf turns null into "null", so addStringLength(3, null) returns 7.
     */
    public static int addStringLength(int base, String str) {
        return String.valueOf(str).length() + base;
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Draws a relative vertical line, then a line to absolute x, closes that subpath and starts a
     * new one at (moveX, moveY).
     */
    public static void lineCloseAndMove(PathBuilder builder, float dy, float x, float moveX, float moveY) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x);
        builder.close();
        builder.moveTo(moveX, moveY);
    }

    public static void log(zzic source, String message) {
        source.zzaV().zzb().zza(message);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        List of;
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroup.FIELD_FORMATS);
        // A missing formats entry gives a group with an empty format array instead of failing.
        if (parcelableArrayList == null) {
            of = ImmutableList.of();
        } else {
            of = BundleableUtil.fromBundleList(Format.CREATOR, parcelableArrayList);
        }
        String string = bundle.getString(TrackGroup.FIELD_ID, "");
        return new TrackGroup(string, (Format[]) of.toArray(new Format[0]));
    }
}
