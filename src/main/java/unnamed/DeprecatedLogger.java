/*
 * Implements the analytics Logger interface with every message method doing nothing, so only the
 * log level is kept and returned. The first setLogLevel call also writes a single info-level
 * notice to the platform log. That notice uses a tag supplied by the analytics library and
 * explains how to enable debug logging through a system property.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.Logger;
import com.google.android.gms.internal.gtm.zzev;
import com.google.android.gms.internal.gtm.zzew;

public final class DeprecatedLogger implements Logger {
    public int logLevel;
    public boolean deprecationWarned;

    @Override
    public final void error(Exception e) {
    }

    @Override
    public final void error(String message) {
    }

    @Override
    public final int getLogLevel() {
        return this.logLevel;
    }

    @Override
    public final void info(String message) {
    }

    @Override
    public final void setLogLevel(int level) {
        this.logLevel = level;
        // The flag makes the notice appear at most once per instance; later calls only update the
        // level.
        if (!this.deprecationWarned) {
            zzev tag = zzew.zzc;
            Log.i((String) tag.zzb(), "Logger is deprecated. To enable debug logging, please run:\nadb shell setprop log.tag." + (String) tag.zzb() + " DEBUG");
            this.deprecationWarned = true;
        }

    }

    @Override
    public final void verbose(String message) {
    }

    @Override
    public final void warn(String message) {
    }
}
