/*
 * Chooses one shared comparator when the class loads.
 */
package unnamed;

import java.util.Comparator;

public final class UnsafeComparators {
    public static final Comparator comparator;

    static {
        Comparator result;
        String className = UnsafeComparators.class.getName().concat("$UnsafeComparator");
        try {
            Object[] enumConstants = Class.forName(className).getEnumConstants();
            enumConstants.getClass();
            result = (Comparator) enumConstants[0];
        } catch (Throwable unused) {
            result = FallbackComparator.INSTANCE;
        }
        comparator = result;
    }
}
