/*
 * Drains an ImageReader: each time an image is reported available, it acquires the latest one and
 * closes it at once, which frees the buffer without reading any pixels.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;

import androidx.compose.ui.graphics.layer.LayerManager;

public final class ImageReleaseListener implements ImageReader.OnImageAvailableListener {
    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        Image acquireLatestImage;
        LayerManager.Companion companion = LayerManager.Companion;
        // A null reader or a missing image is ignored; closing matters because a reader holds a
        // fixed number of images and cannot deliver more while all are acquired.
        if (imageReader != null && (acquireLatestImage = imageReader.acquireLatestImage()) != null) {
            acquireLatestImage.close();
        }
    }
}
