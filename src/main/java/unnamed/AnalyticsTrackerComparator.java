/*
 * Orders zzj objects alphabetically by the canonical name of their runtime class, so two instances
 * of one class compare as 0.
 */
package unnamed;

import com.google.android.gms.analytics.zzj;

import java.util.Comparator;

public final class AnalyticsTrackerComparator implements Comparator {

    @Override
    public final int compare(Object obj0, Object obj1) {
        zzj zzj0 = (zzj)obj0;
        zzj zzj1 = (zzj)obj1;

        // Anonymous or local classes have a null canonical name, which makes compareTo throw.
        String s0 = zzj0.getClass().getCanonicalName();
        String s1 = zzj1.getClass().getCanonicalName();
        int compareTo = s0.compareTo(s1);
        return(compareTo);
    } // End of method compare

} // End of class AnalyticsTrackerComparator
