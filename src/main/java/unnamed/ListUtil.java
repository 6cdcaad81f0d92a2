package unnamed;

import java.util.List;

/**
 * List helpers.
 */
public final class ListUtil {
    private ListUtil() {
    }

    /**
     * The element n places from the end: 1 is the last one.
     */
    public static Object fromEnd(List<?> list, int n) {
        return list.get(list.size() - n);
    }
}
