package unnamed;

import android.view.WindowInsets;

/**
 * Creates a new {@link WindowInsets.Builder}.
 */
public final class WindowInsetsBuilderFactory {

    /**
     * Returns a new empty builder each call. This API needs Android 29 or later.
     */
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
