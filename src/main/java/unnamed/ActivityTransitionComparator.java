package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

/**
 * Used to compare {@link com.google.android.gms.location.ActivityTransition} objects, allowing them to be sorted.
 */
public final class ActivityTransitionComparator implements Comparator {
    /**
     * Compare the specified two activity transitions. First compare using {@link ActivityTransition#getActivityType()}.
     * If both transitions refer to the same activity compare using {@link ActivityTransition#getTransitionType()}.
     *
     * @param o1 Specified transition 1 to compare with.
     * @param o2 Specified transition 2 to compare with.
     * @return -1 if the first transition is less than the second, 0 if they are equals, 1 otherwise.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        ActivityTransition t1 = (ActivityTransition) o1;
        ActivityTransition t2 = (ActivityTransition) o2;
        // Nulls are rejected before any field is read, so a null element fails the sort instead of
        // being ordered.
        Preconditions.checkNotNull(t1);
        Preconditions.checkNotNull(t2);

        int activityType1 = t1.getActivityType();

        int activityType2 = t2.getActivityType();
        if (activityType1 != activityType2) {
            // The types are compared rather than subtracted, so the result is strictly 1 or -1 and
            // cannot overflow.
            return activityType1 >= activityType2 ? 1 : -1;
        }

        int transitionType1 = t1.getTransitionType();

        int transitionType2 = t2.getTransitionType();
        if (transitionType1 == transitionType2) {
            return 0;
        }
        // Reached only for equal activity types; the transition type then decides the order.
        return transitionType1 >= transitionType2 ? 1 : -1;
    }
}
