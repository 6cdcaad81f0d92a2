package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.valbelio.itv.core.player.mediasession.TransformBitmapLoader;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class TopHalfBitmapCallable implements Callable<Bitmap> {
    public final TransformBitmapLoader transformBitmapLoader;
    public final Uri uri;

    public TopHalfBitmapCallable(TransformBitmapLoader transformBitmapLoader, Uri uri) {
        this.transformBitmapLoader = transformBitmapLoader;
        this.uri = uri;
    }

    @Override // java.util.concurrent.Callable
    public final Bitmap call() throws InterruptedException, ExecutionException {
        Uri uri = this.uri;
        Bitmap bitmap = (Bitmap) this.transformBitmapLoader.getBitmapLoader().loadBitmap(uri).get();
        // Keeps the top region, half as high as the image is wide, or the whole image when it is
        // not that high.
        int height = Math.min(bitmap.getWidth() / 2, bitmap.getHeight());
        Bitmap cropped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), height);
        return cropped;
    }
}
