/*
 * Drawable constant state that reports its configuration mask and builds new zak drawables from
 * itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.base.zak;

public final class DrawableConstantState extends Drawable.ConstantState {
    /**
     * Returned as-is by getChangingConfigurations. The field is public and mutable, so callers set
     * it directly.
     */
    public int changingConfigs;
    public int flags;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return this.changingConfigs;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Each call returns a new zak built around this same state object.
        return new zak(this);
    }
}
