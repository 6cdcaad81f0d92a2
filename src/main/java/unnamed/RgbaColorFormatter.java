/*
 * Provides a static formatter that turns a packed ARGB color int into a CSS-style rgba() string.
 * Also provides a shared supplier whose zza returns the Boolean result of zzpr.zzb.
 */
package unnamed;

import android.graphics.Color;

import androidx.media3.common.util.Util;

import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class RgbaColorFormatter implements MeasurementSupplier {
    public static final RgbaColorFormatter INSTANCE = new RgbaColorFormatter();

    public static String formatRgba(int i) {
        // Alpha is scaled from 0–255 to 0–1 with three decimals, so 0x80FF0000 gives
        // rgba(255,0,0,0.502). formatInvariant uses a fixed locale, so the decimal separator stays
        // a dot.
        return Util.formatInvariant("rgba(%d,%d,%d,%.3f)", Integer.valueOf(Color.red(i)), Integer.valueOf(Color.green(i)), Integer.valueOf(Color.blue(i)), Double.valueOf(Color.alpha(i) / 255.0d));
    }

    @Override
    public Object zza() {
        List list = zzfy.a;
        return Boolean.valueOf(zzpr.zzb());
    }
}
