package unnamed;

import android.graphics.Bitmap;

import com.valbelio.itv.core.player.mediasession.TransformBitmapLoader;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Decodes image data through the wrapped loader of a {@link TransformBitmapLoader} and keeps the
 * same top part of the picture as {@link TopHalfBitmapCallable} does for loaded images.
 */
public final class DecodeDataTask implements Callable<Bitmap> {
    public final TransformBitmapLoader transformBitmapLoader;
    public final byte[] data;

    public DecodeDataTask(TransformBitmapLoader transformBitmapLoader, byte[] data) {
        this.transformBitmapLoader = transformBitmapLoader;
        this.data = data;
    }

    @Override
    public final Bitmap call() throws InterruptedException, ExecutionException {
        Bitmap bitmap = this.transformBitmapLoader.getBitmapLoader().decodeBitmap(data).get();
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), Math.min(bitmap.getWidth() / 2, bitmap.getHeight()));
    }
}
