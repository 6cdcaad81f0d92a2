/*
 * Acts as a zero-argument supplier whose branch is fixed by the kind given at construction. Three
 * branches return whatever the called Braze library methods give. The remaining branch builds a
 * spacing strategy for the upsell sheet.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.subscription.subscribe.upsellsheet.UpsellSheetSpacingStrategy;

import kotlin.jvm.functions.Function0;

public final class SdkValueProvider2 implements Function0<Object> {
    public final int kind;

    public SdkValueProvider2(int i) {
        this.kind = i;
    }

    // Several suppliers share this class; kind picks the value to return
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.B0();
            case 1:
                return BrazeProperties.d();
            case 2:
                // Builds the strategy from shared spacing tokens, a 14 sp text size and a trailing
                // null, so each call returns a fresh object.
                return new UpsellSheetSpacingStrategy(SpacingKt.getSpacing_06(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_06(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_04(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_00(), TextUnitKt.getSp(14), null);
            // Every kind other than 0, 1 and 2 lands here.
            default:
                return com.braze.support.j.a();
        }
    }
}
