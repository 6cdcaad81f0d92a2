/*
 * Builds, on each get(), a copy of the captured player state whose surface size comes from
 * SimpleBasePlayer.m on the SurfaceView's holder, so the size is read when asked for rather than
 * at construction.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
    public final SimpleBasePlayer.State state;
    public final SurfaceView surfaceView;

    public PlayerStateSupplier(SimpleBasePlayer.State state, SurfaceView surfaceView) {
        this.state = state;
        this.surfaceView = surfaceView;
    }

    @Override
    public final Object get() {
        return this.state.buildUpon().setSurfaceSize(SimpleBasePlayer.m(this.surfaceView.getHolder())).build();
    }
}
