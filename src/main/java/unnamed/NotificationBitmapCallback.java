/*
 * Receives a loaded bitmap for the cast media notification. It stores the bitmap in the captured
 * image holder, sets that holder as the service's l, and then calls the service's b.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.MediaNotificationService;
import com.google.android.gms.cast.framework.media.internal.zza;

public final class NotificationBitmapCallback implements zza {
    public final MediaNotificationService service;
    public final WebImageHolder imageHolder;

    public NotificationBitmapCallback(MediaNotificationService mediaNotificationService, WebImageHolder webImageHolder) {
        this.service = mediaNotificationService;
        this.imageHolder = webImageHolder;
    }

    @Override
    public final void zza(Bitmap bitmap) {
        WebImageHolder holder = this.imageHolder;
        // The bitmap is stored before the holder is handed to the service and before b is called.
        holder.bitmap = bitmap;
        MediaNotificationService notificationService = this.service;
        notificationService.l = holder;
        notificationService.b();
    }
}
