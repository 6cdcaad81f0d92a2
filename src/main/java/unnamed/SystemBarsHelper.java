package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    public static void clearLightSystemBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }
}
