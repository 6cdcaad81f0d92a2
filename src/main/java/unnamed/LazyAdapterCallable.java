/*
 * Callable whose result depends on kind. Kind 0 wraps the application name, read via
 * b.getApplicationInfo() on the captured modifier, in an LDValue. Any other kind builds a
 * NavigationAdapter around the captured WebView boundary interface.
 */
package unnamed;

import androidx.webkit.internal.NavigationAdapter;

import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.AutoEnvContextModifier;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;

public final class LazyAdapterCallable implements Callable {
    public final int kind;
    /**
     * Cast to a different type per kind, so it must match the kind given.
     */
    public final Object target;

    public LazyAdapterCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return LDValue.of(((AutoEnvContextModifier) this.target).b.getApplicationInfo().getApplicationName());
            default:
                return new NavigationAdapter((WebViewNavigationBoundaryInterface) this.target);
        }
    }
}
