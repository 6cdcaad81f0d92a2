package unnamed;

import androidx.media3.exoplayer.LoadControl;

import com.google.common.base.Supplier;

/** {@code Supplier} that always returns the given {@code LoadControl}. */
public final class LoadControlSupplier implements Supplier {
    public final LoadControl loadControl;
    public LoadControlSupplier(LoadControl loadControl) {
        this.loadControl = loadControl;
    }
    /**
     * Returns the same instance on every call; no new LoadControl is built.
     */
    @Override
    public final Object get() { return loadControl; }
}
