/*
 * Restart lambda for the UpsellTitle composable. It captures the title and change flags, and on
 * each invoke calls UpsellTitle again with the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.subscription.subscribe.upsellsheet.UpsellSheetScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpsellSheetContent implements Function2 {
    public final int $$changed;
    public final String $title;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, so a captured 0 becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UpsellSheetScreenKt.UpsellTitle(this.$title, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public UpsellSheetContent(String str, int i) {
        this.$title = str;
        this.$$changed = i;
    }
}
