/*
 * Reads the NestedNavigationInstruction stored under its key, using the class-checked
 * Bundle.getSerializable overload, which needs API 33.
 */
package unnamed;

import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction;

public final class NestedNavigationInstructions {
    public static java.io.Serializable getNestedNavigationInstruction(android.os.Bundle bundle) {
        return bundle.getSerializable("KEY_NESTED_NAVIGATION_INSTRUCTION", NestedNavigationInstruction.class);
    }
}
