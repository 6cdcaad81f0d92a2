/*
 * Restart lambda that calls BenefitsList again with the captured benefits list, modifier, text
 * style and change bits. invoke takes the Composer from its first argument and ignores the Integer
 * in its second. Every restart passes the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.feature.account.DeleteAccountScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BenefitsListContent implements Function2 {
    public final int $$changed;
    public final List $benefits;
    public final TextStyle $fontStyle;
    public final Modifier $modifier;

    public BenefitsListContent(List list, Modifier modifier, TextStyle textStyle, int i) {
        this.$benefits = list;
        this.$modifier = modifier;
        this.$fontStyle = textStyle;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // ORing in the lowest bit forces the restarted call to run instead of skipping;
        // updateChangedFlags then converts the stored bits for reuse.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DeleteAccountScreenKt.BenefitsList(this.$benefits, this.$modifier, this.$fontStyle, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
