/*
 * Callable that, for kind 0, hands back the stored object unchanged. For any other kind it wraps
 * the object in a WebViewRenderProcessImpl, which needs a WebViewRendererBoundaryInterface, or the
 * cast throws.
 */
package unnamed;

import androidx.webkit.internal.WebViewRenderProcessImpl;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class RenderProcessCallable implements Callable {
    public final int kind;
    public final Object value;

    public RenderProcessCallable(Object object, int kind) {
        this.kind = kind;
        this.value = object;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                return value;
            default:
                Object obj = new WebViewRenderProcessImpl((WebViewRendererBoundaryInterface) value);
                return obj;
        }
    }
}
