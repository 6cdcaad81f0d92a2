/*
 * Sorts files by name in descending lexicographic order by comparing the second name to the first,
 * so "b" comes before "a". String.compareTo is case-sensitive.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class ReverseFileNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        Charset charset = CrashlyticsReportPersistence.e;
        return file2.getName().compareTo(file.getName());
    }
}
