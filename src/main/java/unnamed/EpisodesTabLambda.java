/*
 * A restart callback that redraws the EpisodesTab composable with the image URL, image treatment,
 * width and height it captured. Compose calls invoke with a Composer and an Int. The Int is only
 * unboxed, and the stored changed value supplies the flags instead. The callback returns Unit once
 * the composable call has finished.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.image.ImageTreatment;
import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodesTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpisodesTabLambda implements Function2 {
    public final String imageUrl;
    public final ImageTreatment imageTreatment;
    public final float width;
    public final float height;
    public final int changed;

    /**
     * The constructor arguments map to fields in order: str to imageUrl, f to width, f2 to height
     * and i to changed.
     */
    public EpisodesTabLambda(String str, ImageTreatment imageTreatment, float f, float f2, int i) {
        this.imageUrl = str;
        this.imageTreatment = imageTreatment;
        this.width = f;
        this.height = f2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 before normalisation means that, for example, a stored changed of 0 is
        // passed on as 1, whatever the ignored Int argument was.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EpisodesTabKt.EpisodesTab(this.imageUrl, this.imageTreatment, this.width, this.height, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
