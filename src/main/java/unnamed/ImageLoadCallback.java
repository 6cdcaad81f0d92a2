/*
 * Receives a loaded bitmap for the held zzbz and swaps it into view; a null bitmap changes
 * nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.internal.cast.zzby;
import com.google.android.gms.internal.cast.zzbz;

public final class ImageLoadCallback implements zza {
  public final zzbz viewHolder;

  public ImageLoadCallback(zzbz viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final void zza(Bitmap bitmap) {
    ImageView imageView = viewHolder.b;
    // On success the view in e becomes INVISIBLE (4) and the image becomes VISIBLE (0) before the
    // bitmap is set; then g is notified if present.
    if (bitmap != null) {
      View view = viewHolder.e;
      if (view != null) {
        view.setVisibility(4);
      }
      imageView.setVisibility(0);
      imageView.setImageBitmap(bitmap);
      zzby listener = viewHolder.g;
      if (listener != null) {
        listener.zza();
      }
    }
  }
}
