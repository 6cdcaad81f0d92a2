/*
 * Holds a view model and a one-argument callback so KidsCollectionScreen can be composed again by
 * invoking this object with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.kidscollection.KidsCollectionScreenKt;
import com.valbelio.itvplayer.feature.kidscollection.KidsCollectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KidsCollectionScreenLambda implements Function2 {
    public final KidsCollectionViewModel viewModel;
    public final Function1 callback;
    public final int changedFlags;

    public KidsCollectionScreenLambda(KidsCollectionViewModel kidsCollectionViewModel, Function1 callback, int changedFlags) {
        this.viewModel = kidsCollectionViewModel;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get bit 0 set before updateChangedFlags, so 2 becomes
        // updateChangedFlags(3). The changed argument given to invoke is not what the screen
        // receives.
        KidsCollectionScreenKt.KidsCollectionScreen(this.viewModel, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
