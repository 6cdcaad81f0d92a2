/*
 * Receives a loaded bitmap through a Cast framework media callback, stores it in the holder,
 * installs the holder on the target and asks the target to refresh.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.internal.zza;

public final class BitmapLoadCallback implements zza {
    public final ImageLoadTarget target;
    public final LoadedImage holder;

    public BitmapLoadCallback(ImageLoadTarget target, LoadedImage holder) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void zza(Bitmap bitmap) {
        LoadedImage holder = this.holder;
        holder.bitmap = bitmap;
        ImageLoadTarget target = this.target;
        // The bitmap is set on the holder before the holder is attached, so refresh sees the new
        // image.
        target.image = holder;
        target.refresh();
    }
}
