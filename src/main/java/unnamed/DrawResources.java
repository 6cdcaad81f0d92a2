/*
 * Singleton that holds shared static drawing objects (bitmap, canvas, draw scope). Any code may
 * read or replace them, and each starts out null.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

import com.google.android.gms.internal.cast.zzsl;

public final class DrawResources implements zzsl {
    public static ImageBitmap bitmap;
    public static Canvas canvas;
    public static CanvasDrawScope drawScope;
    public static final DrawResources INSTANCE = new DrawResources();
}
