/*
 * Casts the given object to AdSelectionManager, which throws ClassCastException for any other
 * non-null type.
 */
package unnamed;

import android.adservices.adselection.AdSelectionManager;

public final class AdSelectionHelper {
    public static void inspectAdSelection(Object obj) {
        AdSelectionManager adSelectionManager = (AdSelectionManager) obj;
    }
}
