/*
 * Filename filter accepting only names that begin with "event", matched case-sensitively; the
 * directory argument is ignored, and a null name throws NullPointerException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        Charset utf8 = CrashlyticsReportPersistence.UTF_8;
        return str.startsWith("event");
    }
}
