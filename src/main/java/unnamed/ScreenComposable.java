/*
 * Compose restart lambda shared by two screens. It captures three arguments, a modifier and the
 * changed flags, and when the runtime invokes it with a composer it calls either the episodes tab
 * header or the magic link screen content again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowSize;
import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodesTabKt;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkScreenKt;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    /**
     * 0 selects EpisodesTabHeader; any other value selects MagicLinkScreenContent.
     */
    public final int variant;
    public final int changed;
    /**
     * These are stored untyped, and their types depend on variant: String, String and WindowSize
     * for 0, otherwise UI state, WindowInfo and Function1; a mismatch throws ClassCastException in
     * invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier modifier;

    public ScreenComposable(Object obj, Object obj2, Object obj3, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.modifier = modifier;
        this.changed = changed;
    }

    // Recomposition entry; the variant selects which composable is restarted.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.changed;
        Modifier modifier = this.modifier;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // changed | 1 sets the lowest bit before updateChangedFlags, so a captured 6
                // becomes 7 and a captured 7 stays 7.
                EpisodesTabKt.EpisodesTabHeader((String) first, (String) second, (WindowSize) third, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                MagicLinkScreenKt.MagicLinkScreenContent((MagicLinkViewModel.MagicLinkUIState) first, (WindowInfo) second, (Function1) third, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
