/*
 * Restart lambda for the hero carousel that stores every argument of one carousel call and repeats
 * that call with a new composer. Two flag words are kept: the first is adjusted on each restart,
 * the second is passed through as it was.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.herocarousel.HeroCarouselKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeroCarouselComposable implements Function2 {

    public final int                changedFlags;
    /**
     * Handed to the carousel untouched as its last argument, unlike changedFlags, which is always
     * ORed with 1 first.
     */
    public final int                extraFlags;
    public final List               items;
    public final WindowInfo         windowInfo;
    /**
     * Both content lambdas are stored as untyped Function2 values and passed on without being
     * called here.
     */
    public final Function2          carouselContent;
    public final Function2          placeholderContent;
    public final Modifier           modifier;
    public final boolean            showIndicators;

    public HeroCarouselComposable(List items,
                                  WindowInfo windowInfo,
                                  Function2 carouselContent,
                                  Function2 placeholderContent,
                                  Modifier modifier,
                                  boolean showIndicators,
                                  int changedFlags,
                                  int extraFlags) {
        this.items              = items;
        this.windowInfo         = windowInfo;
        this.carouselContent    = carouselContent;
        this.placeholderContent = placeholderContent;
        this.modifier           = modifier;
        this.showIndicators     = showIndicators;
        this.changedFlags       = changedFlags;
        this.extraFlags         = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).intValue();
        // The changed argument is unboxed and ignored; bit 1 is ORed into the stored flags so
        // Compose forces this call to recompose. For example, stored flags of 6 become 7 before
        // updateChangedFlags runs.
        int updateChangedFlags =
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        HeroCarouselKt.HeroCarousel(items, windowInfo, carouselContent, placeholderContent, modifier, showIndicators, composer, updateChangedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
