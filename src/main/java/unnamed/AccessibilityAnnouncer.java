/*
 * Announces a string through Android accessibility, as a one-argument Kotlin function that always
 * returns Unit.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import com.valbelio.itv.core.player.accessibility.ui.AccessibilityManagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccessibilityAnnouncer implements Function1 {
    /**
     * May be null, and then invoke does nothing.
     */
    public final AccessibilityManager accessibilityManager;

    public AccessibilityAnnouncer(AccessibilityManager accessibilityManager) {
        this.accessibilityManager = accessibilityManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a String, and any other type throws ClassCastException.
        String accessibilityLabel = (String) obj;
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        // Read into a local and checked once, so with no manager the label is dropped without an
        // error.
        if (accessibilityManager != null) {
            AccessibilityManagerKt.announceForAccessibility(accessibilityManager, accessibilityLabel);
        }
        return Unit.INSTANCE;
    }
}
