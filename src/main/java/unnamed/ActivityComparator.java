/*
 * Orders DetectedActivity objects by confidence, highest first, and breaks ties by type in
 * ascending order; a null argument fails checkNotNull.
 */
package unnamed;

public final class ActivityComparator implements java.util.Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        com.google.android.gms.location.DetectedActivity detectedActivity = (com.google.android.gms.location.DetectedActivity) obj;
        com.google.android.gms.location.DetectedActivity detectedActivity2 = (com.google.android.gms.location.DetectedActivity) obj2;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(detectedActivity);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(detectedActivity2);
        // The second object is compared against the first, which reverses the order: confidences
        // 80 and 60 return a negative value, so 80 sorts first.
        int compareTo = Integer.valueOf(detectedActivity2.getConfidence()).compareTo(Integer.valueOf(detectedActivity.getConfidence()));
        if (compareTo != 0) {
            return compareTo;
        }
        // When confidence is equal, type decides, so types 3 and 7 at confidence 50 put type 3
        // first.
        return Integer.valueOf(detectedActivity.getType()).compareTo(Integer.valueOf(detectedActivity2.getType()));
    }
}
