/*
 * Static helpers that return the ordinal of ICU's 12-hour cycle and read the LoginSource stored in
 * a Bundle under "LOGIN_SOURCE".
 */
package unnamed;

import android.icu.text.DateFormat;
import android.os.Bundle;

import com.valbelio.itvplayer.core.domain.login.LoginSource;

import java.io.Serializable;

public final class BundleCompat2 {
    public static int getHourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static Serializable getLoginSource(Bundle bundle) {
        // This typed getSerializable overload exists only from Android API 33.
        return bundle.getSerializable("LOGIN_SOURCE", LoginSource.class);
    }
}
