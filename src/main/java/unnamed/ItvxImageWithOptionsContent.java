/*
 * Re-runs an image composable with twelve values and three flag words, all captured at
 * construction, in the Function2 form that takes a Composer and an Integer. invoke copies each
 * field to a local, adjusts the two changed words and passes everything positionally, so the call
 * must keep the composable's parameter order. Because the values are fixed, each run redraws with
 * the same URL, size, callback and other options until a new instance is built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import com.valbelio.itvplayer.core.ui.image.AspectRatio;
import com.valbelio.itvplayer.core.ui.image.ImageClass;
import com.valbelio.itvplayer.core.ui.image.ImageFallback;
import com.valbelio.itvplayer.core.ui.image.ImageSize;
import com.valbelio.itvplayer.core.ui.image.ImageTreatment;
import com.valbelio.itvplayer.core.ui.image.ItvxImageWithOptionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItvxImageWithOptionsContent
        implements Function2 {

    public final String imageUrl;
    public final ImageSize imageSize;
    public final Modifier modifier;
    public final ImageClass imageClass;
    public final AspectRatio aspectRatio;
    public final ImageTreatment imageTreatment;
    public final ImageFallback imageFallback;
    public final ContentScale contentScale;
    public final Painter painter;
    public final boolean showPlaceholder;
    public final Function0 onLoadFailed;
    public final Alignment alignment;
    /**
     * First word of changed flags; only this word receives bit 0 before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second changed-flags word; it goes through updateChangedFlags with no bit added.
     */
    public final int changedFlags1;
    /**
     * Passed to the composable as is, without going through updateChangedFlags.
     */
    public final int flags;

    public ItvxImageWithOptionsContent(String imageUrl, ImageSize imageSize, Modifier modifier, ImageClass imageClass, AspectRatio aspectRatio, ImageTreatment imageTreatment, ImageFallback imageFallback, ContentScale contentScale, Painter painter, boolean showPlaceholder, Function0 onLoadFailed, Alignment alignment, int changedFlags, int changedFlags1, int flags) {
        this.imageUrl = imageUrl;
        this.imageSize = imageSize;
        this.modifier = modifier;
        this.imageClass = imageClass;
        this.aspectRatio = aspectRatio;
        this.imageTreatment = imageTreatment;
        this.imageFallback = imageFallback;
        this.contentScale = contentScale;
        this.painter = painter;
        this.showPlaceholder = showPlaceholder;
        this.onLoadFailed = onLoadFailed;
        this.alignment = alignment;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.flags = flags;
    } // End of constructor ItvxImageWithOptionsContent

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The first argument must be a Composer and the second a non-null Integer, otherwise the
        // cast or its unboxing throws.
        Composer composer = (Composer)obj;
        ((Integer)obj1).intValue();
        int changed = this.changedFlags;

        // For example, a changedFlags of 0 becomes 1 here, while a changedFlags1 of 0 stays 0 on
        // its own path.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        int changed1 = this.changedFlags1;

        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);

        String imageUrl = this.imageUrl;
        ImageSize imageSize = this.imageSize;
        Modifier modifier = this.modifier;
        ImageClass imageClass = this.imageClass;
        AspectRatio aspectRatio = this.aspectRatio;
        ImageTreatment imageTreatment = this.imageTreatment;
        ImageFallback imageFallback = this.imageFallback;
        ContentScale contentScale = this.contentScale;
        Painter painter = this.painter;
        boolean showPlaceholder = this.showPlaceholder;
        Function0 onLoadFailed = this.onLoadFailed;
        Alignment alignment = this.alignment;

        int flags = this.flags;
        // The call takes the twelve values, then the Composer, then the two adjusted words and
        // flags; onLoadFailed is passed as a reference, not called here.
        ItvxImageWithOptionsKt.ItvxImageWithOptions(imageUrl, imageSize, modifier, imageClass, aspectRatio, imageTreatment, imageFallback, contentScale, painter, showPlaceholder, onLoadFailed, alignment, composer, updateChangedFlags, updateChangedFlags1, flags);
        Unit unit = Unit.INSTANCE;
        return(unit);
    }
} // End of class ItvxImageWithOptionsContent
