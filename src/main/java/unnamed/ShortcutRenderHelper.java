package unnamed;

import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;

/**
 * Direct calls to platform shortcut and render node APIs.
 */
public final class ShortcutRenderHelper {
    public static void setShortcutPersons(ShortcutInfo.Builder shortcut, Person[] shortcutPersons) {
        shortcut.setPersons(shortcutPersons);
    }

    public static RenderNode createComposeRenderNode() {
        // "Compose" is only the debug name given to the new render node.
        return new RenderNode("Compose");
    }
}
