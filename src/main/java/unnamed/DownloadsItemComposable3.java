/*
 * Holds the arguments for one ThumbnailImage call so that Compose can run that call again when it
 * needs to. On each invoke it passes the stored title and treatment to ThumbnailImage, with
 * adjusted stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.image.ImageTreatment;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadsItemComposable3 implements Function2 {

    public final String title;
    public final ImageTreatment treatment;
    /**
     * These flags are kept from the first call and reused on each re-run.
     */
    public final int flags;

    public DownloadsItemComposable3(String title, ImageTreatment treatment, int flags) {
        this.title = title;
        this.treatment = treatment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 is set on the stored flags, which then go through updateChangedFlags before
        // reaching ThumbnailImage.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DownloadsItemKt.ThumbnailImage(title, treatment, composer, i);
        return Unit.INSTANCE;
    }
}
