/*
 * Adapts a platform ViewOverlay to the ViewOverlayImpl interface, adding and removing drawables on
 * the overlay of the view given at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import com.google.android.material.internal.ViewOverlayImpl;

public final class ViewOverlayWrapper implements ViewOverlayImpl {
    public final ViewOverlay overlay;

    public ViewOverlayWrapper(View view) {
        // The overlay is fetched once. Drawables added to it are drawn over the view's content,
        // and only within the bounds the caller has set on them.
        this.overlay = view.getOverlay();
    }

    @Override // com.google.android.material.internal.ViewOverlayImpl
    public final void add(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override // com.google.android.material.internal.ViewOverlayImpl
    public final void remove(Drawable drawable) {
        this.overlay.remove(drawable);
    }
}
